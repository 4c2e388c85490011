/*
 * Bridges a socket data source to the UI. The constructor starts four RxJava subscriptions on the
 * io scheduler. They look up the server id and start the connection, track the single current
 * client connection, acknowledge each arrived message over that connection, and fan combined
 * receipt, config, terminal, customer and dual-pricing updates out to LiveData. The current client
 * is held in one volatile pair that the send methods, closeSocketConnection and onCleared read.
 * onCleared drops that client, disconnects the data source and disposes every subscription.
 */
package com.dranetia.customerdisplay.common.viewModels;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.data.socket.SocketClientDataSource;
import com.dranetia.customerdisplay.domain.models.ClientInfo;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.models.Terminal;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;
import com.dranetia.customerdisplay.network.tcp.ClientSocketHandler;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.net.Socket;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Triple;

@HiltViewModel
public class TcpViewModel extends ViewModel {
    private static final String TAG = "TcpViewModel";

    /**
     * Shared by every subscription and send method; the getters below also hand its subjects
     * straight to callers.
     */
    private final SocketClientDataSource socketClientDataSource;
    /**
     * Owns all four constructor subscriptions so onCleared can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * These five are written only with postValue from the combined-updates subscription, and each
     * holds the latest value from its source.
     */
    private final MutableLiveData<Receipt> receiptLiveData = new MutableLiveData<>();
    private final MutableLiveData<Config> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Terminal> terminalLiveData = new MutableLiveData<>();
    private final MutableLiveData<Customer> customerLiveData = new MutableLiveData<>();
    private final MutableLiveData<DualPricing> dualPricingLiveData = new MutableLiveData<>();
    /**
     * Current client socket and its handler. It is written on the io thread when a connection
     * arrives and read by the send methods and onCleared, hence volatile. Replacing the whole pair
     * keeps both halves consistent for a reader.
     */
    private volatile Pair<Socket, ClientSocketHandler> socketConnection;

    @Inject
    public TcpViewModel(
            SocketClientDataSource socketClientDataSource,
            GetServerId getServerId,
            GetConnectionSettings getConnectionSettings
    ) {
        // Starts as an empty pair rather than null, so the first arriving connection finds nothing
        // to drop and onCleared can read second without checking the pair itself.
        this.socketConnection = new Pair<>(null, null);
        this.socketClientDataSource = socketClientDataSource;

        // Fetches the server id, then the connection settings, keeping only the first element of
        // their triple as clientId. Map.of rejects null values, so a null id ends in the error
        // callback instead of a connect.
        this.compositeDisposable.add(
                getServerId.invoke()
                        .flatMap((String serverId) ->
                                getConnectionSettings.invoke()
                                        .map((Triple<String, Integer, String> data) -> data.getFirst())
                                        .map(clientId ->
                                                Map.of("serverId", serverId, "clientId", clientId)
                                        )
                        ).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                map -> {
                                    // The server id is stored before connect is called, so it is
                                    // already set when the connection starts.
                                    socketClientDataSource.setServerId(map.get("serverId"));
                                    socketClientDataSource.connect(49200);
                                },
                                (Throwable error) -> {
                                    Log.e(TAG, "Error while getting serverId and clientId: " + error.getMessage());
                                }
                        )
        );

