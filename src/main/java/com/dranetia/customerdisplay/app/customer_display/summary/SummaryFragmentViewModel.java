/*
 * Holds the paid amount, change and earned loyalty points taken from a Receipt, and formats the
 * amounts through a ConfigManagerViewModel that the fragment passes in by setter.
 */
package com.dranetia.customerdisplay.app.customer_display.summary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.domain.models.Receipt;

import javax.inject.Inject;

public class SummaryFragmentViewModel extends ViewModel {
    private ConfigManagerViewModel configManagerViewModel;

    private MutableLiveData<Double> summaryPaid;
    private MutableLiveData<Double> summaryChange;
    private MutableLiveData<Float> earnedLoyaltyPoints;

    @Inject
    public SummaryFragmentViewModel() {
        // Every value starts at zero, so the getters see non-null values before setSummaryData is
        // ever called.
        summaryPaid = new MutableLiveData<>(0.0);
        summaryChange = new MutableLiveData<>(0.0);
        earnedLoyaltyPoints = new MutableLiveData<>(0f);
    }

    public void setConfigManagerViewModel(ConfigManagerViewModel configManagerViewModel) {
        this.configManagerViewModel = configManagerViewModel;
    }

    /**
     * The receipt and its point object are both dereferenced, so neither may be null.
     * LiveData.setValue must be called on the main thread. The receipt balance becomes the
     * displayed change.
     */
    public void setSummaryData(Receipt receipt) {
        double paymentChange = receipt.getBalance();
        summaryPaid.setValue(receipt.getReceiptPaidValue());
        summaryChange.setValue(paymentChange);
        earnedLoyaltyPoints.setValue(receipt.getReceiptPoint().getEarnPoint());
    }

    public String getFormattedSummaryPaid() {
        return configManagerViewModel != null && summaryPaid.getValue() != null ?
                configManagerViewModel.formatCurrency(summaryPaid.getValue()) : "";
    }

    public String getFormattedSummaryChange() {
        return configManagerViewModel != null && summaryChange.getValue() != null ?
                configManagerViewModel.formatCurrency(summaryChange.getValue()) : "";
    }

    public Float getEarnedLoyaltyPoints() {
        // Returns the stored points only when a config view model is set and the value is non-null
        // and non-zero. For example, 5.0 stays 5.0, but with no config view model the result is 0
        // even if points were earned.
        return configManagerViewModel != null && earnedLoyaltyPoints.getValue() != null && earnedLoyaltyPoints.getValue() != 0 ?
                (earnedLoyaltyPoints.getValue()) : 0;
    }
}
