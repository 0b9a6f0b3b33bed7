/*
 * Covers the app's start against the stub server, from SplashScreen onwards. splashThenNext starts
 * the splash, advances the looper three seconds and follows to the activity it started. The tests
 * check that a first start asks for and stores the server address before Login, that leaving the
 * splash during its wait starts nothing until the user returns, and that sign-in validates fields,
 * picks the user's default site, rejects a wrong password and stores the user's details. Another
 * test checks that Home's first run stores the master tables, and that a later start skips Login.
 */
package com.talratec.cmms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.Fragment.HomeFragment;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Start-up, server address, sign-in and Home's first run, from SplashScreen against the stub server. */
public class StartTest extends AppTest {

    private Activity splashThenNext() throws Exception {
        SplashScreen splash = start(SplashScreen.class, new Intent(app, SplashScreen.class));
        // Three seconds of looper time is enough for the splash's delayed start in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash);
    }

    @Test
    public void firstStartAsksForTheServerAddressThenOpensLogin() throws Exception {
        Activity web = splashThenNext();
        assertTrue(web instanceof WebService);
        web.findViewById(R.id.bt_save).performClick();
        // An empty address is refused on the field, and no activity is started.
        assertEquals("Please Enter the URL", ((TextInputLayout) web.findViewById(R.id.tx_url)).getError().toString());
        assertNull(shadowOf(web).getNextStartedActivity());

        ((EditText) web.findViewById(R.id.et_url)).setText(serverUrl());
        web.findViewById(R.id.bt_save).performClick();
        // The entered address is stored in shared preferences under "URL".
        assertEquals(serverUrl(), prefs().getString("URL", null));
        assertTrue(follow(web) instanceof Login);
        // the next start keeps the address and goes on to Login
        assertTrue(splashThenNext() instanceof Login);
    }

    @Test
    public void leavingTheSplashScreenOpensNothingUntilTheUserIsBack() throws Exception {
        // setup() runs the splash through to resumed; pause and stop then come before its delay
        // has passed.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, new Intent(app, SplashScreen.class)).setup();
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // While stopped, the delayed step starts no activity even after three seconds.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After restart and resume, a further three seconds takes a first start on to the address
        // screen.
        assertTrue(follow(splash.get()) instanceof WebService);
    }

    @Test
    public void signInChecksTheUserAgainstTheServer() throws Exception {
        serverAddressEntered();
        Login login = start(Login.class, new Intent(app, Login.class));
        List<String> urls = new CopyOnWriteArrayList<>();
        // Every request the sign-in screen's queue sends is recorded with its URL, to be checked
        // at the end.
        login.requestQueue.addRequestEventListener((request, event) -> urls.add(request.getUrl()));
        Spinner sites = login.findViewById(R.id.sp_site);
        // The site spinner fills from the server; the test waits for its two sites.
        idleUntil(() -> sites.getCount() == 2);

        login.findViewById(R.id.bt_login).performClick();
        assertEquals("Please Enter the Your Name", ((TextInputLayout) login.findViewById(R.id.tx_username)).getError().toString());

        // the user's default site is chosen when the password field is touched
        ((EditText) login.findViewById(R.id.et_username)).setText("plant2");
        // A bare ACTION_DOWN at 0,0 is dispatched as the password field's touch, which triggers
        // the default-site lookup.
        login.findViewById(R.id.et_password).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The site changes after the server replies, so the test waits for the PL2 entry.
        idleUntil(() -> sites.getSelectedItem().toString().startsWith("PL2"));

        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("Invalid Login ID or Password", alertMessage());
        // A refused sign-in starts nothing and stores no employee id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("EMPID", null));

        ((EditText) login.findViewById(R.id.et_password)).setText("plant123");
        login.findViewById(R.id.bt_login).performClick();
        // The sign-in reply arrives asynchronously, so the test waits until an activity has been
        // started before reading it.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The employee id, name, site, approver flag and default cost center all come from the
        // sign-in reply into shared preferences.
        assertEquals("E004", prefs().getString("EMPID", null));
        assertEquals("Kumar Raj", prefs().getString("EMPNAME", null));
        assertEquals("PL2", prefs().getString("SelectSiteCode", null));
        assertEquals("1", prefs().getString("WRO_APPROVER", null));
        assertEquals("CC300", prefs().getString("dft_mst_wo_default_cc", null));
        // the password (and its cipher) went in the request's body, not in the address the server saw
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.contains("/authenticate_login.php?login_id=plant2&")));
        assertTrue(urls.toString(), urls.stream().noneMatch(u -> u.contains("plant123") || u.contains("encrypted=")));
    }

    @Test
    public void homesFirstRunStoresTheMasterTablesAndALaterStartGoesStraightHome() throws Exception {
        Home home = signIn("admin", "admin123");
        AppDatabase db = DatabaseClient.getInstance(app).getAppDatabase();
        // Only the signed-in site's cost centers are stored: the expected count is the server's HQ
        // rows, turned into a String to match count().
        assertEquals(server.table("CostCenter").stream().filter(r -> "HQ".equals(r.get("site_cd"))).count() + "",
                db.costCenter_dao().count());
        assertTrue(db.costCenterAccount_dao().CostCenterAccountTask());
        assertTrue(db.dashboard_dao().dashboardTask());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // the first run is online, and the header says so
        assertEquals("Online", ((TextView) home.findViewById(R.id.tv_wifi)).getText().toString());
        assertTrue(((CompoundButton) home.findViewById(R.id.switch_compat)).isChecked());

        // With the address and sign-in kept, the next start goes straight to Home for the admin
        // user, E001.
        Activity next = splashThenNext();
        assertTrue(next instanceof Home);
        assertEquals("E001", prefs().getString("EMPID", null));
    }
}