        this.compositeDisposable.add(
                this.socketClientDataSource
                        .getSocketConnectionSource()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                newConnection -> {
                                    Log.i(TAG, "Received socket connection: " + newConnection.first.getInetAddress().getHostAddress());
                                    // a new client replaces the previous one
                                    if (
                                            this.socketConnection != null &&
                                                    this.socketConnection.first != null &&
                                                    this.socketConnection.second != null
                                    ) {
                                        // Only a pair with both halves set is dropped, so the
                                        // initial empty pair is skipped.
                                        this.socketConnection.second.dropConnection();
                                    }
                                    // Swapping the whole pair at once means the send methods read
                                    // either the old client or the new one, never a mix of the
                                    // two.
                                    this.socketConnection = newConnection;
                                },
                                error -> {
                                    Log.e(TAG, "Error while getting socket connection: " + error.getMessage());
                                }
                        )
        );

        // Each arrived message yields (senderId, messageId) and is answered with an
        // acknowledgement. onErrorComplete turns a failed send into completion, so one bad message
        // does not end the stream for later ones.
        this.compositeDisposable.add(
                socketClientDataSource
                        .getMessageArrivedSource()
                        .flatMapCompletable((Pair<String, String> senderIdAndMessageIdPair) ->
                                        sendAcknowledgementMessage(
                                                senderIdAndMessageIdPair.first,
                                                senderIdAndMessageIdPair.second
                                        )
                                        .onErrorComplete()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                () -> {
                                    // flatMapCompletable completes only when the message source
                                    // itself completes, so this runs once at that point, not after
                                    // each acknowledgement.
                                    Log.i(TAG,"Acknowledgement message sent successfully");
                                },
                                error -> {
                                    Log.e(TAG, "Error while sending acknowledgement message: " + error.getMessage());
                                }
                        )
        );

        // combineLatest emits nothing until all five sources have emitted at least once. After
        // that, an emission from any single source repeats the latest values of the other four.
        this.compositeDisposable.add(
                Observable.combineLatest(
                                socketClientDataSource.getReceiptSource(),
                                socketClientDataSource.getConfigSource(),
                                socketClientDataSource.getTerminalSource(),
                                socketClientDataSource.getCustomerSource(),
                                socketClientDataSource.getDualPricingSource(),
                                (receipt, config, terminal, customer, dualPricing) ->
                                        Map.of(
                                                "receipt", receipt,
                                                "config", config,
                                                "terminal", terminal,
                                                "customer", customer,
                                                "dualPricing", dualPricing
                                        )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                map -> {
                                    // A new Gson is built on each emission only to log the whole
                                    // map as JSON.
                                    Gson gson = new Gson();
                                    Log.i(TAG, "Received updates from data sources: " + gson.toJson(map));
                                    // Posts run on the main thread in the order they are made. The
                                    // receipt is posted last, so its observers run after the other
                                    // four LiveData already hold the same combined update.
                                    configLiveData.postValue((Config) map.get("config"));
                                    terminalLiveData.postValue((Terminal) map.get("terminal"));
                                    customerLiveData.postValue((Customer) map.get("customer"));
                                    dualPricingLiveData.postValue((DualPricing) map.get("dualPricing"));
                                    receiptLiveData.postValue((Receipt) map.get("receipt"));
                                },
                                error -> {
                                    Log.e(TAG, "Error while getting updates from data sources: " + error.getMessage());
                                }
                        )
        );
    }

    /**
     * Returns the data source's subject itself, not a read-only view, so subscribers here share it
     * with the data source.
     */
    public PublishSubject<Pair<ConnectionReq, String>> getConnectionRequestSource() {
        return this.socketClientDataSource.getConnectionRequestSource();
    }

    public PublishSubject<Boolean> getSocketConnectionStatusSource() {
        return this.socketClientDataSource.getServerConnectionSource();
    }

    public PublishSubject<Boolean> getThemeUpdateSource() {
        return this.socketClientDataSource.getThemeUpdateSource();
    }

    public Completable sendConnectionResponse(
            ClientInfo clientInfo,
            String serverIpAddress,
            String serverDeviceName,
            Boolean isApproved,
            String connectionReqMessageId
    ) {
        // Nulls are reported as an error Completable rather than thrown, so callers see them in
        // onError. connectionReqMessageId is passed on without this check.
        if (
                clientInfo == null ||
                        serverIpAddress == null ||
                        serverDeviceName == null ||
                        isApproved == null
        ) {
            return Completable.error(
                    new IllegalArgumentException("Arguments cannot be null")
            );
        }

        Log.i(TAG, "Sending connection response to client: " + clientInfo.getClientIpAddress());

        // Reads the volatile field once so the check and the send use the same pair, even if a new
        // client arrives in between.
        Pair<Socket, ClientSocketHandler> connection = this.socketConnection;
        if (connection == null) {
            return Completable.error(
                    new IllegalStateException("Client not connected")
            );
        }

        return
                this.socketClientDataSource
                        .sendConnectionApproval(
                                connection.second,
                                clientInfo,
                                serverIpAddress,
                                serverDeviceName,
                                isApproved,
                                connectionReqMessageId
                        );
    }

    private Completable sendAcknowledgementMessage(String senderId, String acknowledgementMessageId) {
        // Only the message id is checked, and senderId goes through as given. Any error returned
        // here is swallowed by onErrorComplete in the caller.
        if (acknowledgementMessageId == null) {
            return Completable.error(
                    new IllegalArgumentException("Acknowledgement message ID cannot be null")
            );
        }

        Log.i(TAG, "Sending acknowledgement message to client: " + senderId + " with message ID: " + acknowledgementMessageId);

        // Same single read of the current pair as in sendConnectionResponse.
        Pair<Socket, ClientSocketHandler> connection = this.socketConnection;
        if (connection == null) {
            return Completable.error(
                    new IllegalStateException("Client not connected")
            );
        }

        return
                this.socketClientDataSource
                        .sendAcknowledgementMessage(
                                connection.second,
                                senderId,
                                acknowledgementMessageId
                        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.i(TAG, "clearing resources and disconnecting socket");
        // Drops the current client first, then stops the data source, then disposes all
        // subscriptions so none keeps running after the ViewModel is gone.
        if (this.socketConnection.second != null) {
            this.socketConnection.second.dropConnection();
        }
        this.socketClientDataSource.disconnect();
        this.compositeDisposable.clear();
    }

    public void closeSocketConnection() {
        Log.i(TAG, "Closing socket connection");
        // Drops only the client connection. The data source and subscriptions stay active, and the
        // field keeps the dropped pair until another client arrives.
        if (this.socketConnection != null && this.socketConnection.second != null) {
            this.socketConnection.second.dropConnection();
        } else {
            Log.d(TAG, "No socket connection to close");
        }
    }

    /**
     * These getters return the mutable LiveData itself, so callers can both observe it and set
     * values on it.
     */
    public MutableLiveData<Receipt> getReceiptLiveData() {
        return receiptLiveData;
    }

    public MutableLiveData<Config> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<Terminal> getTerminalLiveData() {
        return terminalLiveData;
    }

    public MutableLiveData<Customer> getCustomerLiveData() {
        return customerLiveData;
    }

    public MutableLiveData<DualPricing> getDualPricingLiveData() {
        return dualPricingLiveData;
    }


}
