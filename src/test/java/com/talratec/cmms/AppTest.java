package com.talratec.cmms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import android.widget.EditText;
import android.widget.Spinner;

import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Shared set-up of the app's tests: the stub server on a free port, the app's preferences, the paused main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // the database outlives a test in DatabaseClient's singleton
        DatabaseClient.getInstance(app).getAppDatabase().clearAllTables();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected String serverUrl() {
        return "http://127.0.0.1:" + server.port() + "/cmms";
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("MyPREFERENCES", 0);
    }

    /** The address stored as WebService stores it, so that a start goes on to Login. */
    protected void serverAddressEntered() {
        prefs().edit().putString("URL", serverUrl()).putString("APP_Version", "1.0").commit();
    }

    /** Signs in through Login as a user would; returns Home once its first run has stored the masters and permissions. */
    protected Home signIn(String user, String password) throws Exception {
        serverAddressEntered();
        Login login = start(Login.class, new Intent(app, Login.class));
        Spinner sites = login.findViewById(R.id.sp_site);
        idleUntil(() -> sites.getCount() > 0);
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Home home = (Home) follow(login);
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().dashboard_dao().dashboardTask());
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> !busy()); // the Home tab's spinner keeps the other tabs out of reach until its charts are in
        return home;
    }

    /** Whether a progress dialog is showing. */
    protected static boolean busy() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /** From now on the server answers the service with the reply (a JSON object, or a page given as a String). */
    @SuppressWarnings("unchecked")
    protected void serverAnswers(String service, Object reply) throws Exception {
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, Function<Object, Object>>) routes.get(server)).put(service, r -> reply);
    }

    /** Idles the main looper until the condition holds (Volley answers arrive on it), failing after 15 s. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the app's next message dialog (not a progress dialog) and answers its message. */
    protected static String alertMessage() throws InterruptedException {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }
}
