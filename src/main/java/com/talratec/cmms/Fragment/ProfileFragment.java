/*
 * Shows the signed-in employee's profile and lets them see their work groups and change their
 * password. The profile values are read once from the "MyPREFERENCES" shared preferences when the
 * view is created. Tapping the group label loads group names from the local Room database into a
 * list dialog. Tapping the password card opens a form whose save button checks the two password
 * fields and then calls get_update_password, which posts the new password with Volley to the
 * server's update_passwod.php endpoint. A blocking progress dialog stays up until the JSON reply
 * or an error arrives, and the request queue is created in onCreateView and stopped in
 * onDestroyView.
 */
package com.talratec.cmms.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.BuildConfig;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Most fields are filled in onCreateView. The session strings are copied from preferences there
 * and only read afterwards, while the dialog widgets are reassigned each time a dialog opens.
 */
public class ProfileFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the two optional strings, and onCreate,
     * which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Session store opened in onCreateView. Every profile value below comes from it as a string.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    View view;
    TextView tv_welcome,tv_loginid, tv_site_name, tv_emp_id,tv_emp_name,tv_emp_title,tv_emp_phone, tv_emp_grp,tv_url,tx_version,tx_api_version,tx_version_date,tx_dvcid;
    TextInputEditText et_LoginID, et_New_Password, et_cnf_Password;
    TextInputLayout tx_LoginID, tx_New_Password, tx_cnf_Password;
    /**
     * Built as non-cancelable in onCreateView, so the user cannot close it. Every response path in
     * get_update_password dismisses it.
     */
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    Button save_button, cancel_button;
    ListView listView;
    ArrayAdapter<String> adapter;
    Activity context;
    ImageView ib_remove;
    CardView cv_password;

    /**
     * Session values copied from preferences. Each stays null when its key is absent.
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String USERID = null;
    String LOGINID = null;
    String EmpID = null;
    String EmpName = null;
    String EMPTITLE = null;
    String EMPMOBILE = null;
    String version = null;
    String api_version = null;
    String dvc_id = null;
    String WIFI = null;
    String ad_authentication = null;

    String timeStamp = "";

    /**
     * empGroup holds the rows loaded on the latest tap of the group label. AssetType_str holds
     * their work-group names and is the list that both group dialogs display.
     */
    List<EmpGroup> empGroup = new ArrayList<>();
    List<String> AssetType_str = new ArrayList<>();

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle, not a constructor, so Android can restore them when it
        // recreates the fragment through the empty constructor.
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the plain constructor has no arguments, and both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The activity is kept in context for dialogs and database calls made later from click and
        // network callbacks.
        context = getActivity();
        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        // All profile values are read once here. Later changes to the preferences are not shown
        // until the view is created again.
        sitename =pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        USERID = pref.getString("USERID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMPTITLE = pref.getString("EMPTITLE", null);
        EMPMOBILE = pref.getString("EMPMOBILE", null);
        version = pref.getString("version", null);
        api_version = pref.getString("api_version", null);
        dvc_id = pref.getString("dvc_id", null);
        ad_authentication = pref.getString("ad_authentication", null);


        WIFI = pref.getString("WIFI", null);

        // One queue per created view, stopped again in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        cv_password = (CardView)view.findViewById(R.id.cv_password);

        // The password card is hidden only when the stored ad_authentication value is the exact
        // string "true"; any other value shows it. The call is made on the stored value itself, so
        // the key must be present.
        if (ad_authentication.equals("true")) {
            cv_password.setVisibility(View.GONE);
        } else {
            cv_password.setVisibility(View.VISIBLE);
        }


        // BUILD_TIME is a Date generated into BuildConfig at build time. It is logged here and
        // shown in tx_version_date.
        Date  buildDate = BuildConfig.BUILD_TIME;
        Log.i("MyProgram", "This .apk was built on " + buildDate.toString());

        tv_welcome = (TextView)view.findViewById(R.id.tv_welcome);
        tv_welcome.setText("Welcome, "+EmpName);

        tv_site_name = (TextView)view.findViewById(R.id.tv_site_name);
        tv_site_name.setText(sitename);

        tv_loginid = (TextView)view.findViewById(R.id.tv_loginid);
        tv_loginid.setText(LOGINID);

        tv_emp_id = (TextView)view.findViewById(R.id.tv_emp_id);
        tv_emp_id.setText(EmpID);

        tv_emp_name = (TextView)view.findViewById(R.id.tv_emp_name);
        tv_emp_name.setText(EmpName);

        tv_emp_title = (TextView)view.findViewById(R.id.tv_emp_title);
        tv_emp_grp = (TextView)view.findViewById(R.id.tv_emp_grp);

        // The stored text "null" stands for no title and is shown as empty.
        if (EMPTITLE.equals("null")) {
            tv_emp_title.setText("");
        } else {
            tv_emp_title.setText(EMPTITLE);
        }

        tv_emp_phone = (TextView)view.findViewById(R.id.tv_emp_phone);
        // The literal comes first, so a missing EMPMOBILE key (null) reaches the else branch
        // instead of throwing.
        if ("null".equals(EMPMOBILE)) {
            tv_emp_phone.setText("");
        } else {
            tv_emp_phone.setText(EMPMOBILE);
        }

        tv_url = (TextView)view.findViewById(R.id.tv_url);
        tv_url.setText(BaseURL);

        tx_version = (TextView)view.findViewById(R.id.tx_version);
        tx_version.setText("Version: "+version);

        tx_api_version = (TextView)view.findViewById(R.id.tx_api_version);
        tx_api_version.setText( "API Version: "+api_version);

        tx_version_date = (TextView)view.findViewById(R.id.tx_version_date);
        tx_version_date.setText(buildDate.toString());

        tx_dvcid = (TextView)view.findViewById(R.id.tx_dvcid);
        tx_dvcid.setText(dvc_id);



        // The group names are reloaded from Room on every tap, so the dialog reflects the table's
        // current contents.
        tv_emp_grp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query runs synchronously inside the click handler, before the dialog is
                // built.
                empGroup = DatabaseClient.getInstance(context).getAppDatabase().empGroup_dao().get_emp_ls5();

                // The list is cleared first so repeated taps do not append the same names again.
                AssetType_str.clear();
                for (EmpGroup ls5_list : empGroup) {
                    AssetType_str.add(ls5_list.getEmp_ls5_work_group());
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());
                View rowList = getLayoutInflater().inflate(R.layout.emp_group_layout, null);
                alertDialog.setView(rowList);

                listView = (ListView) rowList.findViewById(R.id.listView);
                ib_remove = (ImageView) rowList.findViewById(R.id.ib_remove);

                // The adapter wraps AssetType_str itself, so it shows exactly the names just
                // collected.
                adapter = new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_list_item_1, AssetType_str);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();


                // The dialog is created before the close icon is wired, so the icon's listener can
                // capture it as a final local.
                final AlertDialog dialog = alertDialog.create();

                ib_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

        cv_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(view.getContext());
                final View dialogView = getLayoutInflater().inflate(R.layout.update_password, null);
                dialogBuilder.setView(dialogView);

                // This local ib_remove hides the field of the same name and belongs to the
                // password dialog.
                final ImageView ib_remove = (ImageView) dialogView.findViewById(R.id.ib_remove);
                tx_LoginID = (TextInputLayout) dialogView.findViewById(R.id.tx_LoginID);
                tx_New_Password = (TextInputLayout) dialogView.findViewById(R.id.tx_New_Password);
                tx_cnf_Password = (TextInputLayout) dialogView.findViewById(R.id.tx_cnf_Password);
                et_LoginID = (TextInputEditText) dialogView.findViewById(R.id.et_LoginID);
                et_New_Password = (TextInputEditText) dialogView.findViewById(R.id.et_New_Password);
                et_cnf_Password = (TextInputEditText) dialogView.findViewById(R.id.et_cnf_Password);
                save_button = (Button) dialogView.findViewById(R.id.save_button);
                cancel_button = (Button) dialogView.findViewById(R.id.cancel_button);

                // The login field is prefilled with the employee ID. get_update_password sends
                // EmpID, not whatever is typed into this field.
                et_LoginID.setText(EmpID);

                final AlertDialog updatepassword = dialogBuilder.create();

                save_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The checks run in order on trimmed text: new password present, confirm
                        // password present, then equality. Each failing step shows its own error
                        // and stops. For example, " abc" and "abc " match, and "abc" is sent.
                        if (et_New_Password.getText().toString().trim().isEmpty()) {
                            tx_New_Password.setError("Please enter New Password");
                        } else {
                            tx_New_Password.setErrorEnabled(false);
                            if (et_cnf_Password.getText().toString().trim().isEmpty()) {
                                tx_cnf_Password.setError("Please enter Confirm New Password");
                            } else {
                                tx_cnf_Password.setErrorEnabled(false);
                                if (et_New_Password.getText().toString().trim().equals(et_cnf_Password.getText().toString().trim())) {
                                    // The form closes before the online check, so an offline user
                                    // has to reopen it and type the password again.
                                    updatepassword.dismiss();
                                    String new_password= et_New_Password.getText().toString().trim();

                                    if (Helper.isOnline(getContext())) {
                                        get_update_password(new_password);
                                    } else {
                                        Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                                    }

                                } else {
                                    new SweetAlertDialog(view.getContext(), SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText("Oops...")
                                            .setContentText("Password and Confirm Password not match.!")
                                            .show();
                                }
                            }
                        }
                    }
                });

                cancel_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updatepassword.dismiss();
                    }
                });

                ib_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updatepassword.dismiss();
                    }
                });

                updatepassword.show();

            }
        });


        return view;
    }

    /**
     * Shows the progress dialog, then queues a POST. The URL carries only the encoded employee ID.
     * The reply ends in a success dialog or an error dialog.
     */
    public void get_update_password(String new_password) {

        progressBar.show();

        // Uri.encode escapes reserved characters, so an ID such as "a b&c" becomes "a%20b%26c" and
        // cannot add extra query parameters.
        String URL_ = BaseURL+"/update_passwod.php?login_id=" + Uri.encode(EmpID);
        // The new password is left out of the log
        Log.d("API SERVICE", "update_password : "+BaseURL+"/update_passwod.php?login_id=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                URL_,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            // getString throws if either key is missing. The catch below then
                            // shows the raw response text as the error.
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Only the exact status "SUCCESS" counts. Any other status shows the
                            // server's message as an error.
                            if (status.equals("SUCCESS")) {
                                // The success dialog is built on the context of the fragment's
                                // root view.
                                new SweetAlertDialog(view.getContext(), SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(message)
                                        .show();

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(context, message);
                            }

                            // This runs after both branches. A second dismiss after the else
                            // branch has no effect, because the dialog is no longer showing.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(context, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and timeouts land here and show Volley's error text.
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(context, error.toString());
                    }
                }) {
            // The new password goes in the POST body, out of the URL
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The key "new_passwod" is spelled as the server endpoint reads it.
                params.put("new_passwod", new_password);
                return params;
            }
        };

        // Each attempt waits 5000 ms, with Volley's default retry count and backoff. A slow POST
        // may therefore be sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatching when the view is torn down. The null check covers a
        // fragment whose view was never created, and a recreated view builds a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Shows AssetType_str in the group-list layout without querying the database. It displays
     * whatever the last tap on the group label loaded, or an empty list before any tap. No close
     * icon is wired here.
     */
    public void openDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View rowList = getLayoutInflater().inflate(R.layout.emp_group_layout, null);
        listView = (ListView) rowList.findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, AssetType_str);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        alertDialog.setView(rowList);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();

    }

}
