/*
 * Drives the app through a Device to check three start-up paths. The launcher splash must hand
 * over to MainActivity after at least five real seconds, with the info and cart fragments in their
 * containers. With no terminal, the settings dialog opens by itself and shows the device's
 * address, model and version. The back key asks before exiting. Each test gets its own Device, and
 * tearDown closes it so the next test starts with no activities.
 */
package com.dranetia.customerdisplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranetia.customerdisplay.Device;
import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.customer_display.cart.CartFragment;
import com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragment;
import com.dranetia.customerdisplay.app.splash.CustomSplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit makes a new instance for each test method, so each test has a fresh Device with no
     * activities from an earlier test.
     */
    private final Device device = new Device();

    @After
    public void tearDown() {
        // Finishes and destroys every activity, so the next test can bind the same ports again.
        device.close();
    }

    /**
     * Starts MainActivity directly, skipping the splash, then turns the looper 200 ms so work it
     * posts, such as opening the settings dialog, has happened before the caller looks.
     */
    private MainActivity startMain() {
        device.start(new Intent(device.app, MainActivity.class));
        device.run(200);
        return (MainActivity) device.front();
    }

    /**
     * A missing id gives a null view and a NullPointerException on getText, so a wrong id fails
     * the test at once.
     */
    private String text(String idName) {
        return ((TextView) device.find(idName)).getText().toString();
    }

    private boolean settingsShowing() {
        return ((MainActivity) device.front()).getSupportFragmentManager().findFragmentByTag("SettingsDialogFragment") != null;
    }

    /**
     * Checks that the fragment is attached and that its view sits directly in the given container,
     * not merely somewhere in the window.
     */
    private static void assertShownIn(View container, Fragment fragment) {
        assertTrue(fragment.isAdded());
        assertTrue(fragment.getView().getParent() == container);
    }

    @Test
    public void theSplashOpensTheDisplayAfterFiveSecondsWithTheInfoSectionLeftAndTheCartRight() {
        long start = System.nanoTime();
        CustomSplashScreen splash = (CustomSplashScreen) device.launch();
        // runUntil turns the looper at real-time pace, so the check below that at least 5 s of
        // wall time passed holds only if the splash waited its full delay.
        assertTrue(device.runUntil(() -> device.front() instanceof MainActivity, 15000));
        assertTrue(System.nanoTime() - start >= 5_000_000_000L);
        assertTrue(splash.isDestroyed());
        MainActivity main = (MainActivity) device.front();
        device.run(200);
        // The display's fragments are children of the fragment in container_body, so they are
        // found in its child manager, tagged with their class names.
        FragmentManager display = main.getSupportFragmentManager().findFragmentById(R.id.container_body).getChildFragmentManager();
        assertShownIn(main.findViewById(R.id.customer_display_left_fragment_container),
                display.findFragmentByTag(InfoSectionFragment.class.getName()));
        assertShownIn(main.findViewById(R.id.customer_display_right_fragment_container),
                display.findFragmentByTag(CartFragment.class.getName()));
        assertEquals(0, display.getBackStackEntryCount());
    }

    @Test
    public void withoutATerminalTheSettingsOpenByThemselvesAndSkipClosesThem() {
        startMain();
        assertTrue(settingsShowing());
        assertTrue(device.runUntil(() -> text("ip_address_tv").endsWith("127.0.0.1"), 3000));
        assertTrue(text("device_name_tv").contains(Build.MODEL));
        assertEquals(device.app.getString(R.string.no_connected_terminal), text("connected_terminal_tv"));
        assertEquals(View.VISIBLE, device.find("terminal_disconnected_icon").getVisibility());
        assertEquals("V 2.0.2", text("tv_version_number"));
        device.click("skip_btn");
        device.run(100);
        assertFalse(settingsShowing());
    }

    @Test
    public void backAsksBeforeExitingAndItsSettingsButtonOpensTheSettings() {
        MainActivity main = startMain();
        device.click("skip_btn");
        device.back();
        // message, button1, button2 and button3 are Android's ids for an AlertDialog's message and
        // its positive, negative and neutral buttons; Device.find falls back to the android
        // package for them.
        assertEquals(device.app.getString(R.string.exit_alert_message), text("message"));
        device.click("button3");
        device.run(100);
        assertTrue(settingsShowing());
        device.click("skip_btn");
        device.back();
        // The negative button closes the dialog and keeps the activity running.
        device.click("button2");
        assertFalse(main.isFinishing());
        device.back();
        // The positive button finishes the activity, and Device.click then takes it down to
        // destroyed.
        device.click("button1");
        assertTrue(main.isDestroyed());
    }
}
