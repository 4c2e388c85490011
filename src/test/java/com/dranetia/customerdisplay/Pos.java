package com.dranetia.customerdisplay;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A point-of-sale terminal on this machine: writeUTF JSON messages to the display at 127.0.0.1:49200. */
public class Pos implements AutoCloseable {
    public final String clientId = "pos-" + UUID.randomUUID();
    public String requestId;
    private final Socket socket;
    private final DataOutputStream out;
    private final BlockingQueue<JsonObject> replies = new LinkedBlockingQueue<>();

    /** Connects, trying again for 20 s while the display's server starts. */
    public Pos() throws IOException, InterruptedException {
        Socket connected = null;
        for (int attempt = 0; connected == null; attempt++) {
            try {
                connected = new Socket("127.0.0.1", 49200);
            } catch (IOException e) {
                if (attempt == 200) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        socket = connected;
        out = new DataOutputStream(socket.getOutputStream());
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    replies.add(JsonParser.parseString(in.readUTF()).getAsJsonObject());
                }
            } catch (IOException e) {
                // closed
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Sends a message (data is JSON) and returns its id. */
    public String send(String command, String receiverId, String data) throws IOException {
        String messageId = UUID.randomUUID().toString();
        JsonObject message = new JsonObject();
        message.add("data", JsonParser.parseString(data));
        message.addProperty("command", command);
        message.addProperty("receiverId", receiverId);
        message.addProperty("senderId", clientId);
        message.addProperty("messageId", messageId);
        out.writeUTF(message.toString());
        out.flush();
        return messageId;
    }

    /** Asks the display to connect as terminal T-7 in dark mode; keeps the request's id. */
    public void request() throws IOException {
        requestId = send("REQUEST_CONNECTION_APPROVAL_FROM_CLIENT", "anyone", "{\"clientIpAddress\":\"127.0.0.1\","
                + "\"clientDeviceName\":\"Till 1\",\"terminalID\":\"T-7\",\"isDarkMode\":true,\"clientID\":\"" + clientId + "\"}");
    }

    /**
     * Asks the display to connect, answers on its screen (half a second later, as a person would)
     * with the given button
     * (accept_button or decline_button) and returns the display's reply, or null.
     */
    public JsonObject requestAnswered(Device device, String button) throws IOException, InterruptedException {
        request();
        device.runUntil(() -> device.find(button) != null, 10000);
        device.run(500);
        device.click(button);
        device.run(300);
        return reply();
    }

    /** Sends a display update to the display with this id, then returns its next message. */
    public JsonObject update(Device device, String serverId, String data) throws IOException, InterruptedException {
        String messageId = send("UPDATE_CUSTOMER_DISPLAY", serverId, data);
        JsonObject acknowledgement = reply();
        device.run(500);
        return acknowledgement == null || !messageId.equals(acknowledgement.get("data").getAsString()) ? null : acknowledgement;
    }

    /** The next message from the display, or null after 10 s. */
    public JsonObject reply() throws InterruptedException {
        return replies.poll(10, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
