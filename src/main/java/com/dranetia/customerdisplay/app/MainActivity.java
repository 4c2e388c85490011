/*
 * Runs the customer display as a fullscreen screen that stays on, hosts the customer display
 * fragment, and routes network data into the activity-scoped view models that the UI reads.
 * Receipts from the TCP view model are paired with its latest dual pricing and config values. Each
 * complete triple is applied through the config manager first, and only then pushed to the cart,
 * summary, info and display view models. Customer data, connection requests and theme updates are
 * forwarded the same way. NSD discovery starts on Wi-Fi connection or a multicast event and stops
 * on disconnect or pause. Rx subscriptions share one CompositeDisposable that is cleared on
 * destroy.
 */
package com.dranetia.customerdisplay.app;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.RECEIPT_STATUS_CHARGED;
import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.RECEIPT_STATUS_NEW;
import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.RECEIPT_STATUS_SAVED;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.connection_approval.ConnectionApprovalFragment;
import com.dranetia.customerdisplay.app.customer_display.CustomerDisplayFragment;
import com.dranetia.customerdisplay.app.customer_display.CustomerDisplayViewModel;
import com.dranetia.customerdisplay.app.customer_display.cart.CartViewModel;
import com.dranetia.customerdisplay.app.customer_display.info.InfoSectionFragmentViewModel;
import com.dranetia.customerdisplay.app.customer_display.summary.SummaryFragmentViewModel;
import com.dranetia.customerdisplay.app.settings.SettingsDialogFragment;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.MulticastViewModel;
import com.dranetia.customerdisplay.common.viewModels.NSDViewModel;
import com.dranetia.customerdisplay.common.viewModels.NetworkManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.TcpViewModel;
import com.dranetia.customerdisplay.databinding.ActivityMainBinding;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;
import com.dranetia.customerdisplay.utils.LiveDataUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Triple;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    private static final String TAG = "MainActivity";
    private ActivityMainBinding activityMainBinding;
    private App app;
    private NetworkManagerViewModel networkManagerViewModel;
    private TcpViewModel tcpViewModel;
    private CartViewModel cartViewModel;
    private CustomerDisplayViewModel customerDisplayViewModel;
    private SummaryFragmentViewModel summaryFragmentViewModel;
    private InfoSectionFragmentViewModel infoSectionFragmentViewModel;
    private ConfigManagerViewModel configManagerViewModel;
    private MulticastViewModel multicastViewModel;
    private NSDViewModel nsdViewModel;

    /**
     * Holds the latest config, dual pricing and receipt set together. Only the receipt observer
     * writes it, so a config or dual pricing change on its own never triggers a redraw until the
     * next receipt arrives.
     */
    private MediatorLiveData<Triple<Config, DualPricing, Receipt>> combinedLiveData = new MediatorLiveData<>();
    /**
     * Collects every Rx subscription made here so that onDestroy can dispose of them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public GetServerId getServerId;

    private Gson gson = new Gson();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());


        app = (App) getApplication();
        // Each view model is keyed to this activity, so repeated lookups with this activity as
        // owner return the same instance, and the instance survives configuration changes.
        networkManagerViewModel = new ViewModelProvider(MainActivity.this).get(NetworkManagerViewModel.class);
        tcpViewModel = new ViewModelProvider(MainActivity.this).get(TcpViewModel.class);
        cartViewModel = new ViewModelProvider(MainActivity.this).get(CartViewModel.class);
        customerDisplayViewModel = new ViewModelProvider(MainActivity.this).get(CustomerDisplayViewModel.class);
        summaryFragmentViewModel = new ViewModelProvider(MainActivity.this).get(SummaryFragmentViewModel.class);
        infoSectionFragmentViewModel = new ViewModelProvider(MainActivity.this).get(InfoSectionFragmentViewModel.class);
        configManagerViewModel = new ViewModelProvider(MainActivity.this).get(ConfigManagerViewModel.class);
        multicastViewModel = new ViewModelProvider(MainActivity.this).get(MulticastViewModel.class);
        nsdViewModel = new ViewModelProvider(MainActivity.this).get(NSDViewModel.class);

        // The multicast listener calls startNSD, so discovery can start from a multicast event as
        // well as from the Wi-Fi observer below.
        multicastViewModel.setMulticastListener(nsdViewModel::startNSD);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With immersive sticky mode, a swipe shows the bars only for a moment, and they hide
        // again without the app clearing any flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar

        Window window = getWindow();

        // set status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Setting the status bar colour only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set on the window.
        window.setStatusBarColor(Color.rgb(0, 0, 153));


        // Back never finishes the activity directly. It asks the user to exit, cancel or open
        // settings, and a new settings fragment is built on each press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogTheme)
                        .setTitle(getResources().getString(R.string.exit_alert_title))
                        .setMessage(getResources().getString(R.string.exit_alert_message))
                        .setPositiveButton(getResources().getString(R.string.exit_alert_positive), (dialog, which) -> MainActivity.this.finish())
                        .setNegativeButton(getResources().getString(R.string.exit_alert_negative), (dialog, which) -> dialog.dismiss())
                        .setNeutralButton(getResources().getString(R.string.exit_alert_neutral), (dialog, which) -> settingsDialogFragment.show(getSupportFragmentManager(), "SettingsDialogFragment"))
                        .create();

                        // The buttons are styled in the show listener because
                        // AlertDialog.getButton returns null until the dialog has been shown.
                        alertDialog.setOnShowListener(dialog -> {
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.popup_background_rounded);
                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.primaryColor));
                                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.primaryColor));
                                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.accentColor));
                            }
                        });

                        alertDialog.show();
            }

        });


        // Start NSD when Wi-Fi is connected, stop it when disconnected
        networkManagerViewModel.getWifiConnectionStatus().observe(this, isConnected -> {
            if (isConnected) {
                nsdViewModel.startNSD();
            } else {
                nsdViewModel.stopNSD();
            }
        });

        // This reads the current dual pricing and config values. If either is still null, the
        // receipt goes no further and is not replayed when they arrive later.
        tcpViewModel.getReceiptLiveData().observe(this, receipt -> {
            Log.d(TAG, "MainActivity received receipt: " + gson.toJson(receipt));

            DualPricing dualPricing = tcpViewModel.getDualPricingLiveData().getValue();
            Config config = tcpViewModel.getConfigLiveData().getValue();

            if (receipt != null && dualPricing != null && config != null) {
                Log.d(TAG, "Updating LiveData with receipt, dualPricing, and config");
                combinedLiveData.setValue(new Triple<>(config, dualPricing, receipt));
            }

        });

        // The triple is always non-null here, since the only writer builds it from three non-null
        // values.
        combinedLiveData.observe(this, triple -> {
            Receipt receipt = triple.getThird();
            DualPricing dualPricing = triple.getSecond();
            Config config = triple.getFirst();

            Log.d(TAG, "Updating LiveData with receipt, dualPricing, and config");

            // The display is updated only after the config change completes. On error, the failure
            // is only logged and no view model changes.
            compositeDisposable.add(configManagerViewModel.onConfigChanged(dualPricing, config)
                    .subscribe(() -> {

                        infoSectionFragmentViewModel.setConfigData(config);
                        customerDisplayViewModel.setCustomerDisplayBackground(config.getCustomerDisplayBg());

                        // NEW and SAVED receipts show the cart, and CHARGED receipts show the
                        // summary. Any other status only refreshes the config and background.
                        if (receipt.getReceiptStatus() == RECEIPT_STATUS_NEW || receipt.getReceiptStatus() == RECEIPT_STATUS_SAVED) {
                            cartViewModel.prepAndSetCartData(receipt, dualPricing, config);
                            customerDisplayViewModel.showCart(true);
                        }

                        if (receipt.getReceiptStatus() == RECEIPT_STATUS_CHARGED) {
                            summaryFragmentViewModel.setSummaryData(receipt);
                            customerDisplayViewModel.showOrderSummary(true);
                            // An empty receipt and an empty customer reset the cart and info
                            // section, so the cart starts blank when it is shown again.
                            cartViewModel.prepAndSetCartData(new Receipt.Builder().build(), dualPricing, config);
                            infoSectionFragmentViewModel.setCustomerData(new Customer.Builder().build());

                            // Reset the receipt once the cart becomes visible again
                            LiveDataUtils.observeUntilTrue(customerDisplayViewModel.getIsCartVisible(), this, () -> {
                                // postValue queues the empty receipt, which then passes back
                                // through the receipt observer and, if dual pricing and config are
                                // set, through this observer again.
                                tcpViewModel.getReceiptLiveData().postValue(new Receipt.Builder().build());
                            });
                        }

                        Log.d(TAG, "DualPricing: " + gson.toJson(dualPricing));
                        Log.d(TAG, "Config: " + gson.toJson(config));
                        Log.d(TAG, "Receipt: " + gson.toJson(receipt));

                    }, error -> {
                        Log.e(TAG, "Error: " + error);
                    }));
        });

        // Customer updates go straight to the info section and do not wait for a receipt or
        // config.
        tcpViewModel.getCustomerLiveData().observe(this, infoSectionFragmentViewModel::setCustomerData);

        // The request source is subscribed on the io scheduler and observed on the main thread,
        // because showing the dialog needs the UI thread. In each pair, the first value is the
        // request and the second is its message id.
        compositeDisposable.add(
                tcpViewModel.getConnectionRequestSource()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            Log.d(TAG, "Received connection request: " + gson.toJson(pair.first));
                            showConnectionApprovalDialog(pair.first, pair.second);
                        }, throwable -> {
                            Log.e(TAG, "Error while getting connection request: " + throwable.getMessage());
                        })
        );


        // An UPDATE_THEME message saves the dark-mode status and applies it.
        compositeDisposable.add(tcpViewModel.getThemeUpdateSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDarkTheme -> {
                    // The boolean becomes 1 for dark and 0 for light. It is saved through the
                    // config manager and also applied at once through the application.
                    configManagerViewModel.updateDarkMode(isDarkTheme ? 1 : 0);
                    app.switchSystemTheme(isDarkTheme ? 1 : 0);
                }));

        // This runs on every creation, including recreation, and replaces whatever fragment the
        // container holds.
        loadInitialFragment();

        multicastViewModel.startListeningForMulticast();
        // Only on a first launch, an empty terminal ID opens settings. The tag lookup stops a
        // second dialog from stacking if the ID emits again while one is open.
        if (savedInstanceState == null) {
            configManagerViewModel.getTerminalID().observe(this, terminalID -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment settingsDialog = fragmentManager.findFragmentByTag("SettingsDialogFragment");

                if (terminalID.isEmpty() && settingsDialog == null) {
                    SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                    settingsDialogFragment.show(fragmentManager, "SettingsDialogFragment");
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Discovery stops whenever the screen is paused. It restarts only through the Wi-Fi
        // observer or the multicast listener.
        nsdViewModel.stopNSD();
    }

    /**
     * replace removes the fragment currently in container_body. commit is asynchronous, so the new
     * fragment is attached on a later main-thread pass.
     */
    private void attachFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_body, fragment);
        fragmentTransaction.commit();
    }

    public void showConnectionApprovalDialog(ConnectionReq connectionReqDetails, String connectionReqMessageId) {
        // The message id travels with the request into the fragment, so the approval can refer to
        // the original message.
        ConnectionApprovalFragment connectionApprovalFragment = ConnectionApprovalFragment.newInstance(connectionReqDetails, connectionReqMessageId);
        connectionApprovalFragment.show(getSupportFragmentManager(), ConnectionApprovalFragment.TAG);
    }

    public void showErrorToast(String info) {
        // Posting to the UI thread lets callers on background threads show the toast.
        runOnUiThread(() -> {
            Toast.makeText(MainActivity.this, info, Toast.LENGTH_LONG).show();
        });
    }


    // Attach the customer display fragment
    private void loadInitialFragment() {
        attachFragment(new CustomerDisplayFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of every subscription added above, including the config change that may still
        // be pending from the last triple.
        compositeDisposable.clear();
    }

}
