/*
 * Shows a spinner and, after a delay, sends the user to the next screen. onResume posts one stored
 * runnable and onPause removes it, so leaving early cancels the navigation until the activity
 * resumes. The runnable compares the stored "APP_Version" with the installed versionName: a
 * mismatch deletes the cache directory and all preferences, and a missing value clears the
 * preferences. It then picks WebService, Login or Home from the "URL" and "EMPID" preferences.
 */
package com.talratec.cmms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;

import java.io.File;

public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds for postDelayed; 3000 is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    String versionName;
    String UserID = null;
    String url = null;
    String APP_Version = "";
    /**
     * Created with the activity on the main thread, so the posted runnable runs on the UI thread
     * and may start activities.
     */
    private final Handler splashHandler = new Handler();
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        this.pref = getSharedPreferences("MyPREFERENCES", 0);
        this.editor = this.pref.edit();
        try {
            // If the lookup fails, versionName stays null; any stored APP_Version then fails the
            // equals check and triggers the wipe.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            Log.d("Version", this.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        Sprite wave = new Circle();
        progressBar.setIndeterminateDrawable(wave);
        // Built once so that removeCallbacks in onPause matches the same instance that onResume
        // posted.
        this.splashRunnable = new Runnable() {
            @Override
            public void run() {
                // Stored settings are wiped when no version is stored or the stored one differs
                SplashScreen.this.APP_Version = SplashScreen.this.pref.getString("APP_Version", null);
                // Example: stored "1.0" and installed "1.1" delete the cache, clear the
                // preferences and show both versions; stored "1.1" leaves everything untouched.
                if (SplashScreen.this.APP_Version != null) {
                    if (!SplashScreen.this.APP_Version.equals(SplashScreen.this.versionName)) {
                        SplashScreen.deleteCache(SplashScreen.this);
                        // commit writes synchronously, so the getString calls below already see
                        // the cleared values.
                        SplashScreen.this.editor.clear();
                        SplashScreen.this.editor.commit();
                        Toast.makeText(SplashScreen.this.getApplicationContext(), "OLD VERSION : " + SplashScreen.this.APP_Version + ",NEW VERSION : " + SplashScreen.this.versionName, 1).show();
                    }
                } else {
                    SplashScreen.this.editor.clear();
                    SplashScreen.this.editor.commit();
                }
                SplashScreen.this.UserID = SplashScreen.this.pref.getString("EMPID", null);
                SplashScreen.this.url = SplashScreen.this.pref.getString("URL", null);
                // URL is checked before EMPID, so a missing server address wins; after a wipe both
                // are null and the user lands on WebService.
                if (SplashScreen.this.url == null) {
                    SplashScreen.this.startActivity(new Intent(SplashScreen.this, WebService.class));
                    SplashScreen.this.finish();
                } else if (SplashScreen.this.UserID == null) {
                    SplashScreen.this.startActivity(new Intent(SplashScreen.this, Login.class));
                    SplashScreen.this.finish();
                } else {
                    // Only "position" is dropped before Home opens; every other saved value is
                    // kept.
                    SplashScreen.this.editor.remove("position");
                    SplashScreen.this.editor.commit();
                    SplashScreen.this.startActivity(new Intent(SplashScreen.this, Home.class));
                    SplashScreen.this.finish();
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the full three-second wait.
        this.splashHandler.postDelayed(this.splashRunnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.splashHandler.removeCallbacks(this.splashRunnable);
    }

    /**
     * Acts only when the cache directory exists; any exception is discarded.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: for cache/a/b.txt it removes b.txt, then a, then cache, because
     * File.delete only removes empty directories. The first child that fails stops the walk and
     * returns false, leaving the rest in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return dir.delete();
        }
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            boolean success = deleteDir(new File(dir, children[i]));
            if (!success) {
                return false;
            }
        }
        return dir.delete();
    }
}
