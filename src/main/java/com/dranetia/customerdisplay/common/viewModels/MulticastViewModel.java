/*
 * Starts and stops a multicast listener and hands each received command to
 * ProcessMulticastCommand. When a command asks for NSD to be turned on, the registered
 * MulticastListener is told. listeningForMulticast guards the start: a new listener opens only
 * while its value is false. Stop clears all subscriptions before closing the manager's listener.
 * The listening state and error messages are published as LiveData, and background threads write
 * them with postValue. onCleared stops listening.
 */
package com.dranetia.customerdisplay.common.viewModels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.domain.network.IMulticastManager;
import com.dranetia.customerdisplay.domain.usecases.ProcessMulticastCommand;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class MulticastViewModel extends ViewModel {
    private static final String TAG = "MulticastViewModel";
    /**
     * May be null. While it is, commands that ask for NSD have no effect.
     */
    private MulticastListener multicastListener = null;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> listeningForMulticast = new MutableLiveData<>();
    private final IMulticastManager multicastManager;
    private final ProcessMulticastCommand processMulticastCommand;
    private final MutableLiveData<String> multicastErrors = new MutableLiveData<>();

    @Inject
    public MulticastViewModel(IMulticastManager multicastManager, ProcessMulticastCommand processMulticastCommand) {
        this.multicastManager = multicastManager;
        this.processMulticastCommand = processMulticastCommand;
        // Starting at false lets the check in startListeningForMulticast pass on the first start.
        // A null value would make every start take the "already started" branch.
        listeningForMulticast.setValue(false);
    }

    public void setMulticastListener(MulticastListener multicastListener) {
        this.multicastListener = multicastListener;
    }

    public void startListeningForMulticast() {
        // Locking on the LiveData object serializes start and stop against each other.
        synchronized (listeningForMulticast) {
            if (listeningForMulticast.getValue() != null && !listeningForMulticast.getValue()) {
                // Set at once on the calling (main) thread, so a second start before the posted
                // value lands finds it and does not open a second listener.
                listeningForMulticast.setValue(true);
                // Each command gets its own subscription in the same composite, so the clear() in
                // stop also cancels command processing still in progress.
                compositeDisposable.add(multicastManager.startListening(command -> compositeDisposable.add(
                        processMulticastCommand.invoke(command)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(shouldTurnOnNsd -> {
                                    if(shouldTurnOnNsd && multicastListener != null) {
                                        multicastListener.onTurnOnNsdCommandReceived();
                                    }
                                }, e -> Log.e("multicast", "Error processing multicast command", e))))
                        .doOnSubscribe(disposable -> {
                            listeningForMulticast.postValue(true);
                            Log.i("multicast", "multicast started, updated state to true");
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .retry(3)
                        .subscribe(() -> {
                            // Reached when startListening completes normally rather than with an
                            // error.
                            listeningForMulticast.postValue(false);
                            Log.d("multicast", "multicast stopped, updated state to false");
                        }, e -> {
                            Log.e("multicast", "Error listening for multicast", e);
                            // This message is shown to the user, and the state then falls back to
                            // not listening.
                            multicastErrors.postValue("Error while starting troubleshooting mode, please check your network connection and try again.");
                            listeningForMulticast.postValue(false);
                            Log.d("multicast", "multicast stopped, updated state to false");
                        }));
            } else {
                Log.d("multicast", "multicast already started");
            }
        }
    }

    public void stopListeningForMulticast() {
        synchronized (listeningForMulticast) {
            // Runs even when not listening, so it also drops pending command processing. clear()
            // keeps the composite usable for a later start. It comes before the socket closes, so
            // the closing error does not make retry start a new listener.
            if(!compositeDisposable.isDisposed()) {
                compositeDisposable.clear();
            }
            // The manager is closed only if the state says listening. Clearing the composite above
            // already ran either way.
            if(listeningForMulticast.getValue() != null && listeningForMulticast.getValue()) {
                Log.i("multicast", "stopping multicast");
                multicastManager.stopListening();
                // postValue lands later, so getValue keeps returning true until the main thread
                // applies it.
                listeningForMulticast.postValue(false);
                Log.i("multicast", "multicast stopped, updated state to false");
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopListeningForMulticast();
    }

    /**
     * Returns the mutable LiveData, so holders can also write to it.
     */
    public MutableLiveData<Boolean> getListeningForMulticast() {
        return listeningForMulticast;
    }

    public MutableLiveData<String> getMulticastErrors() {
        return multicastErrors;
    }


    /**
     * Implemented by the host that reacts to a turn-on-NSD command. The callback runs on an IO
     * thread.
     */
    public interface MulticastListener {
        void onTurnOnNsdCommandReceived();
    }
}
