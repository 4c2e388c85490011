/*
 * Runs a listening TCP socket on a background thread and reports its lifecycle through
 * ServerCallbacks. onServerStarted fires once the socket is bound, onClientConnected fires once
 * per accepted socket, onServerError fires on failure and onServerStopped fires on close. The
 * accept loop runs until the socket is closed. Calling stopServer from another thread makes the
 * blocked accept throw, so the error callback also fires before the finally block calls stopServer
 * again, which then finds nothing left to close. stopServer shuts the executor, so a handler
 * supports a single start.
 */
package com.dranetia.customerdisplay.network.tcp;

import android.util.Log;

import com.dranetia.customerdisplay.common.interfaces.ServerCallbacks;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerSocketHandler {

    private static final String TAG = ServerSocketHandler.class.getSimpleName();
    /**
     * Volatile so that stopServer, called on another thread, sees the socket assigned by the
     * server task.
     */
    private volatile ServerSocket serverSocket;
    private final ExecutorService executorService;
    private final ServerCallbacks serverCallbacks; // Callbacks for managing the server

    public ServerSocketHandler(ServerCallbacks serverCallbacks) {
        this.serverCallbacks = serverCallbacks;
        this.executorService = Executors.newCachedThreadPool();
    }

    // Start Server
    public void startServer(int port) {
        executorService.submit(() -> {
            try {
                serverSocket = new ServerSocket(port);
                Log.i(TAG, "Server has been spun up on port (Running)" + port);
                serverCallbacks.onServerStarted(); // Notify listeners that the server has started

                while (!serverSocket.isClosed()) {
                    Log.i(TAG, "Waiting for a client to connect... (Listening)");
                    // Blocks until a client connects. The socket goes only to the callback; this
                    // class keeps no reference to it.
                    Socket clientSocket = serverSocket.accept();
                    Log.i(TAG, "Client connected from: " + clientSocket.getInetAddress().getHostAddress() + ":" + clientSocket.getPort() + " (Accepted)");

                    // Notify callbacks of the new client connection
                    serverCallbacks.onClientConnected(clientSocket);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error starting the server: " + e.getMessage());
                serverCallbacks.onServerError(e.getMessage()); // Notify listeners of the error
            } finally {
                // Runs on the server thread for every exit. If binding failed, serverSocket is
                // null and only the executor shutdown happens.
                stopServer();
            }
        });
    }

    // Stop Server
    public void stopServer() {
        try {
            if (serverSocket != null && !serverSocket.isClosed()) {
                serverSocket.close();
                serverCallbacks.onServerStopped();
            }
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdown();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error stopping the server: " + e.getMessage());
            serverCallbacks.onServerError(e.getMessage()); // Notify listeners of the error
        }
    }
}
