/*
 * Lists the stock items returned by the local Room DAO's get_blowminqty query, copying each entity
 * into an AllStock model and showing it through the RDB adapter in a RecyclerView. Text typed in
 * the SearchView and the text from a QR scan both go into the adapter's filter, so either one
 * narrows the visible list. Tapping a row opens StockMasterDetails with the stock number and the
 * caller tag "StockBelowMin". The back arrow and the back key first collapse an expanded search
 * field; otherwise they return to AllDashboard with position "1".
 */
package com.talratec.cmms.Inventory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.RDB;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.All_Stock;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RDB.RDBAdapterListener so the adapter built below with this as listener can call
 * onStockmasterSeleted when a row is tapped.
 */
public class StockBelowMinQuantity extends AppCompatActivity implements RDB.RDBAdapterListener{
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    RDB stockMasterAdapter ;
    SearchView searchView;
    SearchManager searchManager;
    /**
     * Tags the scanner launch so onActivityResult can tell the QR result apart from other results.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    ImageView qrcode;
    ImageView iv_back;
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,message=null;
    private  final String LOGTAG = "QRCScanner-MainActivity";
    RecyclerView rv_stockmaster;
    /**
     * Backing list handed to the RDB adapter; filled once from the database rows in
     * initializeListeners.
     */
    List<AllStock> stockMasterLists = new ArrayList<>();
    /**
     * Holds the Room entities; the field has the same name as the entity class, which is why the
     * loop below spells out the fully qualified type.
     */
    List<All_Stock> All_Stock = new ArrayList<>();
    String EmpID = null, EmpName = null,TAG="StockBelowMinQuantity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_below_min_quantity);
        // Order matters: initializeListeners attaches listeners to the qrcode, iv_back and
        // rv_stockmaster views that initializeWidgets looks up, so swapping these calls would hit
        // null views.
        initializeWidgets();
        initializeListeners();
    }


    public void initializeWidgets() {

        // Values come from the shared "MyPREFERENCES" store and are null when a key was never
        // written.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        requestQueue = Volley.newRequestQueue(StockBelowMinQuantity.this);

//initial progress bar
        progressBar = new ProgressDialog(StockBelowMinQuantity.this);
        progressBar.setTitle("Stock Master");
        progressBar.setMessage("Downloading in progress...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressBar.setCancelable(false);
        progressBar.setProgress(0);



        iv_back = (ImageView) findViewById(R.id.iv_back);
        qrcode = (ImageView) findViewById(R.id.qrcode);
        rv_stockmaster = findViewById(R.id.rv_stockmaster);

    }

    public void initializeListeners() {





        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StockBelowMinQuantity.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchView is only assigned further down in initializeListeners, after this
                // listener is registered; this works because a click can only arrive once onCreate
                // has finished.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                } else {
                    startActivity(new Intent(StockBelowMinQuantity.this, AllDashboard.class).putExtra("position","1"));
                    finish();
                }
            }
        });


        // The DAO call returns the list directly, so every row is already present when the adapter
        // is built below.
        All_Stock =DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().get_blowminqty();
        for(com.talratec.cmms.RoomDataBase.Entity.All_Stock stocklist:All_Stock)
        {
            // Copies ten fields into the AllStock model the adapter uses; any other AllStock field
            // keeps its default value.
            AllStock allStock = new AllStock();
            allStock.setItm_mst_rowid(stocklist.getItm_mst_rowid());
            allStock.setItm_mst_stockno(stocklist.getItm_mst_stockno());
            allStock.setItm_mst_costcenter(stocklist.getItm_mst_costcenter());
            allStock.setItm_mst_mstr_locn(stocklist.getItm_mst_mstr_locn());
            allStock.setItm_mst_desc(stocklist.getItm_mst_desc());
            allStock.setItm_mst_issue_price(stocklist.getItm_mst_issue_price());
            allStock.setItm_mst_ttl_oh(stocklist.getItm_mst_ttl_oh());
            allStock.setItm_det_part_deac_status(stocklist.getItm_det_part_deac_status());
            allStock.setItm_det_minimum(stocklist.getItm_det_minimum());
            allStock.setCategory(stocklist.getCategory());
            stockMasterLists.add(allStock);
        }

        // Passing this as the third argument makes this activity the adapter's selection listener.
        stockMasterAdapter = new RDB(StockBelowMinQuantity.this, stockMasterLists,this);
        stockMasterAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_stockmaster.setLayoutManager(mLayoutManager);
        rv_stockmaster.setItemAnimator(new DefaultItemAnimator());
        rv_stockmaster.addItemDecoration(new MyDividerItemDecoration(StockBelowMinQuantity.this, LinearLayoutManager.VERTICAL, 3));
        rv_stockmaster.setAdapter(stockMasterAdapter);


        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) findViewById(R.id.SearchView);
        // Links the SearchView to this activity's searchable configuration through its component
        // name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Without this the expanded SearchView is limited to its default maximum width;
        // Integer.MAX_VALUE lets it fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        // Both callbacks run the adapter filter, so the list updates on every keystroke and not
        // only on submit; returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                stockMasterAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                stockMasterAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // Focus changes are only logged and do not affect the list.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "hasFocus=" + hasFocus);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the Volley queue created in initializeWidgets; the null check covers a destroy
        // before initializeWidgets has run.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same two-step behaviour as the back arrow: an expanded search collapses first, and a
        // second press leaves to AllDashboard.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            startActivity(new Intent(StockBelowMinQuantity.this, AllDashboard.class).putExtra("position","1"));
            finish();
        }
    }
    /**
     * Any non-OK result ends the method early; it shows a dialog only when the scanner returned
     * data that carries a decoding-error extra, and otherwise it just logs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
//Call super, or we do not get the default intent methods.
        super.onActivityResult(requestCode, resultCode, data);
//Any result other than RESULT_OK is treated as a failed scan.
        if (resultCode != RESULT_OK) {
            Log.d(LOGTAG, "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
//Get the error code from the scanner, and display an appropriate message.
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(StockBelowMinQuantity.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
            return;
        }




//Get the extra data.
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            // The scanned text is filtered exactly like typed text, but it is not placed in the
            // SearchView, so the search box does not show what is being filtered.
            final String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            stockMasterAdapter.getFilter().filter(result);

        }
    }
    @Override
    public void onStockmasterSeleted(AllStock stockMasterList) {
        // Calling finish keeps this list off the back stack; StockMasterDetails gets the
        // "StockBelowMin" tag along with the stock number.
        Intent i = new Intent(StockBelowMinQuantity.this, StockMasterDetails.class);
        i.putExtra("StockNo", stockMasterList.getItm_mst_stockno());
        i.putExtra("Activity", "StockBelowMin");
        startActivity(i);
        finish();
    }


}
