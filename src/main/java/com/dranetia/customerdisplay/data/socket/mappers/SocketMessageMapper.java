/*
 * Turns the data payload of a generic socket message into typed values and builds acknowledgement
 * messages. Each parser serializes getData() back to JSON through the shared IJsonUtil and then
 * parses that JSON into the target class, so the payload's runtime shape does not matter as long
 * as its JSON fits. Any exception in either step is swallowed and null is returned, so every
 * caller has to handle null.
 */
package com.dranetia.customerdisplay.data.socket.mappers;

import android.util.Log;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.data.socket.entities.DisplayUpdatesEntity;
import com.dranetia.customerdisplay.data.socket.entities.SocketMessageBaseEntity;
import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.utils.IJsonUtil;

public class SocketMessageMapper {
    private final IJsonUtil jsonUtil;

    public SocketMessageMapper(IJsonUtil jsonUtil) {
        this.jsonUtil = jsonUtil;
    }

    public ConnectionReq toConnectionReq(SocketMessageBaseEntity socketMessageBaseEntity) {
        try {
            String dataJson = jsonUtil.toJson(socketMessageBaseEntity.getData());
            return jsonUtil.toObj(dataJson, ConnectionReq.class);
        } catch (Exception e) {
            return null;
        }
    }

    public DisplayUpdatesEntity toDisplayUpdatesEntity(SocketMessageBaseEntity socketMessageBaseEntity) {
        try {
            String dataJson = jsonUtil.toJson(socketMessageBaseEntity.getData());
            // Logs the payload JSON and, after parsing, the entity serialized again. Fields that
            // appear only in the first log line did not map onto DisplayUpdatesEntity.
            Log.d("SocketMessageMapper", "toDisplayUpdatesEntity: " + dataJson);
            DisplayUpdatesEntity displayUpdatesEntity = jsonUtil.toObj(dataJson, DisplayUpdatesEntity.class);
            Log.d("SocketMessageMapper", "toDisplayUpdatesEntity: " + new Gson().toJson(displayUpdatesEntity));
            return displayUpdatesEntity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the Boolean wrapper so that a failed parse can report null rather than false.
     */
    public Boolean toThemeUpdate(SocketMessageBaseEntity socketMessageBaseEntity){

        try {
            String dataJson = jsonUtil.toJson(socketMessageBaseEntity.getData());
            return jsonUtil.toObj(dataJson, Boolean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Static and stateless: packs the five arguments into a message in the constructor's argument
     * order.
     */
    public static SocketMessageBaseEntity toMessageConfirmation(String acknowledgedMessageId, String command, String receiverId, String senderId, String messageId) {
        return new SocketMessageBaseEntity(
                acknowledgedMessageId,
                command,
                receiverId,
                senderId,
                messageId
        );
    }
}
