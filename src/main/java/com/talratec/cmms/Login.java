/*
 * Runs the sign-in screen as a chain of Volley requests against a base URL stored in the
 * "MyPREFERENCES" shared preferences. On start, a version check runs; when its status is "Update
 * Alert" and the app version matches, it loads the site list into the spinner. Pressing login
 * validates the form, encrypts the password and posts the credentials. On success it fetches site
 * defaults, then registers the device, and only after that final step saves everything to
 * preferences and opens Home. The steps pass data through instance fields, so each one reads what
 * the previous response wrote. One progress dialog stays up across the chain until a step finishes
 * or fails.
 */
package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Utility.CryptoHelper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single activity whose request callbacks all run on the main thread, so the fields below are
 * only read and written there.
 */
public class Login extends AppCompatActivity
{
    Button bt_login;
    EditText et_username, et_password;
    TextInputLayout tx_username, tx_password;
    /**
     * strpassword holds the URL-encoded password, not the typed text, and cipher holds the
     * encrypted form of that encoded string. select_sitecode and select_sitename are null until
     * the spinner reports a selection, so a login before the site list loads sends the text "null"
     * as the site code.
     */
    String strname = null, strpassword = null, message = null, cipher = null , output = null, BaseURL = null, rowid = null,
    select_sitename = null, select_sitecode = null;
    String TAG = "LoginActivity";
    String secret_key = "YOUR_SECRET_KEY";
    String iv = "YOUR_IV";
    /**
     * Written on every login press; it ends false when the username is empty, or when the username
     * is filled but the password is empty.
     */
    boolean isValid = true;
    /**
     * Rebuilt on each get_mobile_info call and used as the body of the device registration POST.
     */
    JSONObject jsonObjectPost;
    Spinner sp_sitecode;
    String[] strNames;
    /**
     * Backing data for the spinner, one "code : name" string per site, for example "S01 : Main
     * Plant". The selection listener splits these strings back apart, so both code and name must
     * keep this format.
     */
    List<String> list = new ArrayList<String>();
    TextView tx_version;
    /**
     * Null until the first successful site-list response; get_default_site_cd checks this before
     * it looks up a position.
     */
    ArrayAdapter aa;
    ImageView iv_switch;
    /**
     * One dialog shared by every request: get_version and get_Login show it, and each terminal
     * success or failure path dismisses it.
     */
    ProgressDialog progressBar;
    /**
     * versionNo comes from the package info and is compared with the server version in
     * get_version. The employee fields are filled by the login response and saved later in
     * get_mobile_info.
     */
    String versionNo,login_id="",emp_id="",emp_name="",emp_title="", emp_mobile ="";
    /**
     * newToken stays empty until the asynchronous Firebase callback in onCreate fires, so a device
     * registered before then sends an empty token. uuid is the device's ANDROID_ID, sent with the
     * login and the registration requests.
     */
    String newToken = "",uuid="";
    /**
     * Permission and approval-limit values copied as strings from the login response; they are not
     * read here, only stored in preferences for later screens.
     */
    String emp_det_wr_approver = "", emp_det_mr_approver = "", emp_det_mr_limit = "", emp_det_pr_approver = "",
            emp_det_pr_approval_limit = "", emp_det_craft = "", emp_ls1_charge_rate = "", emp_det_work_grp = "";
    /**
     * str_api_version is set by get_version and is persisted only when the whole login chain
     * succeeds.
     */
    String require_offline = "",str_api_version="";
    /**
     * Site default values from get_default_values; each keeps its initial empty string if the data
     * array is empty.
     */
    String dft_mst_wko_sts = "", dft_mst_lab_act = "", dft_mst_mat_act = "", dft_mst_con_act = "",
    dft_mst_wko_pri = "", dft_mst_temp_ast = "", dft_mst_wko_asset_no = "",
    dft_mst_wo_default_cc = "", dft_mst_time_card_by = "", dft_mst_tim_act = "",dft_mst_itm_resv = "",
    dft_mst_mr_approval = "", dft_mst_pur_email_approver = "", dft_mst_mtr_email_approver = "", dft_mst_gen_inv = "";
    /**
     * Flag string from the defaults response, stored unchanged in preferences.
     */
    String ad_authentication = "";

