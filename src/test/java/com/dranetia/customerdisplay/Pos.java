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
    private final Socket socket;
    private final DataOutputStream out;
    private final BlockingQueue<JsonObject> replies = new LinkedBlockingQueue<>();

    public Pos() throws IOException {
        socket = new Socket("127.0.0.1", 49200);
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

    /** Sends a message and returns its id. */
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

    /** The next message from the display, or null after 5 s. */
    public JsonObject reply() throws InterruptedException {
        return replies.poll(5, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
