/*
 * Builds the home dashboard screen of a maintenance app and starts the asset-scan lookup.
 * onCreateView reads session values from the "MyPREFERENCES" shared preferences. It shows a
 * welcome line and the site name, and fills a ViewPager with chart pages and matching indicator
 * dots. Rows from the local dashboard tables decide which of four shortcut cards are visible, and
 * their create/edit flags are copied into preferences as "1"/"0" strings. The stored "WIFI" value
 * picks the mode: "ON" gives two pages and checks work order, asset and work request rows, while
 * "OFF" gives one page, checks only work order rows and hides two cards. In online mode the scan
 * card launches a QR scanner, and onActivityResult passes the first line of the scanned text to
 * get_assetmaster_no. That method posts a JSON query through Volley and opens ScanAsset with the
 * returned asset fields.
 */
package com.talratec.cmms.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Garp.BarGarpFragment;
import com.talratec.cmms.Garp.GarpFragment;
import com.talratec.cmms.Garp.TabAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;
import com.talratec.cmms.WorkOrder.CreateWorkOrder;
import com.talratec.cmms.WorkOrder.WorkOrderListing;
import com.talratec.cmms.WorkRequest.WorkRequestListing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps session values, view references and the fields of the last fetched asset as instance
 * state, shared by onCreateView, the click listeners, onActivityResult and the Volley callbacks.
 */
public class HomeFragment extends Fragment {
    /**
     * Keys for the arguments bundle; newInstance writes both values under them and onCreate reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View view;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one must stay parameterless; it only sets the three Boolean flags declared further down to
     * true.
     */
    public HomeFragment() {
        Asset = true;
        Work_Request = true;
        Work_Order = true;
    }

    /**
     * Puts both strings into the arguments bundle instead of plain fields, so they survive the
     * framework recreating the fragment; onCreate copies them into mParam1 and mParam2.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was built with the plain constructor rather
        // than newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Server root read from the "URL" preference; get_assetmaster_no appends the endpoint path to
     * it. Every session field below is null until onCreateView runs, and null again if its
     * preference key is missing.
     */
    String BaseURL = null;
    String rowid = null;
    TextView tv_welcome, tv_site_name;
    String sitename = null;
    String sitecode = null;
    String USERID = null;
    String LOGINID = null;
    String EmpID = null;
    String EMP_WORK_GRP = null;
    String EmpName = null;
    String EMPTITLE = null;
    String EMPMOBILE = null;
    String version = null;
    String dvc_id = null;
    /**
     * Mode string that onCreateView and the click listeners compare against "ON" and "OFF" to
     * choose between online and offline behaviour.
     */
    String WIFI = null;
    JSONObject jsonObjectPost;
    /**
     * Spinner shown while the asset request runs; the success, message, parse-error and
     * network-error paths each dismiss it.
     */
    ProgressDialog progressBar;
    /**
     * Created anew in each onCreateView and stopped in onDestroyView, so it lives only as long as
     * the fragment's view.
     */
    RequestQueue requestQueue;
    /**
     * Host activity captured in onCreateView; the Volley callbacks use it for dialogs, to start
     * ScanAsset and to finish the host afterwards.
     */
    Activity context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    LinearLayout SliderDots;
    TabAdapter adapter;
    /**
     * Request code sent with the scanner intent; onActivityResult only parses a successful result
     * that carries this code.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Card visibility follows the dashboard rows: cv_1 follows "m_wo_my_wo", cv_2
     * "m_ast_scan_Asset", cv_3 "m_wo_create_wo" and cv_4 "m_wr_my_wr". Click listeners are
     * attached to the rv_ layouts, not to the cards.
     */
    CardView cv_1, cv_2, cv_3, cv_4;
    RelativeLayout rv_mywko, rv_scanasset, rv_newwko, rv_mywkr;
    // View Pager
    ViewPager viewPager;

