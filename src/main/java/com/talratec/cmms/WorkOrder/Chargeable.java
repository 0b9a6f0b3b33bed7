/*
 * Lets a user mark a work order as chargeable and save its work group, invoice amount and total
 * markup to the server. On start it loads the site's work groups, then the work order's saved
 * chargeable values, chained so the second request runs only after the first succeeds. The user
 * picks a work group from a searchable dialog, which also fills the invoice from the group's
 * description. Save checks an edit permission and the three fields, posts them, and on success
 * returns to CreateWorkOrder with the launch extras passed back.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chargeable extends AppCompatActivity
{
    /**
     * BaseURL and sitecode come from shared preferences in onCreate and prefix or parameterise
     * every request here; message holds the last dropdown response's message for its error dialog.
     */
    String BaseURL=null,sitename=null,sitecode=null,message=null;
    JSONObject jsonObjectPost;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    TextView tx_save;
    AlertDialog createbox;
    TextInputLayout tx_laboraType,tx_laboraCost,tx_invoice,tx_totalmarkup;
    TextInputEditText et_laboraType,et_laboracost,et_invoicet,et_totalmarkup;
    ImageView iv_back;
    CheckBox cb_wo_checklist_checkbox;
    Intent intent;
    String EmpID=null,LOGINID=null,EmpName=null,out_date=null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String TAG="Chargeable";
    ArrayAdapter emp_adapter;
    /**
     * Work group entries in the form "code : description", appended by get_workorder_dropdown and
     * shown as the picker's list.
     */
    ArrayList<String> wrk_group = new ArrayList<>();
    /**
     * ischecked mirrors the chargeable checkbox and gates saving; isValid is a field, so it keeps
     * its value between taps until a save attempt sets it again.
     */
    Boolean ischecked=false,isValid=true;
    /**
     * checked is "1" or "0" and is sent as wko_det_safety; it stays "" until the checkbox is
     * tapped or get_chargeable loads a value.
     */
    String activity="",WorkOrder_no="",WorkOrder_rowid="",checked ="";
    /**
     * Trimmed copies of the form fields, filled only as each passes validation in the save handler
     * and then read by update_chargeable_workorder.
     */
    String str_laboraType ="",str_laboracost="",str_invoicet="",str_totalmarkup="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chargeable);

        // Site, server URL and employee identity are read once here; a missing key leaves the
        // field null, which then appears as "null" in request URLs and payloads.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE); editor = pref.edit();
        sitename=pref.getString("SelectSiteName", null);sitecode=pref.getString("SelectSiteCode", null);pref.getString("URL", null);
        BaseURL=pref.getString("URL", null);
        EmpID=pref.getString("EMPID", null); LOGINID=pref.getString("LOGINID", null); EmpName=pref.getString("EMPNAME", null);

        // One queue serves all three requests, and onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        progressBar  = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);progressBar.setIndeterminate(true);progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");progressBar.setMessage("Loading........");

        tx_laboraType=findViewById(R.id.tx_laboraType);tx_laboraCost=findViewById(R.id.tx_laboraCost);tx_invoice=findViewById(R.id.tx_invoice);tx_totalmarkup=findViewById(R.id.tx_totalmarkup);

        et_laboraType=findViewById(R.id.et_laboraType);et_laboracost=findViewById(R.id.et_laboracost);et_invoicet=findViewById(R.id.et_invoicet);et_totalmarkup=findViewById(R.id.et_totalmarkup);
        // A non-focusable field takes no keyboard input, so the work group can only be set through
        // the picker opened by its click listener.
        et_laboraType.setFocusable(false);

        tx_save=findViewById(R.id.tx_save);cb_wo_checklist_checkbox=findViewById(R.id.cb_wo_checklist_checkbox);
        // The launching screen's name in the "Activity" extra decides where Exit returns to; the
        // whole intent is kept so Exit can copy its extras back.
        iv_back=findViewById(R.id.iv_back);intent =getIntent();activity=intent.getStringExtra("Activity");
        WorkOrder_no=intent.getStringExtra("WorkOrderNo");WorkOrder_rowid=intent.getStringExtra("RowID");

        // get_chargeable is started from the dropdown's success callback, so going offline here
        // skips both loads and leaves the form empty.
        if (Helper.isOnline(Chargeable.this))
        {
            get_workorder_dropdown();
        }
        else
            Helper.ErrorAlertDialog(Chargeable.this,"Sorry! please check your internet connection and try again");

        //Work Group Type
        et_laboraType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {SearchBox("Work Group"); }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { Exit();}
        });
        cb_wo_checklist_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cb_wo_checklist_checkbox.isChecked()){
                    // Checking only flags the order; field values are left as they are.
                    ischecked =true;checked ="1";
                }else {
                    checked ="0";
                    // Unchecking clears work group, invoice and markup so stale values are not
                    // shown, and leaves ischecked false so Save then refuses with a toast.
                    et_laboraType.setEnabled(true);et_invoicet.setEnabled(true);et_totalmarkup.setEnabled(true);
                    et_laboraType.getText().clear();et_invoicet.getText().clear();et_totalmarkup.getText().clear();
                    ischecked =false;
                }
            }
        });

        //Update Chargeable Option
        tx_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saving needs the "EDIT_WORK_ORDER" preference to be exactly "1"; any other
                // value, including a missing key, shows the permission alert.
                if("1".equals(pref.getString("EDIT_WORK_ORDER", null))){

                    if(ischecked) //check Chargeable
                    {
                        // Fields are checked in order and the first empty one stops the chain, so
                        // only one error shows at a time; isValid becomes true only when all three
                        // are filled.
                        if(et_laboraType.getText().toString().trim().length()==0)
                        {tx_laboraType.setError("Please Select Labora Type");isValid=false;}
                        else { tx_laboraType.setErrorEnabled(false); str_laboraType =et_laboraType.getText().toString().trim();

                            if(et_invoicet.getText().toString().trim().length()==0)
                            {tx_invoice.setError("Please Enter Invocie ");isValid=false;}
                            else { tx_invoice.setErrorEnabled(false); str_invoicet =et_invoicet.getText().toString().trim();

                                if(et_totalmarkup.getText().toString().trim().length()==0)
                                {tx_totalmarkup.setError("Please Enter Total Markup cost");isValid=false;}
                                else { tx_totalmarkup.setErrorEnabled(false); str_totalmarkup =et_totalmarkup.getText().toString().trim(); isValid=true;
                                }
                            }
                        }
                    }
                    else { isValid=false;Toast.makeText(getApplicationContext(),"Please select Chargeable",Toast.LENGTH_LONG).show(); }
                    // The request goes out only when the checkbox is ticked and every field
                    // passed; the str_ fields are the values it sends.
                    if(isValid){update_chargeable_workorder();}

                }else { Helper.AlertDialog(Chargeable.this,"Alert","You do not have the permission to perform this action. Please contact the administrator"); }
            }
        });

    }

    //Get Work Group
    public void get_workorder_dropdown() {
        Log.d(TAG, "URL : "+BaseURL+"/get_workorder_dropdown.php?&site_cd="+ sitecode);
        // The response must carry "status" and "message"; on "SUCCESS" it must also carry a
        // "wrk_group" array, and any parse error shows the raw response in an error dialog.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_workorder_dropdown.php?&site_cd="+ sitecode,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);

                        try{
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");

                            if(status.equals("SUCCESS")){
                                //get work group
                                JSONArray Account = obj.getJSONArray("wrk_group");
                                // Each group becomes "code : description", e.g. code "ELEC" and
                                // description "45.5-Electrician" give "ELEC : 45.5-Electrician",
                                // which SearchBox later splits back apart.
                                for(int n = 0; n <Account.length(); n++)
                                {
                                    JSONObject sc_Object = Account.getJSONObject(n);
                                    wrk_group.add(sc_Object.getString("wrk_grp_grp_cd")+" : "+sc_Object.getString("wrk_grp_desc"));
                                }

                                if (Helper.isOnline(Chargeable.this))
                                {
                                    // Loading saved values only after the list arrives means the
                                    // picker is ready before the form is filled.
                                    get_chargeable();
                                }
                                else
                                    Helper.ErrorAlertDialog(Chargeable.this,"Sorry! please check your internet connection and try again");


                            }else {  progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,message);  }
                        }catch (Exception e){
                            e.printStackTrace();progressBar.dismiss();
                            Helper.ErrorAlertDialog(Chargeable.this,response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace(); progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,error.toString());
                    }
                });
        // Each request here times out after 5000 ms and uses Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    //Search Box
    public  void  SearchBox(final String BoxName)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // A fresh dialog and adapter are built on every tap, so the list always shows the current
        // wrk_group contents.
        final View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title  = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close  = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);
        ListView rv_dropdown  = (ListView) dialogView.findViewById(R.id.rv_dropdown);

        // "Work Group" is the only box name handled; the adapter is set only in this branch and
        // the item handler checks the same name.
        if (BoxName.equals("Work Group"))
        {
            emp_adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,wrk_group);
            rv_dropdown.setAdapter(emp_adapter);
        }
        emp_adapter.notifyDataSetChanged();
        SearchManager searchManager =  (SearchManager)getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView)dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();
        if(!searchView.isFocused())
        {searchView.clearFocus();}
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (BoxName.equals("Work Group"))
                {
                    // The adapter's filter changes the visible rows, and getItemAtPosition reads
                    // from that filtered list, so the tapped row's own text is returned.
                    String select = (String) parent.getItemAtPosition(position);

                    // The description is cut at its first "-" after splitting, so a description
                    // containing a hyphen loses everything after it.
                    String PlanPriority = select.trim();

                    StringTokenizer s = new StringTokenizer(PlanPriority,":");
                    // Splitting with a limit of 2 cuts only at the first colon; the code part
                    // keeps the trailing space from " : ", e.g. "ELEC : 45.5-Electrician" gives
                    // "ELEC " and " 45.5-Electrician".
                    String[] result = PlanPriority.split(":", 2);
                    String invocie= result[0];
                    System.out.println(result[0]);
                    et_laboraType.setText(result[0]);

                    // The text before the first "-" must parse as a float; Float.parseFloat
                    // ignores the leading space, so " 45.5" gives 45.5.
                    float f1 = Float.parseFloat(new StringTokenizer(result[1], "-").nextToken());
                    // "##0.00" always prints two decimals and at least one integer digit, so 45.5
                    // becomes "45.50" and 3 becomes "3.00".
                    DecimalFormat l_Formatter = new DecimalFormat("##0.00");
                    String invoic = l_Formatter.format(f1);

                    et_invoicet.setText(invoic);

                }

                // The dialog closes on any tap, so one selection replaces the work group and
                // invoice together.
                createbox.dismiss();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        // Filtering runs on each keystroke as well as on submit; ArrayAdapter's filter matches
        // entries whose text, or any space-separated word in it, starts with the query, ignoring
        // case.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                emp_adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                emp_adapter.getFilter().filter(s);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { createbox.dismiss(); }
        });
    }

    //Update
    public void update_chargeable_workorder()
    {
        // The keys match those get_chargeable reads back: work group as wko_det_work_grp, invoice
        // as wko_det_numeric2, markup as wko_det_numeric3 and the chargeable flag as
        // wko_det_safety.
        try{ jsonObjectPost = new JSONObject(); jsonObjectPost.put("site_cd", sitecode);jsonObjectPost.put("EmpID", EmpID);jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("RowID", WorkOrder_rowid); jsonObjectPost.put("wko_det_work_grp", str_laboraType);jsonObjectPost.put("wko_det_numeric2", str_invoicet);
            jsonObjectPost.put("wko_det_numeric3", str_totalmarkup);jsonObjectPost.put("wko_det_safety", checked);
        }catch (JSONException e){ e.printStackTrace(); }
        Log.d(TAG, "update_Chargeable_workorder : "+jsonObjectPost);
        // The spinner is not cancelable, so it blocks the screen until a callback below dismisses
        // it.
        progressBar.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, BaseURL+"/update_Chargeable_workorder.php?", jsonObjectPost, new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("action_workorder_dropdown: ",response.toString());
                        try {
                            JSONObject jresponse = new JSONObject(response.toString());
                            String status = jresponse.getString("status");
                            String message = jresponse.getString("message");

                            // Only a "SUCCESS" status leaves the screen through Exit; any other
                            // status keeps the form open and shows the server's message.
                            if (status.equals("SUCCESS")) {

                                progressBar.dismiss();
                                Toast.makeText(getApplicationContext(),message,Toast.LENGTH_LONG).show();
                                Exit();
                            }else { progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,message); }
                        }catch (Exception e){ e.printStackTrace();progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,response.toString());  }
                    }
                }, new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {error.printStackTrace(); progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,error.toString());
                    }
                } );
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);

    }

    //Get Chargeable
    public void get_chargeable()
    {
        // The spinner shown here is dismissed on every path below: success, non-success status,
        // parse error and network error.
        progressBar.show();
        Log.d(TAG, "URL :"+BaseURL+"/get_chargeable.php?site_cd="+ sitecode+"&RowID="+WorkOrder_rowid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_chargeable.php?site_cd="+ sitecode+"&RowID="+WorkOrder_rowid,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);

                        try{
                            JSONObject jresponse = new JSONObject(response.toString());
                            String status = jresponse.getString("status"); String message = jresponse.getString("message");

                            if(status.equals("SUCCESS")){
                                // Each row overwrites the checkbox, flags and fields, so with
                                // several rows the last one wins; an empty array leaves the form
                                // as it was.
                                JSONArray array_sc=jresponse.getJSONArray("data");
                                for(int n = 0; n < array_sc.length(); n++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(n);

                                    String check = sc_Object.getString("wko_det_safety");
                                    // Setting the checkbox in code does not fire its click
                                    // listener, so ischecked and checked are set here by hand to
                                    // match it.
                                    if (check.equals("1")) {ischecked = true;checked ="1";cb_wo_checklist_checkbox.setChecked(true); }
                                    else { ischecked = false; checked ="0"; cb_wo_checklist_checkbox.setChecked(false); }

                                    et_laboraType.setText(sc_Object.getString("wko_det_work_grp"));
                                    et_invoicet.setText(sc_Object.getString("wko_det_numeric2"));
                                    et_totalmarkup.setText(sc_Object.getString("wko_det_numeric3"));
                                }
                                progressBar.dismiss();

                            }else { progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,message); }
                        }catch (Exception e){
                            e.printStackTrace();progressBar.dismiss();
                            Helper.ErrorAlertDialog(Chargeable.this,response);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace(); progressBar.dismiss(); Helper.ErrorAlertDialog(Chargeable.this,error.toString());
                    }
                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }


    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so no further queued requests are
            // processed once the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //Back
    @Override
    public void onBackPressed() { super.onBackPressed(); Exit();}
    public void Exit()
    {
        // Each branch sends back the extras its source screen passed in, so CreateWorkOrder can
        // rebuild its state; a source matching no branch starts nothing here.
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard"))
        {
            startActivity(new Intent(this, CreateWorkOrder.class).putExtra("Activity",activity).putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno")).putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription")).putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription")).putExtra("originator",intent.getStringExtra("originator"))
                    .putExtra("workarea",intent.getStringExtra("workarea")).putExtra("worktype",intent.getStringExtra("worktype"))
                    .putExtra("workordercategory",intent.getStringExtra("workordercategory")).putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel")).putExtra("wofromdate",intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate",intent.getStringExtra("wotodate")).putExtra("type",intent.getStringExtra("type"))
                    .putExtra("month",intent.getStringExtra("month")).putExtra("Assign_id",intent.getStringExtra("Assign_id")));
            finish();

        }else if (activity.equals("My Work Order"))
        {
            // Same as the listing branch but also forwards "local_id".
            startActivity(new Intent(this, CreateWorkOrder.class).putExtra("Activity",activity).putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo")).putExtra("local_id",intent.getStringExtra("local_id"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno")).putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription")).putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription")).putExtra("originator",intent.getStringExtra("originator"))
                    .putExtra("workarea",intent.getStringExtra("workarea")).putExtra("worktype",intent.getStringExtra("worktype"))
                    .putExtra("workordercategory",intent.getStringExtra("workordercategory")).putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel")).putExtra("wofromdate",intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate",intent.getStringExtra("wotodate")).putExtra("type",intent.getStringExtra("type"))
                    .putExtra("month",intent.getStringExtra("month")).putExtra("Assign_id",intent.getStringExtra("Assign_id")));
            finish();

        }else if (activity.equals("Assetmaster"))
        {
            // Asset-master launches carry asset fields rather than work order filter fields, so a
            // different set of extras is forwarded.
            Intent i=new Intent(this, CreateWorkOrder.class).putExtra("Activity",activity).putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no")).putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("AssetNo",intent.getStringExtra("AssetNo")).putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter",intent.getStringExtra("costcenter")).putExtra("status",intent.getStringExtra("status"))
                    .putExtra("assettype",intent.getStringExtra("assettype")).putExtra("assetgroucode",intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode",intent.getStringExtra("assetcode")).putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation")).putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("createby",intent.getStringExtra("createby"));
            startActivity(i); finish();

        }else if (activity.equals("ScanAsset"))
        {
            // A scanned-asset launch passes back only the row id, asset number and work order
            // number.
            Intent i=new Intent(this, CreateWorkOrder.class).putExtra("Activity",activity).putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no")).putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"));

            startActivity(i); finish();
        }


    }
}
