/*
 * Runs a TCP server and turns the JSON messages its clients send into typed RxJava streams.
 * connect starts the server handler; each accepted socket gets a ClientSocketHandler that pushes
 * raw strings into the single shared clientMessageSource, which the constructor subscribes to
 * processMessage. processMessage parses the envelope, drops incomplete or misaddressed messages,
 * and fans each accepted command out to the matching subjects, which callers reach through the
 * getters. Replies go back through a client's handler and are stamped with serverId, so
 * setServerId must run before messages are routed or replies are sent.
 */
package com.dranetia.customerdisplay.data.socket;

import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.common.interfaces.ServerCallbacks;
import com.dranetia.customerdisplay.data.socket.entities.ConnectionApprovalEntity;
import com.dranetia.customerdisplay.data.socket.entities.DisplayUpdatesEntity;
import com.dranetia.customerdisplay.data.socket.entities.SocketMessageBaseEntity;
import com.dranetia.customerdisplay.data.socket.mappers.DisplayUpdatesMapper;
import com.dranetia.customerdisplay.data.socket.mappers.SocketMessageMapper;
import com.dranetia.customerdisplay.domain.models.ClientInfo;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.models.Terminal;
import com.dranetia.customerdisplay.domain.utils.IJsonUtil;
import com.dranetia.customerdisplay.network.tcp.ClientSocketHandler;
import com.dranetia.customerdisplay.network.tcp.ServerSocketHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.net.Socket;
import java.util.UUID;

import javax.inject.Inject;

public class SocketClientDataSource {
    private static final String TAG = "SocketClientDataSource";
    private static SocketClientDataSource instance = null;
    /**
     * Holds only the constructor's subscription to clientMessageSource; clearing it in disconnect
     * stops processMessage from running for later messages.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * PublishSubjects do not replay, so a subscriber attached after an emission never sees it;
     * consumers must subscribe before the server starts or the first message arrives.
     */
    private final PublishSubject<Boolean> serverConnectionSource = PublishSubject.create();
    /**
     * The handler in each pair is what sendConnectionApproval and sendAcknowledgementMessage take
     * as their first argument to reach that client.
     */
    private final PublishSubject<Pair<Socket,ClientSocketHandler>> socketConnectionSource = PublishSubject.create();
    private final PublishSubject<ClientInfo> clientDisconnectionSource = PublishSubject.create();
    private final PublishSubject<Exception> serverErrorSource = PublishSubject.create();
    /**
     * Shared by every ClientSocketHandler, so messages from all clients arrive interleaved on this
     * one stream, told apart only by the envelope's senderId.
     */
    private final PublishSubject<String> clientMessageSource = PublishSubject.create();

    /**
     * These five are fed together by each UPDATE_CUSTOMER_DISPLAY message, one value each, all
     * derived from the same parsed payload.
     */
    private final PublishSubject<Receipt> receiptSource = PublishSubject.create();
    private final PublishSubject<DualPricing> dualPricingSource = PublishSubject.create();
    private final PublishSubject<Config> configSource = PublishSubject.create();
    private final PublishSubject<Customer> customerSource = PublishSubject.create();
    private final PublishSubject<Terminal> terminalSource = PublishSubject.create();

    /**
     * Pairs the parsed request with the envelope's messageId, which sendConnectionApproval needs
     * as connectionReqMessageId.
     */
    private final PublishSubject<Pair<ConnectionReq,String>> connectionRequestSource = PublishSubject.create();
    private final PublishSubject<Boolean> themeUpdateSource = PublishSubject.create();
    /**
     * Emits (senderId, messageId) for handled updates, the same two values
     * sendAcknowledgementMessage takes as senderId and acknowledgementMessageId.
     */
    private final PublishSubject<Pair<String,String>> messageArrivedSource = PublishSubject.create();




    private final ServerSocketHandler serverSocketHandler;
    private final IJsonUtil jsonUtil;
    /**
     * Null until setServerId is called; while null, receiverId.equals(serverId) is false for every
     * message, so only connection requests get past routing, and outgoing envelopes carry a null
     * sender.
     */
    private String serverId;

    @Inject
    public SocketClientDataSource(IJsonUtil jsonUtil) {
        this.jsonUtil = jsonUtil;
        this.serverSocketHandler = new ServerSocketHandler(new ServerCallbacks() {
            @Override
            public void onServerStarted() {
                serverConnectionSource.onNext(true);
            }

            @Override
            public void onServerStopped() {
                serverConnectionSource.onNext(false);
            }

            @Override
            public void onServerError(String error) {
                serverErrorSource.onNext(new Exception(error));
            }

            @Override
            public void onClientConnected(Socket clientSocket) {
                ClientSocketHandler clientSocketHandler = new ClientSocketHandler(clientSocket,clientMessageSource);
                // The socket and handler are published before startListening is called, so
                // subscribers receive the handler before that client starts being listened to.
                socketConnectionSource.onNext(new Pair<>(clientSocket,clientSocketHandler));
                clientSocketHandler.startListening();
            }
        });

        // processMessage catches its own exceptions, so a bad message is logged and skipped rather
        // than reaching this error handler and ending the subscription.
        compositeDisposable.add(clientMessageSource
                .subscribe(
                        this::processMessage,
                        error -> Log.e(TAG, "Error receiving message: " + error)
                ));
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }


