/*
 * Shows a dialog asking whether to accept a connection request from a POS terminal, then sends the
 * answer back through TcpViewModel. newInstance packs the request and its message id into the
 * arguments, and onCreate reads them back. onViewCreated obtains the activity-scoped view models
 * before wiring the Accept and Decline buttons, because their handlers use them. Accepting first
 * stores the client id, dark-mode flag and terminal id; both answers are then sent on an IO
 * thread. On success the settings dialog (if it is showing) and this dialog are dismissed; on
 * failure an error toast is shown and this dialog closes.
 */
package com.dranetia.customerdisplay.app.connection_approval;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.MainActivity;
import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.NetworkManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.TcpViewModel;
import com.dranetia.customerdisplay.domain.models.ClientInfo;
import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class ConnectionApprovalFragment extends Hilt_ConnectionApprovalFragment {
    public static final String TAG = "ConnectionApprovalFragment";
    private NetworkManagerViewModel networkManagerViewModel;
    private TcpViewModel tcpViewModel;
    private ConfigManagerViewModel configManagerViewModel;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * These argument keys must match between newInstance and onCreate.
     */
    private static final String ARG_CONNECTION_REQ = "connectionReq";
    private static final String ARG_CONNECTION_REQ_MESSAGE_ID = "connectionReqMessageId";
    private ConnectionReq connectionReq;
    private String connectionReqMessageId;

    @Inject
    public DeviceInfoHelper deviceInfoHelper;
    @Inject
    public SaveConnectionSettings saveConnectionSettings;

    public ConnectionApprovalFragment() {
    }

    /**
     * The request is stored with putSerializable, so ConnectionReq must be Serializable. The
     * arguments are kept when the system recreates the fragment.
     */
    public static ConnectionApprovalFragment newInstance(ConnectionReq connectionReq, String connectionReqMessageId) {
        ConnectionApprovalFragment fragment = new ConnectionApprovalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONNECTION_REQ, connectionReq);
        args.putString(ARG_CONNECTION_REQ_MESSAGE_ID, connectionReqMessageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance keeps both fields null. initViews then reads
        // connectionReq, so newInstance is the expected way to create this fragment.
        if (getArguments() != null) {
            connectionReq = (ConnectionReq) getArguments().getSerializable(ARG_CONNECTION_REQ);
            connectionReqMessageId = getArguments().getString(ARG_CONNECTION_REQ_MESSAGE_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the rounded background
        // is applied only to a real dialog window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.popup_background_rounded));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connection_approval, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        initViews(view);
    }

    private void initViewModels() {
        // Scoped to the hosting activity, so these are the same instances the activity's other
        // screens share, including the local IP address value.
        tcpViewModel = new ViewModelProvider(requireActivity()).get(TcpViewModel.class);
        networkManagerViewModel = new ViewModelProvider(requireActivity()).get(NetworkManagerViewModel.class);
        configManagerViewModel = new ViewModelProvider(requireActivity()).get(ConfigManagerViewModel.class);
    }

    private void initViews(View view) {
        Button btnAccept = view.findViewById(R.id.accept_button);
        Button btnDecline = view.findViewById(R.id.decline_button);

        btnAccept.setOnClickListener(v -> sendConnectionResponse(true, connectionReqMessageId));
        btnDecline.setOnClickListener(v -> sendConnectionResponse(false, connectionReqMessageId));

        TextView tvBody = view.findViewById(R.id.tv_connection_approval_body);
        tvBody.setText(getString(R.string.connection_approval_fragment_body, connectionReq.getTerminalID()));
    }

    private void sendConnectionResponse(boolean isAccepted, String connectionReqMessageId) {
        // The reply carries the request's client details, the local IP address as the view model
        // currently holds it, and this device's model name. The message id links the reply to the
        // original request.
        ClientInfo clientInfo = new ClientInfo(
                connectionReq.getClientID(),
                connectionReq.getClientIpAddress(),
                connectionReq.getClientDeviceName());

        // Settings are written before the reply is sent, so they stay saved even if sending then
        // fails.
        if (isAccepted) {
            Log.d(TAG, "Connection request accepted, setting connection settings");
            saveConnectionSettings();
        }

        Disposable disposable = tcpViewModel
                .sendConnectionResponse(clientInfo,
                        networkManagerViewModel.getLocalIpAddress().getValue(),
                        deviceInfoHelper.getDeviceModelName(), isAccepted, connectionReqMessageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // Close the settings dialog fragment
                            Fragment settingsDialog = requireActivity().getSupportFragmentManager().findFragmentByTag("SettingsDialogFragment");
                            // Looked up by tag. The instanceof check is also false when no such
                            // fragment exists, and dismiss runs only while its dialog is showing.
                            if (settingsDialog instanceof DialogFragment) {
                                DialogFragment dialogFragment = (DialogFragment) settingsDialog;
                                if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                                    dialogFragment.dismiss();
                                }
                            }
                            // Close this fragment
                            dismiss();
                        },
                        error -> {
                            // The cast expects the host to be MainActivity, which supplies
                            // showErrorToast.
                            MainActivity mainActivity = (MainActivity) requireActivity();
                            Log.e(TAG, "Error sending connection approval to the POS terminal: " + error.getMessage(), error);
                            mainActivity.showErrorToast("Error occurred while sending connection approval to the POS terminal");
                            dismiss();
                        }
                );
        // Tracked so that onDestroy can clear it. Clearing disposes pending sends, so their
        // callbacks no longer run against a destroyed fragment.
        compositeDisposable.add(disposable);
    }

    private void saveConnectionSettings() {
        boolean isDarkMode = connectionReq.isDarkMode();
        // Dark mode is passed as 1 or 0 rather than as a boolean.
        configManagerViewModel.updateConnectionSettings(connectionReq.getClientID(), isDarkMode ? 1 : 0, connectionReq.getTerminalID());
        Log.d(TAG, "Connection settings saved");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
