/*
 * Application class that, once its fields are injected, registers itself for activity lifecycle
 * callbacks, subscribes to network changes and applies a day/night theme read from the connection
 * settings. It tracks the last started AppCompatActivity in currentActivity. Both the network
 * listener and onActivityStarted ask networkManager.checkWifiConnection() for a boolean, and that
 * result decides whether a tagged connection-error dialog is shown or dismissed on that activity.
 * The dialog is skipped while the splash screen is in front or no activity is tracked. All
 * subscriptions collect in one CompositeDisposable, which onTerminate clears after unregistering
 * the listener.
 */
package com.dranetia.customerdisplay.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranetia.customerdisplay.app.connection_error.ConnectionErrDialogFragment;
import com.dranetia.customerdisplay.app.splash.CustomSplashScreen;
import com.dranetia.customerdisplay.common.helpers.NetworkManager;
import com.dranetia.customerdisplay.common.interfaces.NetworkStateListener;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

@HiltAndroidApp
public class App extends Hilt_App implements Application.ActivityLifecycleCallbacks {

    @Inject
    NetworkManager networkManager;

    @Inject
    GetConnectionSettings getConnectionSettings;

    /**
     * Holds every subscription made here: the theme lookup, one per network callback and one per
     * started activity. This lets cleanupResources cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null before any AppCompatActivity starts and again after the tracked one stops; the dialog
     * methods treat null like the splash screen.
     */
    private AppCompatActivity currentActivity;
    private NetworkStateListener networkStateListener;

    @Override
    public void onCreate() {
        // The Hilt base class injects networkManager and getConnectionSettings during this call,
        // so initializeApp must run after it.
        super.onCreate();
        initializeApp();
    }

    private void initializeApp() {
        // Registered first so onActivityStarted also sees the very first activity.
        registerActivityLifecycleCallbacks(this);
        setupNetworkObservation();
        setupInitialTheme();
    }

    public void setupInitialTheme() {
        // getSecond() of the result is the dark mode status passed to switchSystemTheme. On error
        // the message is only logged and the night mode is left as it was.
        compositeDisposable.add(
                getConnectionSettings.invoke()
                        .subscribe(
                                result -> switchSystemTheme(result.getSecond()),
                                error -> Log.e("App", "Error getting connection settings: " + error.getMessage())
                        )
        );
    }

    /**
     * Accepts only 0 (light), 1 (dark) and -1 (follow system); any other value throws
     * IllegalArgumentException before the mode is changed.
     */
    public void switchSystemTheme(int darkModeMode) {
        // Logs the status from before the change, e.g. 1 when no mode has been set yet, since an
        // unspecified mode maps to 1.
        Log.d("App", "Current mode: "+ getCurrentMode()+", Dark mode status: "+darkModeMode);
        switch (darkModeMode) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;

            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;

            case -1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;

            default:
                throw new IllegalArgumentException("Invalid dark mode status: " + darkModeMode);
        }
    }

    // Maps the night mode to a status: 0 light, 1 dark (also when unspecified), -1 otherwise
    private static int getCurrentMode(){
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        int currentModeStatus;

        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            currentModeStatus = 0;
        } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES
                || currentNightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            currentModeStatus = 1;
        } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            currentModeStatus = -1;
        }else {
            // Any other constant, such as the auto-battery mode, is also reported as -1, the same
            // as follow-system.
            currentModeStatus = -1;
        }

        return currentModeStatus;
    }

    private void setupNetworkObservation() {
        // The isConnected flag passed in is ignored. Each network change runs a fresh
        // checkWifiConnection(), and its result alone picks show or hide.
        networkStateListener = isConnected -> {
            Disposable wifiCheckDisposable = networkManager.checkWifiConnection()
                    .subscribe(isWifiConnected -> {
                        if (!isWifiConnected) {
                            showConnectionErrorDialog();
                        } else {
                            hideConnectionErrorDialog();
                        }
                    });
            compositeDisposable.add(wifiCheckDisposable);
        };

        // The listener is kept in a field so cleanupResources can unregister the same instance.
        networkManager.registerNetworkListener(networkStateListener);
    }

    private void showConnectionErrorDialog() {
        // With no tracked activity or on the splash screen nothing is shown, even if the check
        // failed. The next start or network event decides again.
        if (isCurrentActivitySplashScreen()) return;

        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("WifiConnectionErrorDialogFragment");

        // The tag lookup keeps repeated events from stacking dialogs; a new one is shown only if
        // none is found or the found one is not attached.
        if (fragment == null || !fragment.isAdded()) {
            new ConnectionErrDialogFragment()
                    .show(fragmentManager, "WifiConnectionErrorDialogFragment");
        }
    }

    private void hideConnectionErrorDialog() {
        if (isCurrentActivitySplashScreen()) return;

        Fragment fragment = currentActivity.getSupportFragmentManager()
                .findFragmentByTag("WifiConnectionErrorDialogFragment");
        // instanceof is false for null, so dismiss runs only when a dialog with this tag exists.
        if (fragment instanceof ConnectionErrDialogFragment) {
            ((ConnectionErrDialogFragment) fragment).dismiss();
        }
    }

    private boolean isCurrentActivitySplashScreen() {
        return currentActivity == null || currentActivity instanceof CustomSplashScreen;
    }


    private void cleanupResources() {
        networkManager.unregisterNetworkListener(networkStateListener);
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable.
        compositeDisposable.clear();
        unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        cleanupResources();
    }

    // Activity Lifecycle Callbacks
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // A non-AppCompat activity leaves the previous reference in place, since the dialog code
        // needs getSupportFragmentManager().
        if (activity instanceof AppCompatActivity) {
            currentActivity = (AppCompatActivity) activity;
        }
        // Only the disconnected case acts here; a connected result does nothing, and hiding is
        // left to the network listener.
        Disposable wifiCheckDisposable = networkManager.checkWifiConnection()
                .subscribe(
                        isWifiConnected -> {
                            if (!isWifiConnected) {
                                showConnectionErrorDialog();
                            }
                        }
                );
        compositeDisposable.add(wifiCheckDisposable);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // When moving from A to B, B starts before A stops. Comparing the two keeps B tracked
        // instead of clearing it on A's stop.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
}
