/*
 * Full-screen settings dialog that reports this device's IP address, model name, connected
 * terminal, Wi-Fi state and app version, and shows error messages as toasts. It takes the
 * activity-scoped SettingsViewModel, lets it bind its helper view models to this fragment's view
 * lifecycle, then observes the LiveData it forwards. Errors arrive through an RxJava subject
 * observed on the main thread, and that subscription is disposed in onDestroyView. When no
 * terminal is connected and the build's partner id is "1", a store shortcut opens
 * PlayStoreDetailsDialogFragment.
 */
package com.dranetia.customerdisplay.app.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.BuildConfig;
import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.databinding.FragmentSettingsBinding;
import com.dranetia.customerdisplay.utils.CommonUtils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@AndroidEntryPoint
public class SettingsDialogFragment extends Hilt_SettingsDialogFragment {
    private static final String TAG = SettingsDialogFragment.class.getSimpleName();

    private FragmentSettingsBinding binding;
    private SettingsViewModel settingsViewModel;
    /**
     * Kept so that onDestroyView can end the error subscription.
     */
    private Disposable errorDisposable;

    public SettingsDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this SettingsViewModel and the helper view models it obtains
        // outlive this dialog and are shared across the activity.
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        // Must run before any of the getters below, because the LiveData they forward come from
        // the view models obtained here. The view lifecycle owner bounds the error observers this
        // call registers.
        settingsViewModel.initViewModels(requireActivity(), new ViewModelProvider.NewInstanceFactory(), getViewLifecycleOwner());
        // Sends an empty string into the error stream; the subscriber set up below ignores empty
        // strings.
        settingsViewModel.clearErrors();

        //observe ip address
        settingsViewModel.getLocalIpAddress().observe(getViewLifecycleOwner(), this::setIpAddress);

        //set device name
        setDeviceName(settingsViewModel.getDeviceModelName());

        // The terminal id is shown as the terminal name; a null or empty value means no terminal
        // is connected.
        settingsViewModel.getConnectedTerminalId().observe(getViewLifecycleOwner(), this::setConnectedTerminal);

        settingsViewModel.getIsWifiConnected().observe(getViewLifecycleOwner(),
                this::setWifiConnectionStatus);

        //observe error messages
        observeAndDisplayErrorMessages();

        binding.skipBtn.setOnClickListener(v -> dismiss());
    }

    private void setConnectedTerminal(String terminalName) {
        TextView connectedTerminalTv = binding.connectedTerminalTv;
        ImageView connectedIcon = binding.terminalConnectedIcon;
        ImageView disconnectedIcon = binding.terminalDisconnectedIcon;

        if (terminalName != null && !terminalName.isEmpty()) {
            connectedTerminalTv.setText(terminalName);
            connectedIcon.setVisibility(View.VISIBLE);
            disconnectedIcon.setVisibility(View.GONE);
        } else {
            connectedTerminalTv.setText(getString(R.string.no_connected_terminal));
            connectedIcon.setVisibility(View.GONE);
            disconnectedIcon.setVisibility(View.VISIBLE);

            // The store shortcut is offered only for partner id "1". Its click listener disables
            // the wrapper until the opened dialog is dismissed, so each tap opens at most one
            // store dialog.
            if (BuildConfig.PARTNER_ID.equals("1")) {
                binding.wrapperGoStore.setVisibility(View.VISIBLE);
                binding.wrapperGoStore.setOnClickListener(v -> {
                    v.setEnabled(false);
                    PlayStoreDetailsDialogFragment dialog = new PlayStoreDetailsDialogFragment();
                    dialog.setOnDismissListener(() -> v.setEnabled(true));
                    dialog.show(getParentFragmentManager(), "PlayStoreDetailsDialogFragment");
                });
            }
        }

        // Rewritten on every terminal update, showing "V " followed by the app's version name.
        binding.tvVersionNumber.setText(String.format("V %s", CommonUtils.getAppVersionName(requireContext())));
    }

    private void setIpAddress(String ipAddress) {
        TextView ipAddressTv = binding.ipAddressTv;

        // A null address becomes "Unknown", so the text is always the label, a space, and a value.
        if (ipAddress == null) {
            ipAddress = "Unknown";
        }

        String ipAddressText = getResources().getString(R.string.ip_address) + " " + ipAddress;
        ipAddressTv.setText(ipAddressText);
    }

    public void setDeviceName(String deviceName) {
        TextView deviceNameTv = binding.deviceNameTv;

        // A null model name becomes "Unknown", so the text is always the label, a space, and a
        // value.
        if (deviceName == null) {
            deviceName = "Unknown";
        }

        String deviceNameText = getResources().getString(R.string.device_name) + " " + deviceName;
        deviceNameTv.setText(deviceNameText);
    }

    private void observeAndDisplayErrorMessages() {
        // observeOn(mainThread) makes sure the Toast is shown on the UI thread, and empty strings
        // are skipped. Because the subject keeps no value, only errors emitted after this
        // subscription appear.
        errorDisposable = settingsViewModel.getErrorSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s != null && !s.isEmpty()) {
                        Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void setWifiConnectionStatus(boolean isWifiConnected) {
        // This is the same ImageView whose visibility setConnectedTerminal toggles; this method
        // only swaps its drawable, so the Wi-Fi icon is visible only while a terminal is
        // connected.
        ImageView statusIcon = binding.terminalConnectedIcon;
        if (isWifiConnected) {
            statusIcon.setImageResource(R.drawable.wifi_24px);
        } else {
            statusIcon.setImageResource(R.drawable.wifi_off_24px);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        configureDialogWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription together with the view, so no toast is raised for a torn-down
        // view; onViewCreated creates a new subscription each time.
        if (errorDisposable != null && !errorDisposable.isDisposed()) {
            errorDisposable.dispose();
        }
    }

    private void configureDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.pureBlack);
            // Hides the status bar and the navigation bar while laying the content out underneath
            // them.
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // keep bars hidden, swipe shows them temporarily
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not dismiss it; the skip button dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

}