    /**
     * Opened in mode 0 (private) under "MyPREFERENCES"; the same file holds the server URL, and a
     * successful login writes the session values into it.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * One queue per activity instance, created in initializeWidgets and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * Widgets must be set up before the listeners and the version request, because both use the
     * views, the editor and the queue created in initializeWidgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initializeWidgets();
        initializeListeners();

        // ANDROID_ID is per app-signing key and per user on recent Android versions, and it stays
        // the same across launches.
        uuid=Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        // The token arrives later on the main thread, tied to this activity's lifecycle; nothing
        // waits for it.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(
                this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        newToken = instanceIdResult.getToken();
                        Log.e("newToken", newToken);
                    }
                });
        // Only logs whatever registration id an earlier run stored; it does not depend on the
        // token request above.
        displayFirebaseRegId();

        // Without a connection no version check runs, so the site spinner stays empty until the
        // activity is created again.
        if(Helper.isOnline(Login.this))
        {
            get_version();
        }
        else
        {
            Helper.ErrorAlertDialog(Login.this, "Sorry! please check your internet connection and try again");
        }
    }

    /**
     * Posts a fixed notification whose tap opens Home. Using id 0 means each call replaces the
     * previous notification from this method instead of adding a new one.
     */
    private void addNotification() {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle("Notifications Example")
                        .setContentText("This is a test notification");

        Intent notificationIntent = new Intent(this, Home.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so repeated calls
        // update its extras instead of creating new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(contentIntent);

        // Add as notification
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());
    }

