/*
 * Shows the signed-in user's stored details. onCreate reads site, login, employee, server URL,
 * version and device id strings from the "MyPREFERENCES" shared preferences into fields, logs the
 * APK build time, then copies each field into its TextView. Pressing back always leads to Home.
 */
package com.talratec.cmms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Profile extends AppCompatActivity {
    /**
     * Obtained in onCreate; nothing in this activity writes through it.
     */
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    TextView tv_emp_id;
    TextView tv_emp_name;
    TextView tv_emp_phone;
    TextView tv_emp_title;
    TextView tv_loginid;
    TextView tv_site_code;
    TextView tv_site_name;
    TextView tv_url;
    TextView tx_dvcid;
    TextView tx_version;
    /**
     * Each holds a preference value read in onCreate; a key that was never stored leaves its field
     * null.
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
    String dvc_id = null;
    String WIFI = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Mode 0 keeps the file private to the app; SplashScreen reads and clears this same file.
        this.pref = getSharedPreferences("MyPREFERENCES", 0);
        this.editor = this.pref.edit();
        this.sitename = this.pref.getString("SelectSiteName", null);
        this.sitecode = this.pref.getString("SelectSiteCode", null);
        this.pref.getString("URL", null);
        this.rowid = this.pref.getString("RowID", null);
        this.BaseURL = this.pref.getString("URL", null);
        this.USERID = this.pref.getString("USERID", null);
        this.LOGINID = this.pref.getString("LOGINID", null);
        this.EmpID = this.pref.getString("EMPID", null);
        this.EmpName = this.pref.getString("EMPNAME", null);
        this.EMPTITLE = this.pref.getString("EMPTITLE", null);
        this.EMPMOBILE = this.pref.getString("EMPMOBILE", null);
        this.version = this.pref.getString("version", null);
        this.dvc_id = this.pref.getString("dvc_id", null);
        this.WIFI = this.pref.getString("WIFI", null);
        // Prints the build time taken from the classes.dex entry of the installed APK
        ZipFile zf = null;
        // Any exception in this block is swallowed, so the screen is still filled in when the
        // timestamp cannot be read.
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), 0);
            zf = new ZipFile(ai.sourceDir);
            ZipEntry ze = zf.getEntry("classes.dex");
            long time = ze.getTime();
            // getInstance formats with the default locale's date and time style.
            String s = SimpleDateFormat.getInstance().format(new Date(time));
            try {
                System.out.println(s);
                zf.close();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        // A null field gives an empty TextView, so missing preferences show as blanks rather than
        // failing.
        this.tv_site_code = (TextView) findViewById(R.id.tv_site_code);
        this.tv_site_code.setText(this.sitecode);
        this.tv_site_name = (TextView) findViewById(R.id.tv_site_name);
        this.tv_site_name.setText(this.sitename);
        this.tv_loginid = (TextView) findViewById(R.id.tv_loginid);
        this.tv_loginid.setText(this.LOGINID);
        this.tv_emp_id = (TextView) findViewById(R.id.tv_emp_id);
        this.tv_emp_id.setText(this.EmpID);
        this.tv_emp_name = (TextView) findViewById(R.id.tv_emp_name);
        this.tv_emp_name.setText(this.EmpName);
        this.tv_emp_title = (TextView) findViewById(R.id.tv_emp_title);
        this.tv_emp_title.setText(this.EMPTITLE);
        this.tv_emp_phone = (TextView) findViewById(R.id.tv_emp_phone);
        this.tv_emp_phone.setText(this.EMPMOBILE);
        this.tv_url = (TextView) findViewById(R.id.tv_url);
        this.tv_url.setText(this.BaseURL);
        this.tx_version = (TextView) findViewById(R.id.tx_version);
        // String concatenation turns a null version into the text "Version: null".
        this.tx_version.setText("Version: " + this.version);
        this.tx_dvcid = (TextView) findViewById(R.id.tx_dvcid);
        this.tx_dvcid.setText(this.dvc_id);
    }

    @Override
    public void onBackPressed() {
        // Starting Home and finishing here means back never returns to whatever screen opened the
        // profile, and the profile leaves the back stack.
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
