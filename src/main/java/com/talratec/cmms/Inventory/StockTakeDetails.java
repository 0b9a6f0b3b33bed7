/*
 * Shows and edits the items of one stock-count book named by the "count_book" extra. It reads the
 * site code, server URL, employee ID and login ID from preferences. While online, it fetches the
 * book's rows from the server on every start; nothing is cached locally. Each load rebuilds the
 * shared row list and recounts how many rows already have a count. It then builds a fresh adapter
 * over that list. The adapter reports a confirmed row through onInventoryCountBookSeleted, which
 * checks the permission flag and connectivity, posts the row, and on success reloads the whole
 * book. That reload refreshes both the rows and the "Item Count" label. Leaving returns to the
 * StockTake list.
 */
package com.talratec.cmms.Inventory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.InventoryCountBook;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The items of one count book ("count_book" extra). Confirming a row's counted quantity and remark
 * sends it to the server; counting needs the EDIT_STOCK_RECONILIATION permission.
 */
public class StockTakeDetails extends AppCompatActivity implements InventoryCountBook.InventoryCountBookListener {
    SharedPreferences pref;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    ImageView iv_back;
    TextView tv_countbook, tv_description, tv_itemcount;
    SearchView searchView;
    RecyclerView rv_countbook;
    InventoryCountBook inventoryCountBook;
    /**
     * One list object is reused across reloads: it is cleared, refilled, and then handed to each
     * newly built adapter.
     */
    ArrayList<CountBookList> countBookLists = new ArrayList<>();
    /**
     * EmpID and LOGINID are read once here and sent with every update, identifying who entered the
     * count.
     */
    String BaseURL = null, sitecode = null, EmpID = null, LOGINID = null, count_book = null, TAG = "StockTakeDetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_take_details);
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        tv_countbook = findViewById(R.id.tv_countbook);
        tv_description = findViewById(R.id.tv_description);
        tv_itemcount = findViewById(R.id.tv_itemcount);
        searchView = findViewById(R.id.SearchView);
        rv_countbook = findViewById(R.id.rv_countbook);
        rv_countbook.setLayoutManager(new LinearLayoutManager(this));
        rv_countbook.setItemAnimator(new DefaultItemAnimator());
        rv_countbook.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));

        // The same value serves as the heading text and as the itm_rcf_book_no query parameter, so
        // the server returns only the rows of this book.
        count_book = getIntent().getStringExtra("count_book");
        tv_countbook.setText(count_book);
        // StockTakeAdapter sends the description with its "Description: " label.
        tv_description.setText(getIntent().getStringExtra("count_description"));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter exists only after the first successful load, so typing before then,
                // or after a failed load, filters nothing.
                if (inventoryCountBook != null) inventoryCountBook.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (inventoryCountBook != null) inventoryCountBook.getFilter().filter(newText);
                return false;
            }
        });

        // With no connection the screen shows only the error dialog; the list stays empty and the
        // search does nothing.
        if (Helper.isOnline(this)) {
            get_inventory_count_book_details();
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    /**
     * Loads the items of the book. A row whose itm_rcf_item_count is empty or "null" is not
     * counted yet.
     */
    public void get_inventory_count_book_details() {
        progressBar.show();
        // This request is sent both on start and after every successful update, so it always
        // replaces the whole list.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_count_book_details.php?site_cd=" + sitecode + "&itm_rcf_book_no=" + count_book,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                // The list is cleared only on a SUCCESS reply; a failed reload
                                // keeps the rows already shown.
                                countBookLists.clear();
                                // Counts rows that already have a counted quantity, for the
                                // progress label.
                                int counted = 0;
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    CountBookList countBookList = new CountBookList();
                                    countBookList.setRowid(sc_Object.getString("rowid"));
                                    countBookList.setSite_cd(sc_Object.getString("site_cd"));
                                    countBookList.setItm_rcf_book_no(sc_Object.getString("itm_rcf_book_no"));
                                    countBookList.setItm_rcf_stockno(sc_Object.getString("itm_rcf_stockno"));
                                    countBookList.setItm_rcf_stk_loc(sc_Object.getString("itm_rcf_stk_loc"));
                                    countBookList.setItm_rcf_oh_qty(sc_Object.getString("itm_rcf_oh_qty"));
                                    countBookList.setItm_rcf_item_count(sc_Object.getString("itm_rcf_item_count"));
                                    countBookList.setRemark(sc_Object.getString("itm_rcf_remark"));
                                    countBookList.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                                    countBookList.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                                    countBookList.setItm_mst_partno(sc_Object.getString("itm_mst_partno"));
                                    // With the org.json parser, a JSON null read through getString
                                    // arrives as the text "null", so that text and "" both mean
                                    // "not yet counted". Rows with counts "4", "" and "null" give
                                    // counted = 1, and the label reads "Item Count: 1 / 3".
                                    if (!countBookList.getItm_rcf_item_count().isEmpty() && !countBookList.getItm_rcf_item_count().equals("null")) {
                                        counted++;
                                    }
                                    countBookLists.add(countBookList);
                                }
                                // The total is the size of the list after this load, so it
                                // reflects the whole book, not the filtered view.
                                tv_itemcount.setText("Item Count: " + counted + " / " + countBookLists.size());
                                // The adapter sizes its arrays from the list, so it is built anew
                                // after each load.
                                inventoryCountBook = new InventoryCountBook(StockTakeDetails.this, countBookLists, StockTakeDetails.this);
                                rv_countbook.setAdapter(inventoryCountBook);
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockTakeDetails.this, obj.optString("message"));
                            }
                        } catch (Exception e) {
                            // A missing key in any row lands here and shows the raw response; the
                            // list already holds only the rows parsed so far, but the adapter is
                            // not rebuilt.
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockTakeDetails.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockTakeDetails.this, error.toString());
            }
        });
        // A 5000 ms first timeout with Volley's default retries and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the counted quantity and remark of one item, then reloads the book.
     */
    @Override
    public void onInventoryCountBookSeleted(CountBookList countBook) {
        // Only the exact text "1" grants permission; a missing preference (null) or any other
        // value stops here before anything is sent.
        if (!"1".equals(pref.getString("EDIT_STOCK_RECONILIATION", null))) {
            Helper.AlertDialog(this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
            return;
        }
        // Checked before building the body, so an offline tap shows the error without opening the
        // progress dialog.
        if (!Helper.isOnline(this)) {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            return;
        }
        // The body carries the row's keys plus the edited count and remark, so the server can
        // locate the record by site, rowid, book, stock number and location.
        JSONObject jsonObjectPost = new JSONObject();
        try {
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("rowid", countBook.getRowid());
            jsonObjectPost.put("itm_rcf_book_no", countBook.getItm_rcf_book_no());
            jsonObjectPost.put("itm_rcf_stockno", countBook.getItm_rcf_stockno());
            jsonObjectPost.put("itm_rcf_stk_loc", countBook.getItm_rcf_stk_loc());
            // The count is trimmed, so " 12 " is sent as "12". A null remark is sent as an empty
            // string.
            jsonObjectPost.put("itm_rcf_item_count", countBook.getItm_rcf_item_count().trim());
            jsonObjectPost.put("itm_rcf_remark", countBook.getRemark() == null ? "" : countBook.getRemark().trim());
            jsonObjectPost.put("EMPID", EmpID);
            jsonObjectPost.put("LOGINID", LOGINID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar.show();
        // JsonObjectRequest sends the object as a JSON body and expects a JSON object in reply.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_inventory_count_book.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // The message is read before the dialog is dismissed; if the key is
                            // missing, getString throws and the catch block dismisses the dialog
                            // instead.
                            String message = response.getString("message");
                            progressBar.dismiss();
                            if (response.getString("status").equals("SUCCESS")) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                // The reload re-shows the progress dialog, rebuilds the adapter
                                // and updates the counted total, e.g. from 1 / 3 to 2 / 3.
                                get_inventory_count_book_details();
                            } else {
                                // On a non-SUCCESS reply the list is not reloaded, so the row
                                // keeps the value typed on screen.
                                Helper.ErrorAlertDialog(StockTakeDetails.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockTakeDetails.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockTakeDetails.this, error.toString());
            }
        });
        // Same 5000 ms first timeout as the load.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(objectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps queued loads or updates from being carried out after the screen
        // is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same route as the back icon.
        Exit();
    }

    /**
     * Back to the count book list, which StockTakeAdapter left open; CLEAR_TOP creates it anew so
     * it shows the new counts.
     */
    public void Exit() {
        startActivity(new Intent(StockTakeDetails.this, StockTake.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
