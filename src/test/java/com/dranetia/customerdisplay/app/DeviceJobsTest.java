/*
 * Checks the display's background work through a Device and a local Pos. setUp starts MainActivity
 * and, when no terminal id is saved, waits for the settings dialog and skips it. The tests cover
 * the Wi-Fi error dialog, the NSD advertisement and its countdown, troubleshoot datagrams on the
 * multicast group, display settings kept in Room across a restart, and the store dialog's
 * fallbacks. The helpers read the service as Robolectric's NsdManager holds it and send datagrams
 * from this machine.
 */
package com.dranetia.customerdisplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.Device;
import com.dranetia.customerdisplay.Pos;
import com.dranetia.customerdisplay.app.connection_error.ConnectionErrDialogFragment;
import com.dranetia.customerdisplay.app.settings.PlayStoreDetailsDialogFragment;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.MulticastViewModel;
import com.dranetia.customerdisplay.common.viewModels.NSDViewModel;
import com.dranetia.customerdisplay.data.local.RoomDatabaseManager;
import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;
import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private final Device device = new Device();
    private MainActivity main;

    @Before
    public void setUp() {
        device.start(new Intent(device.app, MainActivity.class));
        main = (MainActivity) device.front();
        // With no saved terminalID the settings dialog opens on its own and covers the display; it
        // may take a moment to show, hence the wait.
        if (SharedPreferencesManager.getInstance(device.app).getString("terminalID", "").isEmpty()) {
            device.runUntil(() -> device.find("skip_btn") != null, 10000);
            device.click("skip_btn");
        }
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** True once the display is registered and its countdown runs. */
    private boolean discoverable() {
        // ViewModelProvider on the same activity returns its existing NSDViewModel, so this reads
        // the app's own advertising flag.
        NSDViewModel nsd = new ViewModelProvider((MainActivity) device.front()).get(NSDViewModel.class);
        // Both must hold: the view model reports advertising and the NsdManager holds a
        // registration.
        return Boolean.TRUE.equals(nsd.getIsAdvertising().getValue()) && advertised() != null;
    }

    /** The display's NSD service as registered with the device's NsdManager, or null. */
    private NsdServiceInfo advertised() {
        // Lookup key with the display's service name and type; when no listener is registered
        // under it, or it has no service info, the result is null.
        NsdServiceInfo key = new NsdServiceInfo();
        key.setServiceName("CustomerDisplayService");
        key.setServiceType("_customerDisplay._tcp.");
        ShadowNsdManager nsdManager = shadowOf(device.app.getSystemService(NsdManager.class));
        NsdManager.RegistrationListener listener = nsdManager.getRegistrationListener(key);
        return listener == null ? null : nsdManager.getRegisteredServiceInfo(listener);
    }

    private String record(String name) {
        // TXT record values are bytes and are read as UTF-8; throws when nothing is advertised.
        return new String(advertised().getAttributes().get(name), StandardCharsets.UTF_8);
    }

    private void countdownEnds() {
        // Moves looper time two minutes ahead at once so the countdown's delayed work comes due,
        // then waits in real time for the service to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(device.runUntil(() -> advertised() == null, 10000));
    }

    /** Sends a troubleshoot datagram to the multicast group, kept on this machine (time-to-live 0). */
    private static void multicast(String message) throws IOException {
        try (MulticastSocket socket = new MulticastSocket()) {
            socket.setTimeToLive(0);
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName("224.0.0.1"), 49201));
        }
    }

    private boolean connectionErrorShown() {
        // instanceof is also false when no fragment has that tag.
        return main.getSupportFragmentManager().findFragmentByTag("WifiConnectionErrorDialogFragment") instanceof ConnectionErrDialogFragment;
    }

    @Test
    public void losingWifiShowsTheConnectionErrorUntilWifiIsBackOrItIsDismissed() {
        device.wifi(false);
        assertTrue(device.runUntil(this::connectionErrorShown, 10000));
        assertNotNull(device.find("tv_err_title"));
        device.wifi(true);
        assertTrue(device.runUntil(() -> !connectionErrorShown(), 10000));
        // A second loss shows the dialog again; this time it is dismissed by hand while Wi-Fi
        // stays off.
        device.wifi(false);
        assertTrue(device.runUntil(this::connectionErrorShown, 10000));
        device.click("dismiss_button");
        assertTrue(device.runUntil(() -> !connectionErrorShown(), 10000));
    }

    @Test
    public void withWifiTheDisplayIsDiscoverableUntilItsCountdownEndsOrItPauses() throws Exception {
        assertTrue(device.runUntil(this::discoverable, 10000));
        assertEquals("_customerDisplay._tcp.", advertised().getServiceType());
        assertEquals(49200, advertised().getPort());
        assertEquals("127.0.0.1", record("ipAddress"));
        assertEquals(SharedPreferencesManager.getInstance(device.app).getString("serverId", ""), record("serverId"));
        assertTrue(record("deviceName").contains(android.os.Build.MODEL));
        assertEquals(SharedPreferencesManager.getInstance(device.app).getString("connectedClientId", ""), record("connectedClientID"));
        // Still advertised after 110 s of looper time, and gone after countdownEnds adds 120 s, so
        // the countdown lasts more than 110 s and about 230 s at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        device.run(300);
        assertNotNull(advertised());
        countdownEnds();

        // The target any with TURN_ON_ALL_DEVICES starts discovery again after the countdown.
        multicast("any.TURN_ON_ALL_DEVICES");
        assertTrue(device.runUntil(this::discoverable, 10000));
        // Home pauses and stops the activity, and the service must be unregistered.
        device.home();
        assertTrue(device.runUntil(() -> advertised() == null, 10000));
    }

    @Test
    public void troubleshootDatagramsTurnOnDiscoveryForThisDisplayOrForAll() throws Exception {
        assertTrue(device.runUntil(this::discoverable, 10000));
        countdownEnds();
        String serverId = SharedPreferencesManager.getInstance(device.app).getString("serverId", "");
        // Started twice and stopped once, nothing listens.
        MulticastViewModel listener = new ViewModelProvider(main).get(MulticastViewModel.class);
        // Stops the listening the app started on its own, so the sequence below begins with no
        // listener.
        listener.stopListeningForMulticast();
        device.run(300);
        listener.startListeningForMulticast();
        listener.startListeningForMulticast();
        device.run(500);
        listener.stopListeningForMulticast();
        device.run(300);
        // A datagram for this display while nothing listens must leave it unadvertised.
        multicast(serverId + ".TURN_ON_NSD");
        device.run(1500);
        assertNull(advertised());
        listener.startListeningForMulticast();
        device.run(500);
        // Datagrams with an empty command are refused, and listening goes on.
        for (int i = 0; i < 4; i++) {
            // The target is present but nothing follows the dot.
            multicast(serverId + ".");
            device.run(300);
        }
        // A TURN_ON_NSD for another display's id is ignored.
        multicast("another-display.TURN_ON_NSD");
        device.run(1500);
        assertNull(advertised());
        multicast(serverId + ".TURN_ON_NSD");
        assertTrue(device.runUntil(this::discoverable, 10000));
        countdownEnds();
        // TURN_ON_ALL_DEVICES works whatever the target id.
        multicast("another-display.TURN_ON_ALL_DEVICES");
        assertTrue(device.runUntil(this::discoverable, 10000));
    }

    @Test
    public void displaySettingsAreKeptInRoomAndFormatTheNextStart() throws Exception {
        try (Pos pos = new Pos()) {
            String serverId = pos.requestAnswered(device, "accept_button").get("senderId").getAsString();
            // Comma as decimal separator, three decimal places and a dot for thousands.
            assertNotNull(pos.update(device, serverId, "{\"decimalSeparator\":\",\",\"decimalPlaces\":3,\"thousandSeparator\":\".\","
                    + "\"customer\":{},\"terminal\":{},\"receiptItemList\":[]}"));
        }
        RoomDatabaseManager database = RoomDatabaseManager.getDatabase(device.app);
        // The read runs on RxJava's io scheduler and blockingGet waits for it; it is repeated
        // until the row appears, since saving the update's settings happens asynchronously.
        assertTrue(device.runUntil(() -> database.savedSettingsDao().getSavedSettings().subscribeOn(Schedulers.io()).blockingGet() != null, 10000));
        SavedSettingsEntity saved = database.savedSettingsDao().getSavedSettings().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(3, saved.getDecimalPlaces());
        assertEquals(',', saved.getDecimalSeparator());

        // Finishing every activity and starting MainActivity again means the format can only come
        // from what Room kept.
        device.close();
        device.start(new Intent(device.app, MainActivity.class));
        ConfigManagerViewModel config = new ViewModelProvider((MainActivity) device.front()).get(ConfigManagerViewModel.class);
        // Worked example: 1234.5 with three places, dot for thousands and comma for decimals gives
        // 1.234,500.
        assertTrue(device.runUntil(() -> "1.234,500".equals(config.formatCurrency(1234.5)), 10000));
    }

    @Test
    public void theStoreDialogOpensTheStoreElseTheBrowserElseSaysSo() {
        // With this on, starting an activity that no installed app resolves throws, as on a
        // device.
        shadowOf(device.app).checkActivities(true);
        new PlayStoreDetailsDialogFragment().show(main.getSupportFragmentManager(), "store");
        device.run(300);
        device.click("img_playstore");
        // With no handler for either scheme, the dialog only shows a toast.
        assertEquals(device.app.getString(com.dranetia.customerdisplay.R.string.playstore_dialog_error_compatible_app_found),
                ShadowToast.getTextOfLatestToast());
        // The https handler is added first, then market beside it, so the second pass shows market
        // is chosen when both resolve.
        for (String scheme : new String[] {"https", "market"}) {
            ComponentName handler = new ComponentName("com.example." + scheme, "View");
            shadowOf(device.app.getPackageManager()).addActivityIfNotPresent(handler);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(scheme);
            shadowOf(device.app.getPackageManager()).addIntentFilterForActivity(handler, filter);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            device.click("img_playstore");
            // Device.click moved the started intent to sentToOtherApps because it names no
            // activity of this app.
            Intent sent = device.sentToOtherApps.get(device.sentToOtherApps.size() - 1);
            assertEquals(scheme, sent.getData().getScheme());
            // Both the store and the browser link end in the app's package name.
            assertTrue(sent.getData().toString().endsWith(device.app.getPackageName()));
        }
        device.click("img_view_close");
        // The close button dismisses the dialog, so its tag disappears from the fragment manager.
        assertTrue(device.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("store") == null, 10000));
    }
}