    /**
     * Returns nothing; the outcome arrives through the onServerStarted and onServerError
     * callbacks, which feed serverConnectionSource and serverErrorSource.
     */
    public void connect(int port) {
        serverSocketHandler.startServer(port);
    }



    public void disconnect() {
        serverSocketHandler.stopServer();
        // Clearing the composite also disposes the constructor's message subscription, which is
        // made nowhere else, so processMessage does not run again on this instance even if connect
        // is called later.
        compositeDisposable.clear();
    }



    /**
     * The payload echoes the request's connectionReqMessageId; the envelope is addressed to
     * clientInfo's id, sent from serverId, and gets a fresh random UUID as its own messageId.
     */
    public Completable sendConnectionApproval(ClientSocketHandler clientSocketHandler, ClientInfo clientInfo,String serverIpAddress,String serverDeviceName,Boolean isApproved,String connectionReqMessageId) {
        ConnectionApprovalEntity connectionApprovalEntity = new ConnectionApprovalEntity(
                serverId,
                serverIpAddress,
                serverDeviceName,
                isApproved,
                connectionReqMessageId
        );

        SocketMessageBaseEntity socketMessageBaseEntity = new SocketMessageBaseEntity( connectionApprovalEntity,
                "RESPONSE_CONNECTION_APPROVAL_FROM_SERVER",
                clientInfo.getClientID(),
                serverId,
                UUID.randomUUID().toString());

        // jsonUtil.toJson runs as soon as this method is called, whether or not the returned
        // Completable is ever subscribed.
        return clientSocketHandler.sendMessage(jsonUtil.toJson(socketMessageBaseEntity));
    }

    /**
     * Addresses the acknowledgement back to senderId and confirms acknowledgementMessageId,
     * matching a pair taken from messageArrivedSource; a fresh UUID becomes the acknowledgement's
     * own messageId.
     */
    public Completable sendAcknowledgementMessage(ClientSocketHandler clientSocketHandler,String senderId,String acknowledgementMessageId) {
        SocketMessageBaseEntity socketMessageBaseEntity = SocketMessageMapper.toMessageConfirmation(
                acknowledgementMessageId,
                "ACKNOWLEDGEMENT",
                senderId,
                serverId,
                UUID.randomUUID().toString());

        return clientSocketHandler.sendMessage(jsonUtil.toJson(socketMessageBaseEntity));
    }