    /**
     * Reads the server URL and builds the shared progress dialog and request queue. If "URL" was
     * never saved, BaseURL is null and string concatenation makes each request address start with
     * "null".
     */
    public void initializeWidgets()
    {
        pref = getSharedPreferences("MyPREFERENCES", 0);
        editor = pref.edit();
        BaseURL = pref.getString("URL", null);
        requestQueue = Volley.newRequestQueue(this);

        bt_login = findViewById(R.id.bt_login);
        iv_switch = findViewById(R.id.iv_switch);
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        tx_username = findViewById(R.id.tx_username);
        tx_password = findViewById(R.id.tx_password);
        sp_sitecode = findViewById(R.id.sp_site);
        tx_version = findViewById(R.id.tx_version);

        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it; every request callback has to dismiss it
        // itself, or the screen stays blocked.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        try {
            // Flag 0 asks only for basic package info, which is enough for versionName.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNo = pInfo.versionName;
            tx_version.setText("Version : " + versionNo);
            Log.d("Version",versionNo);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires four inputs: the switch icon, a touch on the password field that prefetches the user's
     * default site, spinner selection that splits the chosen entry, and the login button that
     * starts the request chain.
     */
    public void initializeListeners()
    {
        // Opens the confirmation dialog that clears all stored preferences and moves to
        // WebService.
        iv_switch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AlertDialog();
            }
        });

        // Fires on every touch event the password field receives (down, move, up), so one tap can
        // send several default-site requests for the current username.
        et_password.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String name = et_username.getText().toString().trim();
                get_default_site_cd(name);
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave normally.
                return false;
            }
        });

        // Keeps select_sitecode and select_sitename in step with the spinner, which get_Login,
        // get_default_values and get_mobile_info read later.
        sp_sitecode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Splits on every colon and keeps the first two tokens, trimmed: "S01 : Main
                // Plant" gives "S01" and "Main Plant". A name that itself contains a colon keeps
                // only the text before that colon, and an entry with no colon makes nextToken
                // throw.
                StringTokenizer tokens = new StringTokenizer(list.get(position), ":");
                select_sitecode = tokens.nextToken().trim();
                select_sitename = tokens.nextToken().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {}
        });

        // Validates the two fields, encrypts the password, then starts get_Login when the device
        // is online; any exception from the crypto step is only printed.
        bt_login.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v)
            {
                strname = et_username.getText().toString().trim();
                String strpasswords = et_password.getText().toString().trim();
                // The password is URL-encoded here and decoded again in getParams. For example, "a
                // b&c" becomes "a+b%26c" and then returns to "a b&c" in the POST body. The empty
                // check below still works, because an empty string encodes to an empty string.
                strpassword = URLEncoder.encode(strpasswords);


                // The password is only checked when the username is filled, so at most one of the
                // two error messages shows at a time.
                if (strname.isEmpty())
                {
                    tx_username.setError("Please Enter the Your Name");
                    isValid = false;
                }
                else
                {
                    isValid = true;
                    tx_username.setErrorEnabled(false);
                    if (strpassword.isEmpty())
                    {
                        tx_password.setError("Please Enter the Password");
                        isValid = false;
                    }
                    else
                    {
                        isValid = true;
                        tx_password.setErrorEnabled(false);
                    }
                }

                // isValid is recomputed on every press, so an earlier failed attempt does not
                // block a corrected one.
                if(isValid)
                {
                    try
                    {
                        // CryptoHelper encrypts the URL-encoded form, so the server receives the
                        // cipher of "a+b%26c" rather than of "a b&c".
                        cipher = CryptoHelper.encrypt(strpassword);
                        output = CryptoHelper.decrypt(cipher);
                        if(Helper.isOnline(Login.this))
                        {
                            get_Login();
                        }
                        else
                        {
                            Helper.ErrorAlertDialog(Login.this, "Sorry! please check your internet connection and try again");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * First step of the login chain. It posts the credentials, copies the employee record from the
     * response into fields, and continues to get_default_values. On any failure it dismisses the
     * dialog and shows a message.
     */
    public void get_Login()
    {
        // Shown here and not dismissed on success, because the dialog stays up through
        // get_default_values and get_mobile_info.
        progressBar.show();
        Log.d("API SERVICES", "Loging URL :" + BaseURL + "/authenticate_login.php?"
                + "login_id=" + strname + "&site_cd="+ select_sitecode
                + "&device_ID="+ uuid);

        // The username is encoded in the query, but site_cd and device_ID are appended as they
        // are. secret_key and iv also travel as query parameters next to the POST body built in
        // getParams.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURL + "/authenticate_login.php?"
                + "login_id=" + URLEncoder.encode(strname) + "&secret_key=" + secret_key + "&iv=" + iv + "&site_cd="+ select_sitecode + ""
                        + "&device_ID="+ uuid +"",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.d(TAG, "LOGIN RESPONSE:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.d(TAG, "LOGIN Response:" + response);

                            // getString throws when "status" or "message" is missing, which sends
                            // the raw response text to the catch block's dialog.
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS"))
                            {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Each element overwrites the same fields, so the last record in
                                // "data" wins. An empty array leaves the previous values in place
                                // and still continues the chain.
                                for (int i = 0; i < array_sc.length(); i++)
                                {
                                    JSONObject obj1 = array_sc.getJSONObject(i);
                                    login_id=obj1.getString("emp_mst_login_id");
                                    emp_id=obj1.getString("emp_mst_empl_id");
                                    emp_name=obj1.getString("emp_mst_name");
                                    emp_title=obj1.getString("emp_mst_title");
                                    emp_mobile=obj1.getString("emp_mst_homephone");
                                    emp_det_wr_approver = obj1.getString("emp_det_wr_approver");
                                    emp_det_mr_approver = obj1.getString("emp_det_mr_approver");
                                    emp_det_mr_limit = obj1.getString("emp_det_mr_limit");
                                    emp_det_pr_approver = obj1.getString("emp_det_pr_approver");
                                    emp_det_pr_approval_limit = obj1.getString("emp_det_pr_approval_limit");
                                    emp_det_craft = obj1.getString("emp_det_craft");
                                    emp_ls1_charge_rate = obj1.getString("emp_ls1_charge_rate");
                                    emp_det_work_grp = obj1.getString("emp_det_work_grp");
                                    require_offline = obj1.getString("require_offline");
                                }

                                // The connectivity check repeats before each hop, because the
                                // network can drop between responses.
                                if(Helper.isOnline(Login.this))
                                {
                                    get_default_values();
                                }
                                else
                                {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(Login.this, "Sorry! please check your internet connection and try again");
                                }
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Login.this, message);
                            }

                        } catch (Exception e)
                        {
                            // Reached for invalid JSON or any missing key; the whole server reply
                            // is shown as the error text.
                            e.printStackTrace();
                            progressBar.dismiss();

                            Helper.ErrorAlertDialog(Login.this, response);

                        }


                    }
                }, new Response.ErrorListener() {
            // Handles timeouts, connection errors and non-2xx statuses; the error's toString
            // becomes the dialog text.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Login.this, error.toString());
            }
        }) {
            // The password and its cipher go in the POST body, out of the URL; Volley encodes the body itself
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("encrypted", cipher);
                params.put("password", URLDecoder.decode(strpassword));
                return params;
            }
        };
        // Volley's DefaultRetryPolicy takes the timeout in ms, the retry count and a backoff
        // multiplier. Here that means 30 s, then one retry with the timeout grown by 1× to 60 s,
        // so the login POST can be sent twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1));
        requestQueue.add(stringRequest);
    }

    /**
     * Second step of the login chain: loads the selected site's default values into the dft_
     * fields, then calls get_mobile_info.
     */
    public void get_default_values()
    {

        Log.d("API SERVICES", "URL VERSION : " + BaseURL + "/get_default_values.php?");

        // The site code is appended without encoding, after a leading "?&".
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_default_values.php?"
                + "&site_cd=" + select_sitecode + "",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS"))
                            {
                                // Read before "data", so a success reply without this key goes to
                                // the catch block even if the data is present.
                                ad_authentication = obj.getString("ad_authentication");
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Like the login loop, later elements overwrite earlier ones, and
                                // an empty array keeps the empty-string defaults.
                                for (int i = 0; i < array_sc.length(); i++)
                                {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    dft_mst_wko_sts = sc_Object.getString("dft_mst_wko_sts");
                                    dft_mst_lab_act = sc_Object.getString("dft_mst_lab_act");
                                    dft_mst_mat_act = sc_Object.getString("dft_mst_mat_act");
                                    dft_mst_con_act = sc_Object.getString("dft_mst_con_act");
                                    dft_mst_wko_pri = sc_Object.getString("dft_mst_wko_pri");
                                    dft_mst_temp_ast = sc_Object.getString("dft_mst_temp_ast");
                                    dft_mst_wko_asset_no = sc_Object.getString("dft_mst_wko_asset_no");
                                    dft_mst_wo_default_cc = sc_Object.getString("dft_mst_wo_default_cc");
                                    dft_mst_time_card_by = sc_Object.getString("dft_mst_time_card_by");
                                    dft_mst_itm_resv = sc_Object.getString("dft_mst_itm_resv");
                                    dft_mst_mr_approval = sc_Object.getString("dft_mst_mr_approval");
                                    dft_mst_pur_email_approver = sc_Object.getString("dft_mst_pur_email_approver");
                                    dft_mst_mtr_email_approver = sc_Object.getString("dft_mst_mtr_email_approver");
                                    dft_mst_tim_act = sc_Object.getString("dft_mst_tim_act");
                                    dft_mst_gen_inv = sc_Object.getString("dft_mst_gen_inv");

                                }
                                // Device registration runs only after the defaults arrive, so
                                // nothing is saved until all three requests have succeeded.
                                if(Helper.isOnline(Login.this))
                                {
                                    get_mobile_info();
                                }
                                else
                                {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(Login.this, "Sorry! please check your internet connection and try again");
                                }
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Login.this, message);
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Login.this, response);
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Login.this, error.toString());
            }
        });
        // 5 s timeout with one retry at 10 s, shorter than the login and site-list requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1));
        requestQueue.add(stringRequest);
    }

    /**
     * Last step of the login chain: registers the device and, only on a SUCCESS reply, commits
     * every collected field to preferences and replaces this screen with Home.
     */
    public void get_mobile_info()
    {
        // Uses the device's default time zone and minute precision, for example "2024-01-31
        // 14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String get_date = sdf.format(new Date());

        try
        {
            // If a put fails, the dialog is dismissed but execution goes on and posts whatever
            // object was built so far.
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd",select_sitecode);
            jsonObjectPost.put("brand", Build.BRAND);
            jsonObjectPost.put("model", Build.MODEL);
            jsonObjectPost.put("online","1");
            jsonObjectPost.put("last_user",emp_id);
            jsonObjectPost.put("DateTime",get_date);
            jsonObjectPost.put("token",newToken);
            jsonObjectPost.put("dvc_id",uuid);
            Log.d(TAG, "MOBILE INFO :" + jsonObjectPost);


        }
        catch (JSONException e)
        {
            e.printStackTrace();
            progressBar.dismiss();

        }
        Log.d(TAG, "MOBILE INFO URL :" + BaseURL + "/insert_mobile_info.php?");

        // JsonObjectRequest sends jsonObjectPost as the JSON body and parses the reply as a
        // JSONObject before it reaches onResponse.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mobile_info.php?", jsonObjectPost,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        Log.d(TAG, String.valueOf(response));
                        try
                        {
                            // Turns the parsed object back into text and parses it again; the
                            // result is an equivalent JSONObject.
                            String s = String.valueOf(response);
                            JSONObject obj = new JSONObject(s);

                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS"))
                            {
                                // USERID is the typed username, while LOGINID is the id the server
                                // returned; both are kept.
                                editor.putString("USERID",strname);
                                editor.putString("LOGINID",login_id);
                                editor.putString("EMPID",emp_id);
                                editor.putString("EMPNAME",emp_name);
                                editor.putString("EMPTITLE",emp_title);
                                editor.putString("EMPMOBILE",emp_mobile);
                                editor.putString("WRO_APPROVER",emp_det_wr_approver);
                                editor.putString("MR_APPROVER",emp_det_mr_approver);
                                editor.putString("MR_APPROVER_LIMIT",emp_det_mr_limit);
                                editor.putString("PR_APPROVER",emp_det_pr_approver);
                                editor.putString("PR_APPROVER_LIMIT",emp_det_pr_approval_limit);
                                editor.putString("version",versionNo);
                                editor.putString("api_version",str_api_version);
                                editor.putString("SelectSiteName",select_sitename);
                                editor.putString("SelectSiteCode",select_sitecode);
                                editor.putString("dvc_id",uuid);
                                editor.putString("emp_det_craft",emp_det_craft);
                                editor.putString("emp_ls1_charge_rate",emp_ls1_charge_rate);
                                editor.putString("emp_det_work_grp",emp_det_work_grp);
                                editor.putString("require_offline",require_offline);
                                editor.putString("dft_mst_wko_sts",dft_mst_wko_sts);
                                editor.putString("dft_mst_lab_act",dft_mst_lab_act);
                                editor.putString("dft_mst_mat_act",dft_mst_mat_act);
                                editor.putString("dft_mst_con_act",dft_mst_con_act);
                                editor.putString("dft_mst_wko_pri",dft_mst_wko_pri);
                                editor.putString("dft_mst_temp_ast",dft_mst_temp_ast);
                                editor.putString("dft_mst_wko_asset_no",dft_mst_wko_asset_no);
                                editor.putString("dft_mst_wo_default_cc",dft_mst_wo_default_cc);
                                editor.putString("dft_mst_time_card_by",dft_mst_time_card_by);
                                editor.putString("dft_mst_itm_resv",dft_mst_itm_resv);
                                editor.putString("dft_mst_mr_approval",dft_mst_mr_approval);
                                editor.putString("dft_mst_pur_email_approver",dft_mst_pur_email_approver);
                                editor.putString("dft_mst_mtr_email_approver",dft_mst_mtr_email_approver);
                                editor.putString("dft_mst_gen_inv",dft_mst_gen_inv);
                                editor.putString("dft_mst_tim_act",dft_mst_tim_act);
                                editor.putString("WIFI","ON");
                                editor.putString("ad_authentication",ad_authentication);
                                // commit writes synchronously, so Home reads the new values as
                                // soon as it starts.
                                editor.commit();

                                progressBar.dismiss();
                                // finish removes the login screen from the back stack, so Back
                                // from Home does not return here.
                                startActivity(new Intent(Login.this,Home.class));
                                finish();
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Login.this, message);
                            }
                        }
                        catch (Exception e)
                        {
                            // Inside this catch the local message from the try block is out of
                            // scope, so the dialog shows the field message, last set by the login
                            // response.
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(Login.this, message);
                            progressBar.dismiss();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                Helper.ErrorAlertDialog(Login.this, error.toString());
                progressBar.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Entry request on start: checks the server's app version and stores the customer code. If the
     * version matches, it loads the site list. If not, it offers the APK link and stops, so the
     * site spinner stays empty.
     */
    public void get_version()
    {
        // Shown before the request; get_siteCode later dismisses it when the check passes.
        progressBar.show();

        Log.d("API SERVICES", "URL VERSION : " + BaseURL + "/get_version.php?");
        // If BaseURL is null the address becomes "null/get_version.php?", which Volley rejects,
        // and the error listener shows the failure.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_version.php?",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.d(TAG, response);
                        try
                        {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // All six keys must be present even on a non-update status; a missing
                            // one sends the raw reply to the catch dialog.
                            final String str_version = obj.getString("version");
                            str_api_version = obj.getString("API_version");
                            String customer_cd = obj.getString("customer_cd");
                            final String apklink = obj.getString("sys_ver_apk_url");

                            // Saved before the status check, so the customer code is stored even
                            // when the status is not "Update Alert".
                            editor.putString("customer_cd",customer_cd);
                            editor.commit();

                            // Only the status text "Update Alert" lets the flow continue; any
                            // other status shows the server message.
                            if (status.equals("Update Alert"))
                            {
                                // Exact string match: "1.2" against "1.2.0" counts as a different
                                // version and shows the update dialog.
                                if (versionNo.equals(str_version))
                                {
                                    if(Helper.isOnline(Login.this))
                                    {
                                        get_siteCode();
                                    }
                                    else
                                    {
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(Login.this, "Sorry! please check your internet connection and try again");
                                    }
                                }
                                else
                                {
                                    // Neither button below loads the site list, so an outdated app
                                    // cannot pick a site on this run.
                                    progressBar.dismiss();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
                                    builder.setTitle("Logout")
                                            .setMessage("New version available ,Please update app to new Version   :  " + str_version)
                                            .setCancelable(false)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                                            {
                                                public void onClick(DialogInterface dialog, int id)
                                                {
                                                    // Hands the link to any app that can view it; the
                                                    // parsed string comes from "sys_ver_apk_url" as is.
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apklink));
                                                    startActivity(browserIntent);
                                                    dialog.dismiss();
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        // Only closes the dialog; the spinner stays empty.
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            dialog.dismiss();
                                        }
                                    });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            }
                            else
                            {
                                // Covers every status other than "Update Alert".
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Login.this, message);
                            }
                        }
                        catch (Exception e)
                    {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(Login.this, response);
                    }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Login.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1));
        requestQueue.add(stringRequest);
    }

    /**
     * Fills the spinner from the server's site list and ends the start-up chain by dismissing the
     * dialog that get_version showed.
     */
    public void get_siteCode()
    {
        Log.d("API SERVICES", "SiteCode URL :" + BaseURL + "/get_sitecode.php?");

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_sitecode.php?",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(final String response)
                    {
                        try
                        {
                            JSONObject obj = new JSONObject(response);
                            Log.d(TAG, "Site Code Response:" + response);
                            final String status = obj.getString("status");
                            // Cleared before the status check, so a non-success reply leaves the
                            // list empty and shows no error.
                            list.clear();
                            if (status.equals("SUCCESS"))
                            {
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++)
                                {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    String SiteName = sc_Object.getString("site_name");
                                    String SiteCode = sc_Object.getString("site_cd");
                                    list.add(SiteCode+" : "+SiteName);
                                }

                                // A new adapter is created on each success. Setting it makes the
                                // spinner fire onItemSelected for position 0, which fills
                                // select_sitecode and select_sitename straight away.
                                aa = new ArrayAdapter(Login.this, android.R.layout.simple_spinner_item, list);
                                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_sitecode.setAdapter(aa);
                            }
                            // Dismissed on both success and non-success status, since this is the
                            // last request in the start-up chain.
                            progressBar.dismiss();
                        }
                        catch (Exception e)
                        {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(Login.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(Login.this, error.toString());
            }
        });
        // 30 s timeout, then one retry with a 60 s timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1));
        requestQueue.add(stringRequest);
    }

    /**
     * Looks up the default site for the typed username and moves the spinner to it when the site
     * list has loaded.
     */
    public void get_default_site_cd(String empl_id)
    {
        Log.d("API SERVICES", "get_default_site_cd URL :" + BaseURL + "/get_default_site_cd.php?empl_id=" + empl_id);

        // The id is URL-encoded here, while the log line above shows it raw.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_default_site_cd.php?empl_id=" + URLEncoder.encode(empl_id),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(final String response)
                    {
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.d(TAG, "Site Code Response:" + response);
                            final String status = obj.getString("status");
                            if (status.equals("SUCCESS"))
                            {
                                String default_site = obj.getString("default_site");
                                Log.d("default_site", String.valueOf(default_site));

                                // Skips an empty default and the case where no site list has
                                // arrived yet (aa still null).
                                if(default_site.length() > 0 && aa != null)
                                {
                                    // ArrayAdapter.getPosition compares whole entries with equals,
                                    // so default_site must equal a full "code : name" string;
                                    // otherwise it returns -1.
                                    int spinnerPosition = aa.getPosition(default_site);
                                    Log.d("Postion", String.valueOf(spinnerPosition));
                                    sp_sitecode.setSelection(spinnerPosition);

                                }

                            }
                            progressBar.dismiss();
                        }
                        catch (Exception e)
                        {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(Login.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(Login.this, error.toString());
            }
        });
        // 30 s timeout, then one retry with a 60 s timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1));
        requestQueue.add(stringRequest);
    }

    /**
     * Asks for confirmation before dropping the current server configuration and going back to the
     * URL setup screen.
     */
    public void AlertDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Switch URL Connection")
                .setMessage("Do you confirm to switch URL Connection?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears every key in "MyPREFERENCES", including URL, customer_cd and any
                        // saved session, not only the URL.
                        editor.clear();
                        editor.commit();
                        startActivity(new Intent(Login.this, WebService.class));
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Logs the registration id that was stored under "regId" in the "ah_firebase" preferences, or
     * a not-received message when it is null or empty.
     */
    private void displayFirebaseRegId()
    {
        // A different preferences file from "MyPREFERENCES", so AlertDialog's clear does not
        // remove this id.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        String regId = pref.getString("regId", null);

        Log.e(TAG, "Firebase reg id: " + regId);
        if (!TextUtils.isEmpty(regId))
            System.out.println("Firebase reg id: " + regId);
        else
            System.out.println("Firebase Reg Id is not received yet!");
    }

    /**
     * Stops the queue's dispatcher threads, so queued requests are no longer processed once the
     * activity is gone.
     */
    @Override
    protected void onDestroy()
    {
        // Null only if onCreate did not reach initializeWidgets.
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
