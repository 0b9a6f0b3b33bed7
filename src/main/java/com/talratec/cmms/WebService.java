/*
 * A one-time setup screen. It requires a non-empty server address, saves it together with the
 * installed version name in the MyPREFERENCES file in a single commit, and then replaces itself
 * with Login.
 */
package com.talratec.cmms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Asks for the server address (for example http://host/folder) and stores it as "URL", the
 * BaseURL every screen reads, then goes on to Login.
 */
public class WebService extends AppCompatActivity {
    TextInputLayout tx_url;
    EditText et_url;
    Button bt_save;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_service);
        pref = getSharedPreferences("MyPREFERENCES", 0);
        editor = pref.edit();
        tx_url = findViewById(R.id.tx_url);
        et_url = findViewById(R.id.et_url);
        bt_save = findViewById(R.id.bt_save);

        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = et_url.getText().toString().trim();
                // Only emptiness after trimming is checked, so any non-empty text, well formed or
                // not, is saved as the base URL.
                if (url.isEmpty()) {
                    tx_url.setError("Please Enter the URL");
                    return;
                }
                tx_url.setErrorEnabled(false);
                editor.putString("URL", url);
                // SplashScreen wipes every setting, this address included, unless "APP_Version"
                // holds the installed versionName.
                try {
                    editor.putString("APP_Version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // commit writes to storage before returning, so the address is on disk before
                // Login starts.
                editor.commit();
                startActivity(new Intent(WebService.this, Login.class));
                // finish removes this screen from the back stack, so Back from Login does not come
                // back here.
                finish();
            }
        });
    }
}
