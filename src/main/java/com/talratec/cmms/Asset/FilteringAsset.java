/*
 * Builds an asset search form and passes the chosen criteria on to AssetMasterListing. onCreate
 * reads session values from shared preferences and loads the master tables from the Room database
 * into lists. It then wires each non-typed field to a picker dialog. SearchBox shows a filterable
 * list of "code : description" strings, while AssetGroupcode_Search and EmployeeId_Search show
 * RecyclerView adapters whose choices arrive through the onSeleted overloads. The Retrieve button
 * needs at least one filled field, keeps only the code part of each picked value, starts the
 * listing screen with eleven extras and finishes. The back icon and the system back key both go
 * through Exit to Home.
 */
package com.talratec.cmms.Asset;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Adapter.EmployeeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONObject;

/**
 * Implements both adapter listener interfaces so that the two RecyclerView pickers can hand a
 * chosen group code or employee straight back to this activity.
 */
public class FilteringAsset extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener, EmployeeAdapter.EmpolyeeAdapterListener {
    TextInputLayout tx_AssetNo, tx_assetdescription, tx_costcenter, tx_assetstatus, tx_assettype, tx_assetgroucode, tx_assetcode,
            tx_workarea, tx_assetlocation, tx_assetlevel,tx_createdBy;
    TextInputEditText et_AssetNo, et_assetdescription, et_costcenter, et_status, et_assettype, et_assetgroucode, et_assetcode,
            et_workarea, et_assetlocation, et_assetlevel,et_createdBy;
    ImageView iv_back;
    Button bt_Retrieve;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * alertDialog holds whichever RecyclerView picker (group code or employee) was opened last,
     * and the onSeleted callbacks close it through this field; createbox holds the current
     * SearchBox dialog.
     */
    AlertDialog alertDialog, createbox;
    RecyclerView rv_aasetno;
    AssetGroupCodeAdapter assetGroupCodeAdapter;
    EmployeeAdapter employeeAdapter;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    /**
     * Criteria sent as intent extras. Each starts as an empty string, so a criterion left blank
     * reaches the listing screen as "" rather than null.
     */
    String str_AssetNo = "", str_assetdescription = "", str_costcenter = "", str_status = "", str_assettype = "", str_assetgroucode = ""
            , str_assetcode = "", str_workarea = "", str_assetlocation = "", str_assetlevel = "",str_createby="";
    JSONObject jsonObjectPost;
    private static final String TAG = "FilteringAsset";
    String firestone, BaseURL = null, lastOne, rowid = null, sitename = null, sitecode = null, message = null;
    ArrayAdapter emp_adapter;
    String EmpID = null, EmpName = null, LogingID = null, folder;
    /**
     * Master rows that back the pickers. Each list is replaced once by a database query in
     * onCreate and after that is only read.
     */
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();
    List<AssetType> AssetType_list = new ArrayList<>();
    List<AssetCode> Assetcode_list = new ArrayList<>();
    List<AssetStatus> AssetStatus_list = new ArrayList<>();
    List<AssetCriticalFactor> CriticalFactor_list = new ArrayList<>();
    List<CostCenter> CostCenter_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();
    List<AssetLevel> Level_list = new ArrayList<>();
    List<Employee_list> employeeDetails = new ArrayList<>();

