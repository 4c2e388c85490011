package com.dranetia.customerdisplay.data.socket.entities;

/**
 * The envelope of every socket message. data is left untyped; the command says what it holds, and
 * SocketMessageMapper turns it into the matching class.
 */
public class SocketMessageBaseEntity {
    private final Object data;
    private final String command;
    private final String receiverId;
    private final String senderId;
    private final String messageId;

    public SocketMessageBaseEntity(Object data, String command, String receiverId, String senderId, String messageId) {
        this.data = data;
        this.command = command;
        this.receiverId = receiverId;
        this.senderId = senderId;
        this.messageId = messageId;
    }

    public Object getData() {
        return data;
    }

    public String getCommand() {
        return command;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessageId() {
        return messageId;
    }
}
