/*
 * Holds the customer display's shared state: two mutually exclusive visibility flags for the right
 * panel and the local path of the background image. Construction immediately loads the saved
 * background, setCustomerDisplayBackground later syncs a new one, and both post the resulting
 * path, or null on error, to backgroundLocalUrl. Fragment transactions run through a
 * FragmentManager that the owning fragment must set first.
 */
package com.dranetia.customerdisplay.app.customer_display;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.domain.usecases.GetSavedBackgroundImage;
import com.dranetia.customerdisplay.domain.usecases.SyncBackground;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CustomerDisplayViewModel extends ViewModel {
    private static final String TAG = "CustomerDisplayViewModel";
    /**
     * Both flags start false, so their observers do nothing until showOrderSummary or showCart
     * runs.
     */
    private final MutableLiveData<Boolean> isOrderSummaryVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isCartVisible = new MutableLiveData<>(false);
    /**
     * Null until the first load finishes; a null path makes the fragment use its default colour.
     */
    private final MutableLiveData<String> backgroundLocalUrl = new MutableLiveData<>();
    private SyncBackground syncBackground;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FragmentManager fragmentManager;
    private GetSavedBackgroundImage getSavedBackgroundImage;

    @Inject
    public CustomerDisplayViewModel(SyncBackground syncBackground
            , GetSavedBackgroundImage getSavedBackgroundImage) {
        this.syncBackground = syncBackground;
        this.getSavedBackgroundImage = getSavedBackgroundImage;
        loadInitialBackgroundImage();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * tag serves as both the fragment tag and the back stack name; commit schedules the
     * transaction rather than running it at once.
     */
    public void showFragment(Fragment fragment, String tag
            , boolean addToBackStack, boolean replace, int container) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (replace) {
            transaction.replace(container, fragment, tag);
        } else {
            transaction.add(container, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void detachFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commit();
    }

    /**
     * Sets the opposite flag first: showOrderSummary(true) sets the cart flag to false, which its
     * observer ignores, then the summary flag to true, which swaps the summary in;
     * showOrderSummary(false) shows the cart instead.
     */
    public void showOrderSummary(boolean isVisible) {
        isCartVisible.setValue(!isVisible);
        isOrderSummaryVisible.setValue(isVisible);
    }

    public void showCart(boolean isVisible) {
        isOrderSummaryVisible.setValue(!isVisible);
        isCartVisible.setValue(isVisible);
    }

    public void setCustomerDisplayBackground(String customerDisplayBackground) {
        compositeDisposable.add(syncBackground
                .invoke(customerDisplayBackground)
                .subscribe(
                        bgUrl -> backgroundLocalUrl.postValue(bgUrl),
                        throwable -> {
                            Log.e(TAG, "Error setting customer display background: " + throwable.getMessage());
                            backgroundLocalUrl.postValue(null);
                        }
                )
        );
    }

    private void loadInitialBackgroundImage() {
        compositeDisposable.add(getSavedBackgroundImage
                .invoke()
                .subscribe(
                        bgUrl -> backgroundLocalUrl.postValue(bgUrl),
                        throwable -> {
                            Log.e(TAG, "Error loading initial background image: " + throwable.getMessage());
                            backgroundLocalUrl.postValue(null);
                        }
                )
        );
    }

    public MutableLiveData<Boolean> getIsOrderSummaryVisible() {
        return isOrderSummaryVisible;
    }

    public MutableLiveData<Boolean> getIsCartVisible() {
        return isCartVisible;
    }

    public MutableLiveData<String> getBackgroundLocalUrl() {
        return backgroundLocalUrl;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every background subscription added here so their callbacks cannot post after
        // the view model is gone.
        compositeDisposable.clear();
    }
}
