/*
 * Starts the stub server on a chosen or free port, builds the app's launcher activity in
 * Robolectric, lets the splash screen's delay pass and builds whichever activity it started. It
 * then prints that activity's view tree, one indented line per view with id, text and bounds, and
 * saves a PNG of its drawn window. The server's address is printed so it can be entered on the
 * address screen.
 */
package com.talratec.cmms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratec.cmms.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (README): starts stubs/server with its data, then the app from its launcher activity as a
 * phone would, follows the splash screen to where the user lands, prints that screen's view tree and writes a PNG.
 * Not run by a plain "mvn test" (the name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The port comes from the launch.port system property; when unset it is 0, which leaves
        // the choice of a free port to the server.
        StubServer server = StubServer.start(Integer.getInteger("launch.port", 0));
        System.out.println("server: http://127.0.0.1:" + server.port() + "/cmms (type it into the address screen)");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Advances the main looper's clock four seconds so whatever the splash screen posts with a
        // delay runs, then reads the activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started component's class name is resolved to a class; asSubclass throws if it is
        // not an Activity.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity landed = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = landed.getWindow().getDecorView();
        System.out.println("== " + cls.getName());
        dump(root, "  ");
        // The qualifiers give a 360x640 dp screen at xhdpi, twice the base density, so the decor
        // view is laid out at up to 720x1280 pixels and the bitmap takes its measured size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Output folder comes from launch.out, with target/screenshots when unset; the file is
        // named after the activity class.
        File png = new File(System.getProperty("launch.out", "target/screenshots"), cls.getSimpleName() + ".png");
        // Creates the folder on a first run so the file stream can open.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Prints one line per view and recurses into ViewGroups, indenting each level two more spaces.
     */
    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Looks up the id's resource name for readability.
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // Ids with no resource entry, such as ones set in code, fall back to their hex
                // value.
                id = " #0x" + Integer.toHexString(v.getId());
            }
        }
        // Only TextViews, including subclasses such as EditText and Button, print their text.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + "," + v.getRight() + "," + v.getBottom() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
