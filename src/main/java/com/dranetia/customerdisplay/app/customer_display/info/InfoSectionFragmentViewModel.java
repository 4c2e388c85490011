/*
 * Holds the values the info panel shows and keeps brand data in step with its use cases. The
 * constructor loads the brand name, logo and QR code through the three get use cases.
 * setConfigData shows the brand name at once and sends name, logo and QR code to the sync use
 * cases, whose logo and QR results replace the LiveData values. setCustomerData fills name, email
 * and points, replacing null fields with defaults. Every Rx subscription goes into one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.dranetia.customerdisplay.app.customer_display.info;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.usecases.GetBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.GetBrandName;
import com.dranetia.customerdisplay.domain.usecases.GetQrCode;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandLogo;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandName;
import com.dranetia.customerdisplay.domain.usecases.SyncQrCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/// ViewModel to be used in InfoSectionFragment to get the data from the model and display it in the view
public class InfoSectionFragmentViewModel extends ViewModel {

    private static final String TAG = InfoSectionFragmentViewModel.class.getSimpleName();

    private final SyncBrandLogo syncBrandLogo;

    private final GetBrandLogo getBrandLogo;

    private final SyncBrandName syncBrandName;

    private final GetBrandName getBrandName;
    private final SyncQrCode syncQrCode;

    private final GetQrCode getQrCode;
    /**
     * The fragment decodes logo and QR values as file paths; null means none is available.
     */
    private final MutableLiveData<String> brandLogoUrl = new MutableLiveData<>();
    private final MutableLiveData<String> qrCodeUrl = new MutableLiveData<>();
    private final MutableLiveData<String> brandName = new MutableLiveData<>();
    private final MutableLiveData<String> customerName = new MutableLiveData<>();
    private final MutableLiveData<String> customerEmail = new MutableLiveData<>();
    /**
     * Float allows fractional points; setCustomerData stores 0 when the customer has none.
     */
    private final MutableLiveData<Float> loyaltyPoints = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEmailSentSuccessfully = new MutableLiveData<>();
    /**
     * Holds every subscription made here so onCleared can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public InfoSectionFragmentViewModel(SyncBrandLogo syncBrandLogo, GetBrandLogo getBrandLogo, SyncBrandName syncBrandName, GetBrandName getBrandName, SyncQrCode syncQrCode, GetQrCode getQrCode) {
        this.syncBrandLogo = syncBrandLogo;
        this.getBrandLogo = getBrandLogo;
        this.syncBrandName = syncBrandName;
        this.getBrandName = getBrandName;
        this.syncQrCode = syncQrCode;
        this.getQrCode = getQrCode;
        // These start in the constructor, so their results may land before or after a later
        // setConfigData; with postValue, the last value posted wins.
        setInitialBrandName();
        setInitialBrandLogo();
        setInitialQrCode();

    }

    /**
     * Uses setValue, so it must run on the main thread. Null config fields become "". Only the
     * results emitted by the logo and QR sync use cases reach the LiveData.
     */
    public void setConfigData(Config config) {

        String brandLogo = config.getCustomerDisplayLogo() != null ? config.getCustomerDisplayLogo() : "";

        String brandQrCode = config.getCustomerDisplayQR() != null ? config.getCustomerDisplayQR() : "";

        String brandName = config.getCustomerDisplayHeader() != null ? config.getCustomerDisplayHeader() : "";

        this.brandName.setValue(brandName);
        syncBrandName(brandName);
        syncBrandLogo(brandLogo);
        syncQrCode(brandQrCode);

    }

    /**
     * Must run on the main thread. A first name with a null last name gives the first name plus a
     * trailing space; both null give " ", which becomes "Unknown customer", the text the fragment
     * hides.
     */
    public void setCustomerData(Customer customer) {
        String customerFirstName = customer.getCustomerFirstName() != null ? customer.getCustomerFirstName() : "";
        String customerLastName = customer.getCustomerLastName() != null ? customer.getCustomerLastName() : "";
        String customerEmail = customer.getEmail() != null ? customer.getEmail() : "";
        float customerLoyaltyPoint = customer.getLoyaltyPoint() != null ? customer.getLoyaltyPoint() : 0;

        String fullCustomerName = customerFirstName + " " + customerLastName;
        fullCustomerName = fullCustomerName.equals(" ") ? "Unknown customer" : fullCustomerName;

        this.customerName.setValue(fullCustomerName);
        this.customerEmail.setValue(customerEmail);
        this.loyaltyPoints.setValue(customerLoyaltyPoint);
    }


    /**
     * Runs on the IO scheduler. The emitted string replaces brandLogoUrl; on error it logs and
     * posts null, so the fragment hides the logo.
     */
    private void syncBrandLogo(String brandLogo) {

        compositeDisposable.add(syncBrandLogo.invoke(brandLogo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandLogoUrl::postValue, error ->
                        {
                            Log.e(TAG, "Error syncing brand logo: " + error.getMessage());
                            this.brandLogoUrl.postValue(null);
                        }
                ));
    }

    /**
     * Only completion or error is observed, since the shown name was already set directly by
     * setConfigData.
     */
    private void syncBrandName(String brandName) {
        compositeDisposable.add(syncBrandName.invoke(brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { /* do nothing */ }, error ->
                        Log.e(TAG, "Error syncing brand name: " + error.getMessage())
                ));
    }

    /**
     * Same flow as syncBrandLogo: an error posts null, which hides the QR view.
     */
    private void syncQrCode(String qrCode) {
        compositeDisposable.add(syncQrCode.invoke(qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrCodeUrl::postValue, error ->
                        {
                            Log.e(TAG, "Error syncing QR code: " + error.getMessage());
                            this.qrCodeUrl.postValue(null);
                        }
                ));
    }


    /**
     * No schedulers are applied here, but postValue still delivers the value on the main thread.
     */
    private void setInitialBrandName() {
        compositeDisposable.add(getBrandName.invoke()
                .subscribe(brandName::postValue, error ->
                        Log.e(TAG, "Error getting brand name: " + error.getMessage())
                ));
    }

    /**
     * On error it only logs, so the logo stays hidden until a later value arrives.
     */
    private void setInitialBrandLogo() {

        compositeDisposable.add(getBrandLogo.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandLogoUrl::postValue, error ->
                        Log.e(TAG, "Error loading brand logo: " + error.getMessage())
                ));
    }

    private void setInitialQrCode() {
        compositeDisposable.add(getQrCode.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrCodeUrl::postValue, error ->
                        Log.e(TAG, "Error loading QR code: " + error.getMessage())
                ));
    }

    /**
     * Returns the mutable instance itself, so readers and writers share one object.
     */
    public MutableLiveData<String> getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public MutableLiveData<String> getBrandName() {
        return brandName;
    }

    public MutableLiveData<String> getCustomerName() {
        return customerName;
    }

    public MutableLiveData<String> getCustomerEmail() {
        return customerEmail;
    }

    public MutableLiveData<Float> getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public MutableLiveData<String> getQrCodeUrl() {
        return qrCodeUrl;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<Boolean> getIsEmailSentSuccessfully() {
        return isEmailSentSuccessfully;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every held subscription, so use-case results stop arriving after the ViewModel
        // is cleared.
        compositeDisposable.clear();
    }
}
