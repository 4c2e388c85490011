/*
 * Interface for sending a text message by multicast and for listening, which passes each received
 * command to a listener until stopListening is called.
 */
package com.dranetia.customerdisplay.domain.network;

import io.reactivex.rxjava3.core.Completable;

public interface IMulticastManager {

    interface MulticastReceiverListener {
        void onCommandReceived(String command);
    }

    Completable sendMessage(String message);

    Completable startListening(MulticastReceiverListener receiverListener);

    void stopListening();
}