    /**
     * Single backing list for the SearchBox ArrayAdapter. It is cleared and refilled each time a
     * box opens, so it only ever holds the rows of the most recently opened box.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * The Retrieve handler sets this on every click before reading it, so its initial value is
     * never used.
     */
    boolean isValid = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtering_asset);
        // Session values stored under these keys; a missing key yields null.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);;
        EmpID = pref.getString("EMPID", null);
        LogingID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        // The Volley queue created here is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        tx_AssetNo = (TextInputLayout) findViewById(R.id.tx_AssetNo);
        tx_assetdescription = (TextInputLayout) findViewById(R.id.tx_assetdescription);
        tx_costcenter = (TextInputLayout) findViewById(R.id.tx_costcenter);
        tx_assetstatus = (TextInputLayout) findViewById(R.id.tx_assetstatus);
        tx_assettype = (TextInputLayout) findViewById(R.id.tx_assettype);
        tx_assetgroucode = (TextInputLayout) findViewById(R.id.tx_assetgroucode);
        tx_assetcode = (TextInputLayout) findViewById(R.id.tx_assetcode);
        tx_workarea = (TextInputLayout) findViewById(R.id.tx_workarea);
        tx_assetlocation = (TextInputLayout) findViewById(R.id.tx_assetlocation);
        tx_assetlevel = (TextInputLayout) findViewById(R.id.tx_assetlevel);
        tx_createdBy = (TextInputLayout) findViewById(R.id.tx_createdBy);
        et_AssetNo = (TextInputEditText) findViewById(R.id.et_AssetNo);
        et_assetdescription = (TextInputEditText) findViewById(R.id.et_assetdescription);
        et_costcenter = (TextInputEditText) findViewById(R.id.et_costcenter);
        et_status = (TextInputEditText) findViewById(R.id.et_status);
        et_assettype = (TextInputEditText) findViewById(R.id.et_assettype);
        et_assetgroucode = (TextInputEditText) findViewById(R.id.et_assetgroucode);
        et_assetcode = (TextInputEditText) findViewById(R.id.et_assetcode);
        et_workarea = (TextInputEditText) findViewById(R.id.et_workarea);
        et_assetlocation = (TextInputEditText) findViewById(R.id.et_assetlocation);
        et_assetlevel = (TextInputEditText) findViewById(R.id.et_assetlevel);
        et_createdBy = (TextInputEditText) findViewById(R.id.et_createdBy);
        bt_Retrieve = (Button) findViewById(R.id.bt_Retrieve);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Picker fields are made non-focusable so that a tap goes straight to their click listener
        // instead of raising the keyboard, and their text is then set only by the dialogs. Asset
        // number and description stay typeable.
        et_assetgroucode.setFocusable(false);
        et_assettype.setFocusable(false);
        et_assetcode.setFocusable(false);
        et_workarea.setFocusable(false);
        et_assetlocation.setFocusable(false);
        et_assetlevel.setFocusable(false);
        et_status.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_createdBy.setFocusable(false);



        //Load master data for the search dropdowns
        AssetGroupCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().get_ast_grp();
        AssetType_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().get_ast_type();
        Assetcode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().get_ast_cod();
        AssetStatus_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().get_ast_sts();
        CriticalFactor_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().get_ast_cri();
        CostCenter_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().get_cf_cost_center();
        WorkArea_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().get_mst_war();
        AssetLocation_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().get_ast_loc();
        Level_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().get_ast_lvl();
        employeeDetails = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst();


        // Created By opens the employee RecyclerView picker and group code opens the group-code
        // picker. The other picker fields share SearchBox, keyed by a title string that must
        // exactly match one of SearchBox's branches.
        et_createdBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeId_Search();
            }
        });

        et_assetgroucode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetGroupcode_Search();
            }
        });

        et_assettype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Asset Type");
            }
        });
        et_assetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Asset Code");
            }
        });
        et_workarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Work Area");
            }
        });
        et_assetlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Asset Location");
            }
        });
        et_assetlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Level");
            }
        });
        et_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Status");
            }
        });
        et_costcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Cost Center");
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eleven fields are tested on their raw, untrimmed length. A typed field
                // holding only spaces therefore counts as filled: it passes validation but sends
                // an empty string after trimming.
                if (et_AssetNo.getText().toString().length() ==0 && et_assetdescription.getText().toString().length() ==0
                        && et_costcenter.getText().toString().length() ==0 && et_status.getText().toString().length() ==0
                        && et_assettype.getText().toString().length() ==0 && et_assetgroucode.getText().toString().length() ==0
                        && et_assetcode.getText().toString().length() ==0 && et_workarea.getText().toString().length() ==0
                        && et_assetlocation.getText().toString().length() ==0 && et_createdBy.getText().toString().length() ==0
                        && et_assetlevel .getText().toString().length() ==0)
                {
                    isValid= false;

                }
                else
                {
                    isValid = true;
                    // Free-text fields are sent as typed, trimmed at both ends.
                    if (et_AssetNo.getText().toString().length()!=0)
                    {
                        str_AssetNo= et_AssetNo.getText().toString().trim();
                    }
                    if (et_assetdescription.getText().toString().length()!=0)
                    {
                        str_assetdescription= et_assetdescription.getText().toString().trim();
                    }
                    if (et_costcenter.getText().toString().length()!=0)
                    {
                        // Picker text has the form code, colon, description, and the first
                        // ':'-token, trimmed, is the code. For example, "CC01 : Main Plant" gives
                        // "CC01", and the group code's "G1:Pumps" gives "G1" even without spaces.
                        String s = et_costcenter.getText().toString();
                        StringTokenizer tokens1 = new StringTokenizer(s, ":");
                        str_costcenter = tokens1.nextToken().trim();
                    }
                    if (et_status.getText().toString().length()!=0)
                    {
                        String s = et_status.getText().toString();
                        StringTokenizer tokens2 = new StringTokenizer(s, ":");
                        str_status = tokens2.nextToken().trim();
                    }
                    if (et_assettype.getText().toString().length()!=0)
                    {
                        String s = et_assettype.getText().toString();
                        StringTokenizer tokens3 = new StringTokenizer(s, ":");
                        str_assettype = tokens3.nextToken().trim();
                    }
                    if (et_assetgroucode.getText().toString().length()!=0)
                    {
                        String s = et_assetgroucode.getText().toString();
                        StringTokenizer tokens4 = new StringTokenizer(s, ":");
                        str_assetgroucode = tokens4.nextToken().trim();
                    }
                    if (et_assetcode.getText().toString().length()!=0)
                    {
                        String s = et_assetcode.getText().toString();
                        StringTokenizer tokens5 = new StringTokenizer(s, ":");
                        str_assetcode = tokens5.nextToken().trim();
                    }
                    if (et_workarea.getText().toString().length()!=0)
                    {
                        String s = et_workarea.getText().toString();
                        StringTokenizer tokens6 = new StringTokenizer(s, ":");
                        str_workarea = tokens6.nextToken().trim();
                    }
                    if (et_assetlocation.getText().toString().length()!=0)
                    {
                        String s = et_assetlocation.getText().toString();
                        StringTokenizer tokens7 = new StringTokenizer(s, ":");
                        str_assetlocation = tokens7.nextToken().trim();
                    }
                    if (et_assetlevel.getText().toString().length()!=0)
                    {
                        String s = et_assetlevel.getText().toString();
                        StringTokenizer tokens8 = new StringTokenizer(s, ":");
                        str_assetlevel = tokens8.nextToken().trim();
                    }
                    // Created By text comes from the employee onSeleted as "ID : name", so parsing
                    // it here yields the same ID that the callback already stored in str_createby.
                    if (et_createdBy.getText().toString().length()!=0)
                    {
                        String s = et_createdBy.getText().toString();
                        StringTokenizer tokens8 = new StringTokenizer(s, ":");
                        str_createby = tokens8.nextToken().trim();
                    }
                }
                // On success the listing screen gets every criterion under a fixed extra key, and
                // this activity finishes, so going back from the listing does not return to this
                // form.
                if (isValid)
                {
                    startActivity(new Intent(FilteringAsset.this,AssetMasterListing.class)
                    .putExtra("AssetNo",str_AssetNo).putExtra("assetdescription",str_assetdescription).putExtra("costcenter",str_costcenter)
                     .putExtra("status",str_status).putExtra("assettype",str_assettype).putExtra("assetgroucode",str_assetgroucode)
                            .putExtra("assetcode",str_assetcode).putExtra("workarea",str_workarea).putExtra("assetlocation",str_assetlocation)
                            .putExtra("assetlevel",str_assetlevel).putExtra("createby",str_createby));
                    finish();
                }
                else
                {
                    // Reached only when all eleven fields are empty.
                    Helper.AlertDialog(FilteringAsset.this,"Alert","Please select at least one criteria to search");

                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Volley queue created in onCreate once the screen is destroyed.
        requestQueue.stop();
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity; Exit then starts Home and calls finish again, so back
        // always lands on Home.
        super.onBackPressed();
        Exit();
    }
    /**
     * Builds and shows a dialog that lists one master table, chosen by BoxName, as "code :
     * description" strings. The same title decides both which list fills the dialog and which
     * field receives the tapped string. A title matching no branch leaves the shared list holding
     * its previous contents.
     */
    public void SearchBox(String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);
        if (BoxName.equals("Asset Type")) {
            list.clear();
            for (AssetType assetType_list : AssetType_list) {
                list.add(assetType_list.getAst_type_cd() + " : " + assetType_list.getAst_type_descs());
            }
        } else if (BoxName.equals("Asset Code")) {
            list.clear();
            for (AssetCode assetCode_list : Assetcode_list) {
                list.add(assetCode_list.getAst_cod_ast_cd() + " : " + assetCode_list.getAst_cod_desc());
            }
        } else if (BoxName.equals("Work Area")) {
            list.clear();
            for (WorkArea workArea_list : WorkArea_list) {
                list.add(workArea_list.getMst_war_work_area() + " : " + workArea_list.getMst_war_desc());
            }
        } else if (BoxName.equals("Asset Location")) {
            list.clear();
            for (AssetLocation assetLocation_list : AssetLocation_list) {
                list.add(assetLocation_list.getAst_loc_ast_loc() + " : " + assetLocation_list.getAst_loc_desc());
            }
        } else if (BoxName.equals("Level")) {
            list.clear();
            for (AssetLevel assetLevel_list : Level_list) {
                list.add(assetLevel_list.getAst_lvl_ast_lvl() + " : " + assetLevel_list.getAst_lvl_desc());
            }
        } else if (BoxName.equals("Status")) {
            list.clear();
            for (AssetStatus assetStatus_list : AssetStatus_list) {
                list.add(assetStatus_list.getAst_sts_status() + " : " + assetStatus_list.getAst_sts_desc());
            }
        } else if (BoxName.equals("Critical Factor")) {
            list.clear();
            for (AssetCriticalFactor criticalFactor_list : CriticalFactor_list) {
                list.add(criticalFactor_list.getAst_cri_cri_factor() + " : " + criticalFactor_list.getAst_cri_desc());
            }
        } else if (BoxName.equals("Cost Center")) {
            list.clear();
            for (CostCenter costCenter_list : CostCenter_list) {
                list.add(costCenter_list.getCostcenter() + " : " + costCenter_list.getDescs());
            }
        }
        // The adapter wraps the shared list. ArrayAdapter's built-in filter keeps items whose
        // text, or any space-separated word in it, starts with the query, ignoring case, so "main"
        // matches "CC01 : Main Plant".
        emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list);
        rv_dropdown.setAdapter(emp_adapter);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) dialogView.findViewById(R.id.SearchView);
        // Ties the SearchView to this activity's searchable configuration through SearchManager.
        // Because the query listeners below return false, a submit is still left to SearchView's
        // default handling.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's full "code : description" string is copied into the matching
                // field, and Retrieve later cuts it down to the code.
                if (BoxName.equals("Asset Type")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assettype.setText(select);
                }
                else if (BoxName.equals("Asset Code")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetcode.setText(select);
                }
                else if (BoxName.equals("Work Area")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_workarea.setText(select);
                }
                else if (BoxName.equals("Level")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlevel.setText(select);
                }
                else if (BoxName.equals("Status")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_status.setText(select);
                }
                else if (BoxName.equals("Cost Center")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_costcenter.setText(select);
                }
                else if (BoxName.equals("Asset Location")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlocation.setText(select);
                }
                // Runs on every tap, whichever branch matched.
                createbox.dismiss();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the SearchView when it is tapped anywhere, not only on its icon.
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting and every keystroke both refilter the list against the whole current
                // query text.
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                emp_adapter.getFilter().filter(newText);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }
    /**
     * Shows the asset group codes in a RecyclerView dialog with a search box. This activity is
     * passed as the adapter's listener, which is how the AssetGroupCode overload of onSeleted is
     * reached, and the dialog is stored in alertDialog so that callback can close it.
     */
    public void AssetGroupcode_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Asset Group Code");

        rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        assetGroupCodeAdapter = new AssetGroupCodeAdapter(this, AssetGroupCode_list, this);
        assetGroupCodeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        // Each opening inflates a new RecyclerView, so this divider decoration is added once per
        // dialog and does not pile up across openings.
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(assetGroupCodeAdapter);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering is handed to the adapter's own Filter, so the matching rule is defined
                // in that adapter.
                assetGroupCodeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                assetGroupCodeAdapter.getFilter().filter(newText);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Shown only after every listener is attached, whereas SearchBox shows its dialog before
        // attaching its listeners.
        alertDialog.show();
    }
    /**
     * Follows the same layout and flow as the group-code picker but is backed by the employee
     * list. It also overwrites alertDialog, so a callback can only close the picker that was
     * opened most recently.
     */
    public void EmployeeId_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Employee ID");
        rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        employeeAdapter = new EmployeeAdapter(this, employeeDetails, this);
        employeeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(employeeAdapter);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                employeeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                employeeAdapter.getFilter().filter(newText);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }


    @Override
    public void onSeleted(AssetGroupCode assetDropDown) {
        // Joins code and description with a bare ':' rather than " : ". Retrieve splits on ':' and
        // trims, so both forms yield the code.
        et_assetgroucode.setText(assetDropDown.getAst_grp_grp_cd()+ ":" + assetDropDown.getAst_grp_desc());
        assetDropDown.getAst_grp_option();
        alertDialog.dismiss();
    }

    /**
     * Stores the employee ID directly and also shows "ID : name" in the field; Retrieve recomputes
     * the same ID from that text.
     */
    @Override
    public void onSeleted(Employee_list employeeDetails) {
        str_createby = employeeDetails.getEmp_mst_empl_id();
        et_createdBy.setText(employeeDetails.getEmp_mst_empl_id() + " : " + employeeDetails.getEmp_mst_name());
        alertDialog.dismiss();
    }

    /**
     * Returns to Home by starting it as a new activity and finishing this one. The back icon and
     * the system back key both use it.
     */
    public void Exit() {
        startActivity(new Intent(FilteringAsset.this, Home.class));
        finish();
    }
}