    // Dots
    int dotscount;
    /**
     * One indicator per pager page, indexed by page position, so onPageSelected can light
     * dots[position] directly.
     */
    ImageView[] dots;

    /**
     * Asset fields filled from the get_assetmaster response and sent as ScanAsset extras. They
     * start as empty strings, and each response row overwrites them, so after several rows they
     * hold the last row's values.
     */
    String asset_no = "";
    String RowID = "";
    String cost_center = "";
    String work_area = "";
    String asset_locn = "";
    String ast_lvl = "";
    String asset_shortdesc = "";
    String asset_status = "";
    String asset_code = "";
    String asset_grpcode = "";
    String asset_type = "";
    String cri_factor = "";
    String ast_det_warranty_date = "";
    String Asset_Status_Category = "";
    String ast_mst_perm_id = "";
    String ast_det_cus_code = "";
    String[] info = { "Open", "Complete", "Close"};
    Boolean Asset;
    Boolean Work_Request;
    Boolean Work_Order;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);


        // The activity and preferences are fetched first because every later step reads session
        // values or needs the activity.
        context = getActivity();
        // Private preferences file shared with the rest of the app; each getString below returns
        // null when its key was never written.
        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        USERID = pref.getString("USERID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        EMPTITLE = pref.getString("EMPTITLE", null);
        EMPMOBILE = pref.getString("EMPMOBILE", null);
        version = pref.getString("version", null);
        dvc_id = pref.getString("dvc_id", null);
        WIFI = pref.getString("WIFI", null);

        // A fresh queue per view, matching the stop() in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());
        // The dialog is not cancelable, so the user cannot dismiss it mid-request; only the
        // request callbacks close it.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        rv_mywko = (RelativeLayout) view.findViewById(R.id.rv_mywko);
        rv_scanasset = (RelativeLayout) view.findViewById(R.id.rv_scanasset);
        rv_newwko = (RelativeLayout) view.findViewById(R.id.rv_newwko);
        rv_mywkr = (RelativeLayout) view.findViewById(R.id.rv_mywkr);
        cv_1 = (CardView) view.findViewById(R.id.cv_1);
        cv_2 = (CardView) view.findViewById(R.id.cv_2);
        cv_3 = (CardView) view.findViewById(R.id.cv_3);
        cv_4 = (CardView) view.findViewById(R.id.cv_4);

        tv_welcome = (TextView) view.findViewById(R.id.tv_welcome);
        // Java string concatenation turns a null EmpName into the text "null" rather than
        // throwing.
        tv_welcome.setText("Welcome, " + EmpName);

        tv_site_name = (TextView) view.findViewById(R.id.tv_site_name);
        tv_site_name.setText(sitename);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Online mode: two chart pages, and all three dashboard tables are consulted for card
        // visibility and permission flags.
        if (WIFI.equals("ON")) {
            //Get a reference to LinearLayout

            SliderDots = (LinearLayout) view.findViewById(R.id.SliderDots);
            // The child fragment manager nests the chart pages inside this fragment. Pages are
            // added in order, BarGarpFragment then GarpFragment, which is the order the dots
            // index.
            adapter = new TabAdapter(getChildFragmentManager(), getActivity());
            adapter.addFragment(new BarGarpFragment(), "", 0);
            adapter.addFragment(new GarpFragment(), "", 1);


            //Retrieve the values
            List<Dashboard> objDashsubb = DatabaseClient.getInstance(getActivity()).getAppDatabase().dashboard_dao().get_Work_Order();
            for (int j = 0; j < objDashsubb.size(); j++) {
                String object_name = objDashsubb.get(j).getObject_name();
                String exe_flag = objDashsubb.get(j).getExe_flag();
                String new_flag = objDashsubb.get(j).getNew_flag();
                String edit_flag = objDashsubb.get(j).getEdit_flag();
                if (object_name.equals("m_wo_dashboard")) {
                    exe_flag.equals("1");
                } else if (object_name.equals("m_wo_create_wo")) {

                    // Only the exact string "1" shows the card; any other value, including "0" or
                    // an empty string, hides it.
                    if (exe_flag.equals("1")) {
                        cv_3.setVisibility(View.VISIBLE);
                    } else {
                        cv_3.setVisibility(View.GONE);

                    }
                    // Copies the flag into preferences for other screens: new_flag "1" stores "1",
                    // anything else stores "0". Each commit() writes to disk synchronously before
                    // returning.
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_WORK_ORDER", "1");
                        editor.commit();

                    } else {
                        editor.putString("NEW_WORK_ORDER", "0");
                        editor.commit();
                    }
                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_WORK_ORDER", "1");
                        editor.commit();

                    } else {
                        editor.putString("EDIT_WORK_ORDER", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_wo_wo_listing")) {
                    exe_flag.equals("1");
                } else if (object_name.equals("m_wo_my_wo")) {
                    if (exe_flag.equals("1")) {
                        cv_1.setVisibility(View.VISIBLE);
                    } else {
                        cv_1.setVisibility(View.GONE);

                    }
                }
            }

            // Asset rows: "m_ast_create_asset" stores the NEW_ASSET and EDIT_ASSET flags, and
            // "m_ast_scan_Asset" decides whether the scan card cv_2 is shown.
            List<Dashboard> objDashAsset = DatabaseClient.getInstance(getActivity()).getAppDatabase().dashboard_dao().get_asset();
            for (int j = 0; j < objDashAsset.size(); j++) {
                String object_name1 = objDashAsset.get(j).getObject_name();
                String exe_flag = objDashAsset.get(j).getExe_flag();

                String new_flag = objDashAsset.get(j).getNew_flag();
                String edit_flag = objDashAsset.get(j).getEdit_flag();

                if (object_name1.equals("m_ast_create_asset")) {
                    exe_flag.equals("1");
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_ASSET", "1");
                        editor.commit();
                    } else {
                        editor.putString("NEW_ASSET", "0");
                        editor.commit();
                    }
                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_ASSET", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_ASSET", "0");
                        editor.commit();
                    }

                } else if (object_name1.equals("m_ast_asset_master")) {
                    exe_flag.equals("1");
                } else if (object_name1.equals("m_ast_scan_Asset")) {
                    if (exe_flag.equals("1")) {
                        cv_2.setVisibility(View.VISIBLE);
                    } else {
                        cv_2.setVisibility(View.GONE);
                    }
                }
            }
            // Work request rows: "m_wr_create_wr" stores NEW_WORK_REQUEST and EDIT_WORK_REQUEST,
            // and "m_wr_my_wr" decides whether cv_4 is shown.
            List<Dashboard> objDashWR = DatabaseClient.getInstance(getActivity()).getAppDatabase().dashboard_dao().get_Work_Request();
            for (int j = 0; j < objDashWR.size(); j++) {
                String object_name2 = objDashWR.get(j).getObject_name();
                String exe_flag = objDashWR.get(j).getExe_flag();

                String new_flag = objDashWR.get(j).getNew_flag();
                String edit_flag = objDashWR.get(j).getEdit_flag();
                if (object_name2.equals("m_wr_create_wr")) {
                    exe_flag.equals("1");
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_WORK_REQUEST", "1");
                        editor.commit();
                    } else {
                        editor.putString("NEW_WORK_REQUEST", "0");
                        editor.commit();
                    }
                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_WORK_REQUEST", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_WORK_REQUEST", "0");
                        editor.commit();
                    }

                } else if (object_name2.equals("m_wr_wr_listing")) {
                    exe_flag.equals("1");

                } else if (object_name2.equals("m_wr_wr_listing_all_grp")) {
                    exe_flag.equals("1");
                } else if (object_name2.equals("m_wr_wr_listing_my_grp")) {
                    exe_flag.equals("1");
                } else if (object_name2.equals("m_wr_my_wr")) {
                    if (exe_flag.equals("1")) {
                        cv_4.setVisibility(View.VISIBLE);
                    } else {
                        cv_4.setVisibility(View.GONE);
                    }
                }
            }


        } else if (WIFI.equals("OFF")) {
            //Get a reference to LinearLayout
            SliderDots = (LinearLayout) view.findViewById(R.id.SliderDots);
            // Offline mode: only the bar chart page is added, so the pager has a single page and a
            // single dot. Only work order rows are read here.
            adapter = new TabAdapter(getChildFragmentManager(), getActivity());
            adapter.addFragment(new BarGarpFragment(), "", 0);

            List<Dashboard> objDashsubb = DatabaseClient.getInstance(getActivity()).getAppDatabase().dashboard_dao().get_Work_Order();
            for (int j = 0; j < objDashsubb.size(); j++) {
                String object_name = objDashsubb.get(j).getObject_name();
                String exe_flag = objDashsubb.get(j).getExe_flag();
                String new_flag = objDashsubb.get(j).getNew_flag();
                String edit_flag = objDashsubb.get(j).getEdit_flag();
                if (object_name.equals("m_wo_dashboard")) {
                    exe_flag.equals("1");
                } else if (object_name.equals("m_wo_create_wo")) {

                    if (exe_flag.equals("1")) {
                        cv_3.setVisibility(View.VISIBLE);
                    } else {
                        cv_3.setVisibility(View.GONE);

                    }
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_WORK_ORDER", "1");
                        editor.commit();

                    } else {
                        editor.putString("NEW_WORK_ORDER", "0");
                        editor.commit();
                    }
                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_WORK_ORDER", "1");
                        editor.commit();

                    } else {
                        editor.putString("EDIT_WORK_ORDER", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_wo_wo_listing")) {
                    exe_flag.equals("1");
                } else if (object_name.equals("m_wo_my_wo")) {
                    if (exe_flag.equals("1")) {
                        cv_1.setVisibility(View.VISIBLE);
                    } else {
                        cv_1.setVisibility(View.GONE);

                    }
                }
            }
            // The scan-asset and my-work-request cards are hidden whatever the stored rows say,
            // because their click handlers have no offline action.
            cv_2.setVisibility(View.GONE);
            cv_4.setVisibility(View.GONE);
        }
        // The adapter's page count sets the dot count: two in online mode, one in offline mode.
        viewPager.setAdapter(adapter);
        dotscount = adapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable((getActivity()), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, so this is a fixed 8 px gap on each side of a dot, not a
            // density-scaled value.
            params.setMargins(8, 0, 8, 0);

            SliderDots.addView(dots[i], params);

        }

        // The pager starts on page 0, so the first dot is lit before any page change fires.
        dots[0].setImageDrawable(ContextCompat.getDrawable((getActivity()), R.drawable.active_dot));


        // Only onPageSelected does anything; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset to inactive before the selected one is lit. For example,
                // selecting page 1 of 2 makes dots[0] inactive and dots[1] active.
                for (int i = 0; i < dotscount; i++) {

                    dots[i].setImageDrawable(ContextCompat.getDrawable(HomeFragment.this.getContext(), R.drawable.non_active_dot));

                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(HomeFragment.this.getContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens the work order listing filtered to the logged-in employee through the Assign_id
        // extra. The host activity is finished, so Back does not return to this screen.
        rv_mywko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (WIFI.equals("ON")) {
                    startActivity(new Intent(getActivity(), WorkOrderListing.class).putExtra("Activity", "My Work Order").putExtra("Assign_id",EmpID));
                    getActivity().finish();
                } else if (WIFI.equals("OFF")) {

                    // Offline, the DAO call returns whether the local work order task insert
                    // succeeded. The listing opens only on true; otherwise an alert asks the user
                    // to sync the master tables first.
                    boolean isInserted = DatabaseClient.getInstance(getActivity()).getAppDatabase().insertWorkOrder_dao().InsertWorkorder_Task();

                    if (isInserted) {
                        startActivity(new Intent(getActivity(), WorkOrderListing.class).putExtra("Activity", "My Work Order").putExtra("Assign_id",EmpID));
                        getActivity().finish();

                    } else {
                        Helper.AlertDialog(getActivity(), "Alert", "Sorry! Before Create Work oder  please check  Work Order  master Table Sync are Not if not go to sync function sync all Master Table? ");
                    }


                }
            }
        });
        // Online, starts the QR scanner for a result tagged with REQUEST_CODE_QR_SCAN, which is
        // handled in onActivityResult. Offline, a click does nothing.
        rv_scanasset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WIFI.equals("ON")) {

                    Intent i = new Intent(getActivity(), QrCodeActivity.class);
                    startActivityForResult(i, REQUEST_CODE_QR_SCAN);
                } else if (WIFI.equals("OFF")) {

                }
            }
        });
        // Re-reads the work order rows and refreshes NEW_WORK_ORDER and EDIT_WORK_ORDER, so the
        // stored flags match the current rows when CreateWorkOrder starts. This handler does not
        // check WIFI.
        rv_newwko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Dashboard> objDashsubb = DatabaseClient.getInstance(getActivity()).getAppDatabase().dashboard_dao().get_Work_Order();
                for (int j = 0; j < objDashsubb.size(); j++) {
                    String object_name = objDashsubb.get(j).getObject_name();
                    String exe_flag = objDashsubb.get(j).getExe_flag();
                    String new_flag = objDashsubb.get(j).getNew_flag();
                    String edit_flag = objDashsubb.get(j).getEdit_flag();
                    if (object_name.equals("m_wo_dashboard")) {
                        exe_flag.equals("1");
                    } else if (object_name.equals("m_wo_create_wo")) {

                        exe_flag.equals("1");
                        if (new_flag.equals("1")) {
                            editor.putString("NEW_WORK_ORDER", "1");
                            editor.commit();

                        } else {
                            editor.putString("NEW_WORK_ORDER", "0");
                            editor.commit();
                        }
                        if (edit_flag.equals("1")) {
                            editor.putString("EDIT_WORK_ORDER", "1");
                            editor.commit();

                        } else {
                            editor.putString("EDIT_WORK_ORDER", "0");
                            editor.commit();
                        }
                    } else if (object_name.equals("m_wo_wo_listing")) {
                        exe_flag.equals("1");
                    } else if (object_name.equals("m_wo_my_wo")) {
                        exe_flag.equals("1");
                    }
                }

                startActivity(new Intent(getActivity(), CreateWorkOrder.class).putExtra("Activity", "Create Work Order"));
                getActivity().finish();
            }
        });
        // Opens the work request listing with every filter blank except createby, which is set to
        // the employee id. Offline, a click does nothing.
        rv_mywkr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (WIFI.equals("ON")) {
                    startActivity(new Intent(getActivity(), WorkRequestListing.class)
                            .putExtra("workrequestno", "")
                            .putExtra("assetno", "")
                            .putExtra("workdescription", "")
                            .putExtra("assetdescription", "")
                            .putExtra("originator", "")
                            .putExtra("workarea", "")
                            .putExtra("assetlocation", "")
                            .putExtra("chargecostcenter", "")
                            .putExtra("assetlevel", "")
                            .putExtra("wofromdate", "")
                            .putExtra("wotodate", "")
                            .putExtra("createby",EmpID));
                    getActivity().finish();


                } else if (WIFI.equals("OFF")) {

                }
            }
        });
        return view;
    }

    /**
     * Stopping the queue halts its dispatchers, so requests queued from this view are not
     * processed after the view is gone; the next onCreateView builds a new queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Non-OK results are never parsed as scans. If the scanner attached its decoding-error extra,
     * a "Scan Error" dialog is shown first, then the method returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            Log.d("TAG", "COULD NOT GET A GOOD RESULT.");
            // A cancelled scan can return no intent at all; it is then ignored without a dialog.
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
            return;
        }
        // Only OK results carrying the scan request code reach this point; any other request code
        // is ignored.
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

            // Splits on any line ending (\r\n, \n or \r), and only the first line is used as the
            // asset number; for example, "A-100\nPump" sends "A-100".
            String[] strParts = result.split("\\r?\\n|\\r");

            Log.d("QR code", "" + strParts);
            Log.d("QR code", "" + strParts[0]);
            get_assetmaster_no(strParts[0].toString());


        }
    }

    /**
     * Looks up one asset by number for the current site. The body carries the site code, the asset
     * number, the work group and the employee id, with every other filter blank and type
     * "ScanAsset". On a full success it opens ScanAsset with the asset's fields.
     */
    public void get_assetmaster_no(String assetno) {

        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", assetno);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("cost_center", "");
            jsonObjectPost.put("asset_status", "");
            jsonObjectPost.put("asset_type", "");
            jsonObjectPost.put("asset_grpcode", "");
            jsonObjectPost.put("work_area", "");
            jsonObjectPost.put("asset_locn", "");
            jsonObjectPost.put("asset_code", "");
            jsonObjectPost.put("ast_lvl", "");
            jsonObjectPost.put("ast_sts_typ_cd", "");
            jsonObjectPost.put("createby", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "ScanAsset");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown before the request is queued; it stays up until one of the callbacks dismisses it.
        progressBar.show();
        Log.d("API SERVICE", "get_assetmaster : " + jsonObjectPost);
        // Volley delivers both callbacks on the main thread, so they can touch the dialog and
        // start activities directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Asset response : ", String.valueOf(response));
                        try {
                            // getString throws when "status" or "message" is absent; the catch
                            // below then shows the raw response in an error dialog.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Both checks must pass to open ScanAsset. "SUCCESS" with any other
                            // message shows that message as an alert, and any other status shows
                            // an error dialog.
                            if (status.equals("SUCCESS")) {
                                if (message.equals("Successfully")) {
                                    JSONArray array_sc = obj.getJSONArray("data");
                                    // Each row overwrites the shared fields, so the last row wins.
                                    // An empty "data" array still opens ScanAsset with the fields
                                    // left from before, or empty strings on first use.
                                    for (int i = 0; i < array_sc.length(); i++) {
                                        JSONObject sc_Object = array_sc.getJSONObject(i);

                                        String RowID1 = sc_Object.getString("RowID");
                                        RowID = RowID1;
                                        String asset_no1 = sc_Object.getString("ast_mst_asset_no");
                                        asset_no = asset_no1;
                                        String asset_group = sc_Object.getString("ast_mst_asset_group");
                                        asset_grpcode = asset_group;
                                        String asset_desc = sc_Object.getString("ast_mst_asset_shortdesc");
                                        asset_shortdesc = asset_desc;
                                        String asset_type1 = sc_Object.getString("ast_mst_asset_type");
                                        asset_type = asset_type1;
                                        String asset_code1 = sc_Object.getString("ast_mst_asset_code");
                                        asset_code = asset_code1;
                                        String work_area1 = sc_Object.getString("mst_war_work_area");
                                        work_area = work_area1;
                                        String asset_locn1 = sc_Object.getString("ast_mst_asset_locn");
                                        asset_locn = asset_locn1;
                                        String ast_mst_asset_lvl1 = sc_Object.getString("ast_mst_asset_lvl");
                                        ast_lvl = ast_mst_asset_lvl1;
                                        // Go by the JSON keys, not the local names:
                                        // "ast_mst_asset_status" fills asset_status and
                                        // "ast_mst_cri_factor" fills cri_factor.
                                        String ast_sts_typ_cd = sc_Object.getString("ast_mst_asset_status");
                                        asset_status = ast_sts_typ_cd;
                                        String ast_mst_asset_status = sc_Object.getString("ast_mst_cri_factor");
                                        cri_factor = ast_mst_asset_status;
                                        String cost_center1 = sc_Object.getString("ast_mst_cost_center");
                                        cost_center = cost_center1;
                                        String ast_mst_loweredition = sc_Object.getString("Asset_Status_Category");
                                        Asset_Status_Category = ast_mst_loweredition;
                                        // getString returns the text "null" for a JSON null, which
                                        // is mapped to an empty date. Any other value is read as
                                        // an object whose "date" field has the form yyyy-MM-dd
                                        // HH:mm:ss.
                                        if (sc_Object.getString("ast_det_warranty_date").equals("null")) {
                                            ast_det_warranty_date = "";
                                        } else {
                                            // Reformats the date from year-first to month-day-year
                                            // with English locale rules, so the output does not
                                            // depend on the device locale.
                                            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                            Date date;
                                            try {
                                                // A ParseException leaves ast_det_warranty_date at
                                                // its earlier value. A missing "date" key throws
                                                // JSONException, which reaches the outer catch
                                                // instead.
                                                date = inputFormat.parse(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));
                                                String date1 = outputFormat.format(date);
                                                // A formatted date equal to this literal is blanked
                                                // exactly like a null date.
                                                if (date1.equals("01-01-1900")) {
                                                    ast_det_warranty_date = "";
                                                } else {
                                                    ast_det_warranty_date = date1;
                                                }

                                                Log.d("DATE", date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        String asset_maker = sc_Object.getString("ast_mst_perm_id");
                                        ast_mst_perm_id = asset_maker;
                                        String ast_det_ast_sh = sc_Object.getString("ast_det_cus_code");
                                        ast_det_cus_code = ast_det_ast_sh;

                                    }
                                    // The dialog is dismissed before ScanAsset starts because the
                                    // host activity is finished right after.
                                    progressBar.dismiss();
                                    startActivity(new Intent(context, ScanAsset.class)
                                            .putExtra("Activity", "Asset Scan")
                                            .putExtra("RowID", RowID)
                                            .putExtra("asset_no", asset_no)
                                            .putExtra("asset_grpcode", asset_grpcode)
                                            .putExtra("asset_shortdesc", asset_shortdesc)
                                            .putExtra("asset_type", asset_type)
                                            .putExtra("asset_code", asset_code)
                                            .putExtra("work_area", work_area)
                                            .putExtra("asset_locn", asset_locn)
                                            .putExtra("ast_lvl", ast_lvl)
                                            .putExtra("asset_status", asset_status)
                                            .putExtra("cri_factor", cri_factor)
                                            .putExtra("cost_center", cost_center)
                                            .putExtra("ast_mst_perm_id", ast_mst_perm_id)
                                            .putExtra("ast_det_cus_code", ast_det_cus_code)
                                            .putExtra("Asset_Status_Category", Asset_Status_Category)
                                            .putExtra("ast_det_warranty_date", ast_det_warranty_date)

                                    );
                                    // Finishing the host makes ScanAsset replace this screen in
                                    // the back stack.
                                    context.finish();

                                } else {
                                    progressBar.dismiss();
                                    Helper.AlertDialog(context, "Alert", message);
                                }


                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(context, message);

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // Any exception while reading the response, including missing keys,
                            // shows the whole raw response text in an error dialog.
                            Helper.ErrorAlertDialog(context, String.valueOf(response));

                        }

                    }
                }, new Response.ErrorListener() {
            // Runs on network failures, HTTP error statuses and timeouts, including after the
            // retry below is used up.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(context, error.toString());
            }
        });

        // Timeout 5000 ms, one retry, backoff multiplier 1.0. The retry waits 5000 + 5000 × 1.0 =
        // 10000 ms, so a dead server reaches the error listener after about 15 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Queues the request for asynchronous dispatch and returns at once; the result arrives
        // later in the listeners above.
        requestQueue.add(jsonObjectRequest);


    }


}