    private void processMessage(String message) {
        try {
            // The five checks below each drop the message with a log line when a required field is
            // null or an empty string; data only has to be non-null.
            SocketMessageBaseEntity baseSocketResponseEntity = jsonUtil.toObj(message, SocketMessageBaseEntity.class);

            if(baseSocketResponseEntity.getCommand() == null || baseSocketResponseEntity.getCommand().isEmpty()){
                Log.i(TAG, "Message arrives to the data source (ignored), command is empty");
                return;
            }

            if(baseSocketResponseEntity.getSenderId() == null || baseSocketResponseEntity.getSenderId().isEmpty()){
                Log.i(TAG, "Message arrives to the data source (ignored), senderId is empty");
                return;
            }

            if(baseSocketResponseEntity.getData() == null){
                Log.i(TAG, "Message arrives to the data source (ignored), data is empty");
                return;
            }

            if(baseSocketResponseEntity.getMessageId() == null || baseSocketResponseEntity.getMessageId().isEmpty()){
                Log.i(TAG, "Message arrives to the data source (ignored), messageId is empty");
                return;
            }

            if(baseSocketResponseEntity.getReceiverId() == null || baseSocketResponseEntity.getReceiverId().isEmpty()){
                Log.i(TAG, "Message arrives to the data source (ignored), receiverId is empty");
                return;
            }


            // Connection requests are accepted from any receiver id; everything else must target this server
            if(baseSocketResponseEntity.getCommand().equals("REQUEST_CONNECTION_APPROVAL_FROM_CLIENT") ||
                    baseSocketResponseEntity.getReceiverId().equals(serverId)){

                SocketMessageMapper socketMessageMapper = new SocketMessageMapper(jsonUtil);

                // Commands other than these three fall through with no emission and no log, so a
                // well-formed message with command UNKNOWN_COMMAND addressed to serverId is
                // dropped silently.
                switch (baseSocketResponseEntity.getCommand()) {
                    case "REQUEST_CONNECTION_APPROVAL_FROM_CLIENT":
                        // A null result means the payload did not map, and the request is then
                        // dropped without a log line.
                        ConnectionReq connectionReq = socketMessageMapper.toConnectionReq(baseSocketResponseEntity);
                        if(connectionReq != null){
                            connectionRequestSource.onNext(new Pair<>(connectionReq, baseSocketResponseEntity.getMessageId()));
                        }

                        break;
                    case "UPDATE_CUSTOMER_DISPLAY":

                        if(baseSocketResponseEntity.getReceiverId() == null || baseSocketResponseEntity.getReceiverId().isEmpty()){
                            Log.i(TAG, "Message arrives to the data source (ignored), receiverId is empty");
                            return;
                        }

                        if(!baseSocketResponseEntity.getReceiverId().equals(serverId)){
                            Log.i(TAG, "Message arrives to the data source (ignored), receiverId does not match");
                            return;
                        }

                        // This second parse feeds only the log line below; routing and mapping
                        // work from baseSocketResponseEntity.
                        SocketMessageBaseEntity modelObj = jsonUtil.toObj(message, SocketMessageBaseEntity.class);
                        Log.i(TAG, "raw message: " + message);
                        Log.i(TAG, "message data: " + new Gson().toJson(modelObj.getData()));

                        // A null result skips all five emissions, but the messageArrivedSource
                        // emission after the block is still made, so consumers see the message as
                        // arrived even though nothing was displayed.
                        DisplayUpdatesEntity displayUpdatesEntity = socketMessageMapper.toDisplayUpdatesEntity(baseSocketResponseEntity);
                        if(displayUpdatesEntity != null){
                            Log.i(TAG, "message data before mapping: " + new Gson().toJson(displayUpdatesEntity));
                            Log.i(TAG, "message mapped to display updates entity" + new Gson().toJson(DisplayUpdatesMapper.toReceipt(displayUpdatesEntity)));
                            // All five values come from one parsed entity and are emitted
                            // synchronously in this order; the receipt comes last, so the last
                            // combined update pairs it with the settings it is shown with.
                            configSource.onNext(DisplayUpdatesMapper.toConfig(displayUpdatesEntity));
                            terminalSource.onNext(DisplayUpdatesMapper.toTerminal(displayUpdatesEntity));
                            customerSource.onNext(DisplayUpdatesMapper.toCustomer(displayUpdatesEntity));
                            dualPricingSource.onNext(DisplayUpdatesMapper.toDualPricing(displayUpdatesEntity));
                            receiptSource.onNext(DisplayUpdatesMapper.toReceipt(displayUpdatesEntity));
                        }
                        messageArrivedSource.onNext(new Pair<>(baseSocketResponseEntity.getSenderId(), baseSocketResponseEntity.getMessageId()));
                        break;
                    case "UPDATE_THEME":

                        if(baseSocketResponseEntity.getReceiverId() == null || baseSocketResponseEntity.getReceiverId().isEmpty()){
                            Log.i(TAG, "Message arrives to the data source (ignored), receiverId is empty");
                            return;
                        }

                        if(!baseSocketResponseEntity.getReceiverId().equals(serverId)){
                            Log.i(TAG, "Message arrives to the data source (ignored), receiverId does not match");
                            return;
                        }

                        // Unlike the display update, a null result here also suppresses the
                        // messageArrivedSource emission, so an unmappable theme message is not
                        // reported as arrived.
                        Boolean isDarkTheme = socketMessageMapper.toThemeUpdate(baseSocketResponseEntity);
                        if(isDarkTheme != null){
                            themeUpdateSource.onNext(isDarkTheme);
                            messageArrivedSource.onNext(new Pair<>(baseSocketResponseEntity.getSenderId(), baseSocketResponseEntity.getMessageId()));
                        }
                        break;

                }

            }else{
                Log.i(TAG, "Message arrives to the data source (ignored), receiverId does not match");
            }

        } catch (Exception e) {
            // Catches parse and mapping failures so they never reach the clientMessageSource
            // subscription.
            Log.e(TAG, "Error processing message: " + e.getMessage(), e);
        }
    }



     /**
      * The getters return the subjects themselves rather than Observable views, so callers can
      * also push values into them.
      */
     public PublishSubject<Receipt> getReceiptSource() {
        return receiptSource;
     }

    public PublishSubject<DualPricing> getDualPricingSource() {
        return dualPricingSource;
    }

    public PublishSubject<Config> getConfigSource() {
        return configSource;
    }

    public PublishSubject<Customer> getCustomerSource() {
        return customerSource;
    }

    public PublishSubject<Terminal> getTerminalSource() {
        return terminalSource;
    }

    public PublishSubject<Boolean> getServerConnectionSource() {
        return serverConnectionSource;
    }

    public PublishSubject<Pair<Socket, ClientSocketHandler>> getSocketConnectionSource() {
        return socketConnectionSource;
    }

    public PublishSubject<Pair<ConnectionReq, String>> getConnectionRequestSource() {
        return connectionRequestSource;
    }

    public PublishSubject<Boolean> getThemeUpdateSource() {
        return themeUpdateSource;
    }

    public PublishSubject<Pair<String, String>> getMessageArrivedSource() {
        return messageArrivedSource;
    }


}
