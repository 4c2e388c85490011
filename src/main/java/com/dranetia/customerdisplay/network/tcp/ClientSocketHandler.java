/*
 * Wraps one accepted TCP client socket. A background task reads length-prefixed strings with
 * readUTF and pushes each one into the shared PublishSubject, while sendMessage writes strings in
 * the same framing with writeUTF. Reading begins only after startListening is called. When the
 * read loop ends for any reason, it closes the socket and shuts down the thread pool, after which
 * startListening can no longer submit work. sendMessage is lazy: nothing is written until the
 * returned Completable is subscribed.
 */
package com.dranetia.customerdisplay.network.tcp;

import android.util.Log;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientSocketHandler {

    private static final String TAG = ClientSocketHandler.class.getSimpleName();
    private final Socket clientSocket;
    private final PublishSubject<String> clientMessageSource;
    private final ExecutorService executorService;

    public ClientSocketHandler(Socket clientSocket, PublishSubject<String> clientMessageSource) {
        this.clientMessageSource = clientMessageSource;
        this.clientSocket = clientSocket;
        this.executorService = Executors.newFixedThreadPool(2);
    }

    /**
     * A socket that was once connected still passes this check after being closed. The write below
     * then fails with an IOException, which becomes the Completable's error.
     */
    private void ensureConnected() throws IllegalStateException {
        if (clientSocket == null || !clientSocket.isConnected()) {
            throw new IllegalStateException("Client socket is not connected");
        }
    }

    public void startListening() {
        executorService.submit(() -> {
            try {
                clientSocket.setKeepAlive(true);
                DataInputStream dataInputStream = new DataInputStream(clientSocket.getInputStream());
                listenForMessages(dataInputStream);
            } catch (Exception e) {
                Log.e(TAG, "Error handling client: " + e.getMessage());
            }
        });
    }

    private void listenForMessages(DataInputStream dataInputStream) {
        try {
            String message;
            // readUTF blocks for one complete framed string and does not return null, so the loop
            // exits only through the exceptions below. EOFException means the peer closed the
            // stream; other read errors, including a locally closed socket, arrive as IOException.
            while ((message = dataInputStream.readUTF()) != null) {
                Log.i(TAG, "Message received from client (untouched): " + message);
                clientMessageSource.onNext(message);
            }
        } catch (EOFException e) {
            Log.e(TAG, "Client disconnected from server: " + clientSocket.getInetAddress().getHostAddress());
        } catch (IOException e) {
            Log.e(TAG, "Error reading message from client: " + e.getMessage());
        } finally {
            // Runs on every exit from the loop, so a disconnect always releases the socket and
            // ends the executor.
            dropConnection();
        }
    }

    public Completable sendMessage(String message) {
        return Completable.fromAction(() -> {
            ensureConnected();

            // A fresh DataOutputStream wraps the same socket stream on each call. writeUTF sends a
            // two-byte length before the bytes, which matches readUTF on the peer and caps one
            // message at 65535 encoded bytes.
            DataOutputStream dataOutputStream = new DataOutputStream(clientSocket.getOutputStream());
            dataOutputStream.writeUTF(message);
            dataOutputStream.flush();

            Log.i(TAG, "Message sent to client: " + message);
        });
    }

    public void dropConnection() {
        Log.d(TAG, "Dropping client connection");
        try {
            // The closed check lets this run more than once, for example from the read loop and
            // from outside, without closing twice. Shutting down an already shut pool has no
            // effect.
            if (clientSocket != null && !clientSocket.isClosed()) {
                clientSocket.close();
                Log.i(TAG, "Client connection closed");
            }
        } catch (IOException e) {
            Log.e(TAG, "Error closing client socket: " + e.getMessage());
        } finally {
            executorService.shutdown();
        }
    }
}
