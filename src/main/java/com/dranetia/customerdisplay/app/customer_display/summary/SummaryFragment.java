/*
 * Shows the paid amount, change and earned loyalty points of a finished sale, then switches the
 * display back to the cart after a fixed delay. onViewCreated first fetches the activity-scoped
 * view models, then starts the close timer, then fills the views from SummaryFragmentViewModel.
 * That view model formats amounts only with the ConfigManagerViewModel handed to it in
 * initViewModels. The pending close Runnable is posted to a main-thread Handler and removed in
 * onDestroy.
 */
package com.dranetia.customerdisplay.app.customer_display.summary;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.SUMMARY_DISPLAY_DELAY;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.app.customer_display.CustomerDisplayViewModel;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.databinding.FragmentSummaryBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SummaryFragment extends Hilt_SummaryFragment {
    private FragmentSummaryBinding binding;
    /**
     * Shared by start and cancel, because removeCallbacks only finds runnables posted to this same
     * handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the currently pending close action, or null when none is scheduled;
     * cancelSummaryCloseTimer needs this exact instance to remove it.
     */
    private Runnable summaryCloseRunnable;
    private SummaryFragmentViewModel summaryFragmentViewModel;
    private ConfigManagerViewModel configManagerViewModel;
    private CustomerDisplayViewModel customerDisplayViewModel;

    public SummaryFragment() {
        // Required empty public constructor
    }

    public static SummaryFragment newInstance() {
        return new SummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must precede setDataToView, which dereferences summaryFragmentViewModel; without the
        // ConfigManagerViewModel set here the formatted amounts would come back as empty strings.
        initViewModels();
        startSummaryCloseTimer();
        setDataToView();
    }

    private void initViewModels() {
        // Scoped to the activity, so this is the same instance, holding the same summary values,
        // that any other component of the activity obtains.
        summaryFragmentViewModel = new ViewModelProvider(requireActivity()).get(SummaryFragmentViewModel.class);
        configManagerViewModel = new ViewModelProvider(requireActivity()).get(ConfigManagerViewModel.class);
        // Gives the summary view model its currency formatter; until this runs its formatted
        // getters return "".
        summaryFragmentViewModel.setConfigManagerViewModel(configManagerViewModel);

        customerDisplayViewModel = new ViewModelProvider(requireActivity()).get(CustomerDisplayViewModel.class);
    }

    private void setDataToView() {
        binding.summeryPaid.setText(summaryFragmentViewModel.getFormattedSummaryPaid());
        binding.summeryChange.setText(summaryFragmentViewModel.getFormattedSummaryChange());
        // The label and the count are joined with ": ", so 12 earned points read as the
        // earned_points_txt string followed by ": 12.0", the Float's toString.
        String pointsEarnText = getResources().getString(R.string.earned_points_txt) + ": " + summaryFragmentViewModel.getEarnedLoyaltyPoints();
        binding.pointEarn.setText(pointsEarnText);
        // The getter returns 0 both when no points were earned and when no config view model is
        // set; in either case the line is hidden, and this method never makes it visible again.
        if (summaryFragmentViewModel.getEarnedLoyaltyPoints() == 0) {
            binding.pointEarn.setVisibility(View.GONE);
        }
    }

    private void startSummaryCloseTimer() {
        cancelSummaryCloseTimer(); // Ensure no previous runnable exists
        // The lambda reads customerDisplayViewModel only when it fires, not when it is created.
        summaryCloseRunnable = () -> customerDisplayViewModel.showCart(true);
        // SUMMARY_DISPLAY_DELAY is 10 s; showCart(true) then runs on the main thread.
        handler.postDelayed(summaryCloseRunnable, SUMMARY_DISPLAY_DELAY);
    }

    private void cancelSummaryCloseTimer() {
        // Null means nothing is pending, so repeated calls are harmless.
        if (summaryCloseRunnable != null) {
            handler.removeCallbacks(summaryCloseRunnable);
            summaryCloseRunnable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps showCart(true) from running after the fragment is destroyed.
        cancelSummaryCloseTimer(); // Clean up
    }
}
