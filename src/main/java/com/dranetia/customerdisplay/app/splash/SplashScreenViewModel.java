/*
 * Starts a one-shot timer as soon as the view model is constructed and flips a LiveData flag from
 * false to true when it fires. onCleared disposes the timer, so a view model cleared before the
 * delay ends never sets the flag.
 */
package com.dranetia.customerdisplay.app.splash;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.SPLASH_TIMEOUT;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@HiltViewModel
public class SplashScreenViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> isTimeout = new MutableLiveData<>(false);

    @Inject
    public SplashScreenViewModel() {
        makeDelay();
    }

    private void makeDelay() {
        // SPLASH_TIMEOUT is read as milliseconds, so 5000 gives a five-second wait; observeOn
        // moves the emission to the main thread, which setValue requires.
        compositeDisposable.add(Completable.timer(SPLASH_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    isTimeout.setValue(true);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // clear() disposes the pending timer but leaves the container usable.
        compositeDisposable.clear();
    }

    public LiveData<Boolean> isTimeout() {
        return isTimeout;
    }
}
