package com.dranetia.customerdisplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The tablet under Robolectric: its Wi-Fi radio, its screen, and the system's part of starting
 * and finishing activities. Runs on the test's main thread, which is the main looper's.
 */
public class Device {
    public final Application app = RuntimeEnvironment.getApplication();
    /** Intents the app sent to other apps' activities, oldest first. */
    public final List<Intent> sentToOtherApps = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    private final Network wifiNetwork;

    public Device() {
        // The system creates the content providers of the manifest when it starts the app;
        // Robolectric creates them only on first use.
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        wifiNetwork = connectivity.getActiveNetwork();
        wifi(true);
    }

    /**
     * Turns the Wi-Fi radio on (connected, with address 127.0.0.1) or off; the network callbacks
     * hear of it as on a device.
     */
    public void wifi(boolean on) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        wifiManager.setWifiEnabled(on);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        try {
            shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(on ? "127.0.0.1" : "0.0.0.0"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        if (on) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(wifiNetwork, capabilities);
        }
        shadowOf(connectivity).setDefaultNetworkActive(on);
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        return front();
    }

    /** Starts an activity of this app as the system would: the one below pauses, then stops. */
    public void start(Intent intent) {
        try {
            Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            if (below != null) {
                below.pause();
            }
            activities.add(Robolectric.buildActivity(activityClass, intent).setup());
            if (below != null) {
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the main looper for the given real time, starting and finishing activities as asked. */
    public void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** Turns the main looper in real time until the condition holds or the time is up. */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        long last = System.nanoTime();
        while (true) {
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            manageActivities();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (SystemClock.uptimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    private void manageActivities() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                start(started);
            } else {
                sentToOtherApps.add(started);
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                activities.remove(controller);
                end(controller);
                ActivityController<? extends Activity> front = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                if (front != null && !state(front).isAtLeast(Lifecycle.State.STARTED)) {
                    front.restart().resume();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /** Takes an activity down from whatever state it is in. */
    private static void end(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller);
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        controller.destroy();
    }

    /** The activity in front, or null when none is left. */
    public Activity front() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    /** The dialog in front of the front activity, or null. */
    public Dialog dialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                top = dialog;
            }
        }
        return top;
    }

    /** The root view of the front window: the front dialog's, else the front activity's. */
    public View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
    }

    /** The view with this id name (the app's, else Android's) in the front window, or null. */
    public View find(String idName) {
        for (String idPackage : new String[] {app.getPackageName(), "android"}) {
            int id = app.getResources().getIdentifier(idName, "id", idPackage);
            View view = id == 0 ? null : window().findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public void click(String idName) {
        View view = find(idName);
        if (view == null) {
            throw new IllegalArgumentException("No view " + idName + " in the front window");
        }
        view.performClick();
        manageActivities();
    }

    /** Presses the home key: the front activity pauses and stops. */
    public void home() {
        activities.get(activities.size() - 1).pause().stop();
    }

    /** Presses the back key on the front window. */
    public void back() {
        View window = window();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        manageActivities();
    }

    /** The front activity, the open dialogs and their visible views with id names and texts. */
    public String screen() {
        StringBuilder out = new StringBuilder("activity " + (front() == null ? "none" : front().getClass().getSimpleName()) + "\n");
        if (front() != null) {
            describe(front().getWindow().getDecorView(), out);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
                describe(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE && view.getParent() instanceof View) {
            return;
        }
        String name = view.getId() > 0 ? idName(view.getId()) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name != null || (text != null && text.length() > 0)) {
            out.append("  ").append(name == null ? "-" : name).append(' ').append(view.getClass().getSimpleName());
            if (text != null) {
                out.append(" \"").append(text).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes a picture of the front window. */
    public void shot(File file) throws IOException {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Finishes every activity, so their servers and ports are released. */
    public void close() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).get().finish();
            end(activities.get(i));
        }
        activities.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
