/*
 * Checks three local stores against the app's Room database and shared preferences under
 * Robolectric: settings saved through SyncSettings, the server id from GetServerId, and the local
 * IP kept by AuthLocalRepositoryImpl. Database calls are subscribed on the io scheduler and
 * blocked on. SyncSettings results are awaited with a helper that pumps the main looper. Tests
 * that depend on earlier contents first clear them, by deleting the settings row or removing the
 * server id, since the database and preferences come from static getters.
 */
package com.dranetia.customerdisplay.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;
import com.dranetia.customerdisplay.data.local.repositories.AuthLocalRepositoryImpl;
import com.dranetia.customerdisplay.data.local.repositories.SavedSettingsRepositoryImpl;
import com.dranetia.customerdisplay.data.local.repositories.SharedPrefRepositoryImpl;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;
import com.dranetia.customerdisplay.domain.usecases.SyncSettings;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RoomDatabaseManager database = RoomDatabaseManager.getDatabase(context);

    /** SyncSettings delivers on the main thread, which runs only while this test idles it. */
    private static <T> T awaitOnMain(Single<T> single) throws InterruptedException {
        // Waits at most 500 x 10 ms = 5 s, idling the main looper after each short wait so the
        // delivery can run; values().get(0) then throws if nothing arrived.
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer.assertNoErrors().values().get(0);
    }

    private SavedSettingsEntity storedSettings() {
        // Runs the query on an io thread and blocks for the stored row.
        return database.savedSettingsDao().getSavedSettings().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void settingsAreWrittenOnlyWhenTheyChange() throws InterruptedException {
        // Clears any stored row so the first sync must write one.
        database.savedSettingsDao().deleteSavedSettings().subscribeOn(Schedulers.io()).blockingAwait();
        SavedSettingsRepositoryImpl repository = new SavedSettingsRepositoryImpl(database.savedSettingsDao());
        DualPricing dualPricing = new DualPricing.Builder().withDualPricingStatus(1).withDualPricingCartHeader("Cash | Card").build();
        Config config = new Config.Builder().withDecimalPlaces(3).withDecimalSeparator(',').build();

        awaitOnMain(new SyncSettings(repository).invoke(dualPricing, config));
        SavedSettingsEntity first = storedSettings();
        assertEquals(3, first.getDecimalPlaces());
        assertEquals("Cash | Card", first.getCartHeader());

        awaitOnMain(new SyncSettings(repository).invoke(dualPricing, config));
        // The same id after syncing identical settings shows that no new row was written.
        assertEquals(first.getId(), storedSettings().getId());

        awaitOnMain(new SyncSettings(repository).invoke(dualPricing, new Config.Builder().withDecimalPlaces(0).build()));
        // After a changed config, the stored row has a new id and decimal places 0.
        assertNotEquals(first.getId(), storedSettings().getId());
        assertEquals(0, storedSettings().getDecimalPlaces());
    }

    @Test
    public void theServerIdIsGeneratedOnceAndKept() {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance(context);
        // Removing the key forces GetServerId to generate an id; a second instance must then read
        // back the same one.
        preferences.remove("serverId");
        String serverId = new GetServerId(new SharedPrefRepositoryImpl(preferences)).invoke().blockingGet();
        assertFalse(serverId.isEmpty());
        assertEquals(serverId, new GetServerId(new SharedPrefRepositoryImpl(preferences)).invoke().blockingGet());
        assertEquals(serverId, preferences.getString("serverId", ""));
    }

    @Test
    public void aSavedLocalIpReadsBackAndTheNextSaveReplacesIt() {
        AuthLocalRepositoryImpl repository = new AuthLocalRepositoryImpl(database.localIPDao());
        repository.saveLocalIPHandler("192.168.1.20").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("192.168.1.20", repository.getLocalIPHandler().subscribeOn(Schedulers.io()).blockingGet());
        // Reading back after the second save returns only the newer address.
        repository.saveLocalIPHandler("192.168.1.21").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("192.168.1.21", repository.getLocalIPHandler().subscribeOn(Schedulers.io()).blockingGet());
    }
}
