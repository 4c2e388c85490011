/*
 * Callback contract that reports a socket server starting, stopping, accepting a client socket, or
 * failing with an error message.
 */
package com.dranetia.customerdisplay.common.interfaces;

import java.net.Socket;

public interface ServerCallbacks {
    void onServerStarted();

    void onServerStopped();

    void onClientConnected(Socket clientSocket);
    void onServerError(String errorMessage);
}
