package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Activity that hosts the asset search form and its picker dialogs. It also receives group-code
 * selections through AssetGroupCodeAdapterListener.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {



    /**
     * alertDialog holds the search form and createbox the most recent dropdown picker. Each open
     * overwrites the field, so dismiss acts on the latest one only.
     */
    AlertDialog alertDialog,createbox;


    AlertDialog assetGroup_alertDialog;
    AssetGroupCodeAdapter assetGroupCodeAdapter;

    ArrayAdapter arrayAdapter;
    ImageView iv_close;
    TextInputLayout tx_AssetNo, tx_assetdescription, tx_costcenter, tx_assetstatus, tx_assettype, tx_assetgroucode, tx_assetcode,
            tx_work_area, tx_asset_location, tx_assetlevel, tx_createdBy;
    TextInputEditText et_AssetNo, et_assetdescription, et_costcenter, et_status, et_assettype, et_assetgroucode, et_assetcode,
            et_work_area, et_asset_location, et_assetlevel, et_createdBy;
    Button  bt_Retrieve;

    String str_AssetNo = "", str_asset_description = "", str_costcenter = "", str_status = "", str_assettype = "", str_assetgroucode = "", str_assetcode = "",
            str_work_area = "", str_asset_location = "", str_assetlevel = "", str_createby = "";

    /**
     * These lists start empty, so a picker opened before they are loaded shows no entries.
     */
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();

    List<AssetType> AssetType_list = new ArrayList<>();
    List<AssetCode> Assetcode_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();
    List<AssetLevel> Level_list = new ArrayList<>();

    /**
     * One backing list is shared by every dropdown box. Each fill branch clears it before
     * refilling, so opening a box replaces what an earlier box's adapter was showing.
     */
    ArrayList<String> list = new ArrayList<String>();


    /**
     * Recomputed on every Retrieve click. It is false only when all eight visible criteria are
     * empty.
     */
    boolean isValid = true;

    /**
     * Builds and shows the asset search form. Each call inflates a fresh view and rebinds every
     * field reference to it, so earlier form instances are no longer reachable through these
     * fields.
     */
    public void AssetNo_Search1() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.filtering_asset, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();

        RelativeLayout layout = (RelativeLayout) dialogView.findViewById(R.id.toolbar);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText("Asset search");
        iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tx_AssetNo = (TextInputLayout) dialogView.findViewById(R.id.tx_AssetNo);
        tx_assetdescription = (TextInputLayout) dialogView.findViewById(R.id.tx_assetdescription);
        tx_costcenter = (TextInputLayout) dialogView.findViewById(R.id.tx_costcenter);
        // Cost center, status and created-by are hidden, and their values are never collected into
        // the search.
        tx_costcenter.setVisibility(View.GONE);
        tx_assetstatus = (TextInputLayout) dialogView.findViewById(R.id.tx_assetstatus);
        tx_assetstatus.setVisibility(View.GONE);
        tx_assettype = (TextInputLayout) dialogView.findViewById(R.id.tx_assettype);
        tx_assetgroucode = (TextInputLayout) dialogView.findViewById(R.id.tx_assetgroucode);
        tx_assetcode = (TextInputLayout) dialogView.findViewById(R.id.tx_assetcode);
        tx_work_area = (TextInputLayout) dialogView.findViewById(R.id.tx_workarea);
        tx_asset_location = (TextInputLayout) dialogView.findViewById(R.id.tx_assetlocation);
        tx_assetlevel = (TextInputLayout) dialogView.findViewById(R.id.tx_assetlevel);
        tx_createdBy = (TextInputLayout) dialogView.findViewById(R.id.tx_createdBy);
        tx_createdBy.setVisibility(View.GONE);

        et_AssetNo = (TextInputEditText) dialogView.findViewById(R.id.et_AssetNo);
        et_assetdescription = (TextInputEditText) dialogView.findViewById(R.id.et_assetdescription);
        et_costcenter = (TextInputEditText) dialogView.findViewById(R.id.et_costcenter);
        et_status = (TextInputEditText) dialogView.findViewById(R.id.et_status);
        et_assettype = (TextInputEditText) dialogView.findViewById(R.id.et_assettype);

        et_assetgroucode = (TextInputEditText) dialogView.findViewById(R.id.et_assetgroucode);
        et_assetcode = (TextInputEditText) dialogView.findViewById(R.id.et_assetcode);
        et_work_area = (TextInputEditText) dialogView.findViewById(R.id.et_workarea);
        et_asset_location = (TextInputEditText) dialogView.findViewById(R.id.et_assetlocation);
        et_assetlevel = (TextInputEditText) dialogView.findViewById(R.id.et_assetlevel);
        et_createdBy = (TextInputEditText) dialogView.findViewById(R.id.et_createdBy);


        bt_Retrieve = (Button) dialogView.findViewById(R.id.bt_Retrieve);

        // The picker fields cannot take typed input. They are filled only through their click
        // handlers, which write values in the "code : description" form the tokenizer expects.
        et_assetgroucode.setFocusable(false);
        et_assettype.setFocusable(false);
        et_assetcode.setFocusable(false);
        et_work_area.setFocusable(false);
        et_asset_location.setFocusable(false);
        et_assetlevel.setFocusable(false);
        et_status.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_createdBy.setFocusable(false);

        // The group code opens its own recycler-based picker. The other pickers share
        // AssetSearchBox.
        et_assetgroucode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetGroupcode_Search();
            }
        });




        et_assettype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Type");

            }
        });
        et_assetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Code");

            }
        });
        et_work_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Work Area");


            }
        });
        et_asset_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Location");
            }
        });
        et_assetlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Level");
            }
        });
        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All criteria are reset first so nothing from an earlier Retrieve carries over.
                // Cost center, status and created-by are never assigned below, so they always stay
                // "".
                str_AssetNo = "";
                str_asset_description = "";
                str_costcenter = "";
                str_status = "";
                str_assettype = "";
                str_assetgroucode = "";
                str_work_area = "";
                str_asset_location = "";
                str_assetcode = "";
                str_assetlevel = "";
                str_createby = "";


                // Lengths are checked before trimming, so a field holding only spaces counts as a
                // criterion and then trims to "". Cost center, status and created-by are not part
                // of this check.
                if (et_AssetNo.getText().toString().length() == 0 && et_assetdescription.getText().toString().length() == 0
                        && et_assettype.getText().toString().length() == 0 && et_assetgroucode.getText().toString().length() == 0 && et_assetcode.getText().toString().length() == 0
                        && et_work_area.getText().toString().length() == 0 && et_asset_location.getText().toString().length() == 0 && et_assetlevel.getText().toString().length() == 0)
                {


                    isValid = false;
                } else {
                    isValid = true;

                    if (et_AssetNo.getText().toString().length() == 0)
                        str_AssetNo = "";
                    else
                        str_AssetNo = et_AssetNo.getText().toString().trim();

                    if (et_assetdescription.getText().toString().length() == 0)
                        str_asset_description = "";
                    else
                        str_asset_description = et_assetdescription.getText().toString().trim();

                    // Dropdown values look like "code : description"; keep only the code
                    if (et_assettype.getText().toString().length() == 0)
                        str_assettype = "";
                    else {
                        // StringTokenizer skips empty tokens, so the first token is the text
                        // before the first colon. For example, "A01 : Pump" gives "A01", and " :
                        // Pump" gives " ", which trims to "". A code that itself holds a colon
                        // keeps only the part before it.
                        StringTokenizer tokens3 = new StringTokenizer(et_assettype.getText().toString(), ":");
                        str_assettype = tokens3.nextToken().trim();
                    }
                    if (et_assetgroucode.getText().toString().length() == 0)
                        str_assetgroucode = "";
                    else {
                        StringTokenizer tokens4 = new StringTokenizer(et_assetgroucode.getText().toString(), ":");
                        str_assetgroucode = tokens4.nextToken().trim();
                    }
                    if (et_assetcode.getText().toString().length() == 0)
                        str_assetcode = "";
                    else {
                        StringTokenizer tokens5 = new StringTokenizer(et_assetcode.getText().toString(), ":");
                        str_assetcode = tokens5.nextToken().trim();
                    }
                    if (et_work_area.getText().toString().length() == 0)
                        str_work_area = "";
                    else {
                        StringTokenizer tokens6 = new StringTokenizer(et_work_area.getText().toString(), ":");
                        str_work_area = tokens6.nextToken().trim();
                    }
                    if (et_asset_location.getText().toString().length() == 0)
                        str_asset_location = "";
                    else {
                        StringTokenizer tokens7 = new StringTokenizer(et_asset_location.getText().toString(), ":");
                        str_asset_location = tokens7.nextToken().trim();
                    }
                    if (et_assetlevel.getText().toString().length() == 0)
                        str_assetlevel = "";
                    else {
                        StringTokenizer tokens8 = new StringTokenizer(et_assetlevel.getText().toString(), ":");
                        str_assetlevel = tokens8.nextToken().trim();
                    }
                }


                // The count request runs only when at least one criterion was given and the device
                // is online. Otherwise the user gets one of two alerts.
                if (isValid) {

                    if (Helper.isOnline(Syncing.this)) {
                        get_assetmaster_count();
                    } else {
                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                    }
                } else {

                    Helper.AlertDialog(Syncing.this, "Alert", "Please select at least one criteria to search");
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Shown only after all listeners are attached.
        alertDialog.show();

    }

    public void AssetGroupcode_Search() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        assetGroup_alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Asset Group Code");

        RecyclerView rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        // Passing this activity as the listener routes group-code selections back to it. The
        // adapter is rebuilt on every open, over the same AssetGroupCode_list.
        assetGroupCodeAdapter = new AssetGroupCodeAdapter(this, AssetGroupCode_list, this);
        assetGroupCodeAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_aasetno.setAdapter(assetGroupCodeAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Without this cap, SearchView keeps its default narrow width inside the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // A tap anywhere on the collapsed search view expands it for typing.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        // The list is filtered on every keystroke as well as on submit. Returning false lets
        // SearchView also carry out its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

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
                assetGroup_alertDialog.dismiss();
            }
        });

        assetGroup_alertDialog.show();

    }

    /**
     * BoxName is both the dialog title and the switch key, so it must match the literal strings
     * exactly. A name with no fill branch, such as "Status" or "Cost Center", leaves the list
     * holding whatever the previous box loaded.
     */
    public void AssetSearchBox(final String BoxName) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);


        if (BoxName.equals("Asset Type")) {
            list.clear();
            for (AssetType def : AssetType_list) {
                // Every entry is built as "code : description". The Retrieve handler splits on ':'
                // to recover the code, so both places must keep the same format.
                list.add(def.getAst_type_cd() + " : " + def.getAst_type_descs());
            }
        } else if (BoxName.equals("Asset Code")) {
            list.clear();
            for (AssetCode def : Assetcode_list) {
                list.add(def.getAst_cod_ast_cd() + " : " + def.getAst_cod_desc());
            }
        } else if (BoxName.equals("Work Area")) {
            list.clear();
            for (WorkArea def : WorkArea_list) {
                list.add(def.getMst_war_work_area() + " : " + def.getMst_war_desc());
            }
        } else if (BoxName.equals("Asset Location")) {
            list.clear();
            for (AssetLocation def : AssetLocation_list) {
                list.add(def.getAst_loc_ast_loc() + " : " + def.getAst_loc_desc());
            }
        } else if (BoxName.equals("Level")) {
            list.clear();
            for (AssetLevel def : Level_list) {
                list.add(def.getAst_lvl_ast_lvl() + " : " + def.getAst_lvl_desc());
            }
        }


        // The adapter wraps the shared list, so later clears of that list also affect this
        // adapter.
        arrayAdapter = new ArrayAdapter(Syncing.this, android.R.layout.simple_dropdown_item_1line, list);

        rv_dropdown.setAdapter(arrayAdapter);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (BoxName.equals("Asset Type")) {
                    // The position is resolved through the parent adapter, so after a search-view
                    // filter it points into the filtered rows, not into the shared list.
                    String select = (String) parent.getItemAtPosition(position);

                    et_assettype.setText(select);
                } else if (BoxName.equals("Asset Code")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetcode.setText(select);
                } else if (BoxName.equals("Work Area")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_work_area.setText(select);
                } else if (BoxName.equals("Level")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlevel.setText(select);
                } else if (BoxName.equals("Status")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_status.setText(select);
                } else if (BoxName.equals("Cost Center")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_costcenter.setText(select);
                } else if (BoxName.equals("Asset Location")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_asset_location.setText(select);
                }
                // The picker closes after any row tap, even when BoxName matched no field.
                createbox.dismiss();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                arrayAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                arrayAdapter.getFilter().filter(newText);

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





}
