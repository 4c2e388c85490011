/*
 * Feeds a live SocketClientDataSource raw frames over a local TCP socket and checks which of them
 * reach its streams. The data source listens on port 49200 with server id display-1. The test
 * subscribes to the start, receipt, connection request and arrival sources before connecting, so
 * no event is missed. Of seven frames, each of the first five lacks one field or has the wrong
 * receiver. Only the complete update for display-1 and the connection request, despite its unknown
 * receiver, may come through.
 */
package com.dranetia.customerdisplay.data.socket;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.dranetia.customerdisplay.domain.models.ConnectionReq;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.utils.JsonUtilImpl;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class SocketClientDataSourceTest {
    private static final String UPDATE = "{\"receiptItemList\":[],\"customer\":{},\"terminal\":{}}";

    /**
     * Leaves out the field of each null argument. receiverId is always written last, which keeps
     * the trailing commas of the optional fields valid JSON.
     */
    private static String message(String data, String command, String receiverId, String senderId, String messageId) {
        return "{" + (data == null ? "" : "\"data\":" + data + ",")
                + (command == null ? "" : "\"command\":\"" + command + "\",")
                + (senderId == null ? "" : "\"senderId\":\"" + senderId + "\",")
                + (messageId == null ? "" : "\"messageId\":\"" + messageId + "\",")
                + "\"receiverId\":\"" + receiverId + "\"}";
    }

    @Test
    public void onlyCompleteMessagesForThisServerArePassedOnButRequestsFromAnyone() throws Exception {
        SocketClientDataSource dataSource = new SocketClientDataSource(new JsonUtilImpl());
        TestObserver<Boolean> started = dataSource.getServerConnectionSource().test();
        TestObserver<Receipt> receipts = dataSource.getReceiptSource().test();
        TestObserver<Pair<ConnectionReq, String>> requests = dataSource.getConnectionRequestSource().test();
        TestObserver<Pair<String, String>> arrived = dataSource.getMessageArrivedSource().test();
        dataSource.setServerId("display-1");
        dataSource.connect(49200);
        try {
            // Blocks until the server reports it has started, so the client socket can connect.
            started.awaitCount(1);
            try (Socket pos = new Socket("127.0.0.1", 49200)) {
                // writeUTF gives each frame its own two-byte length prefix.
                DataOutputStream out = new DataOutputStream(pos.getOutputStream());
                // m1 to m5 each break one rule, in order: wrong receiver, no command, no sender,
                // no message id, no data. None of them may yield a receipt or an arrival.
                out.writeUTF(message(UPDATE, "UPDATE_CUSTOMER_DISPLAY", "display-2", "pos", "m1"));
                out.writeUTF(message(UPDATE, null, "display-1", "pos", "m2"));
                out.writeUTF(message(UPDATE, "UPDATE_CUSTOMER_DISPLAY", "display-1", null, "m3"));
                out.writeUTF(message(UPDATE, "UPDATE_CUSTOMER_DISPLAY", "display-1", "pos", null));
                out.writeUTF(message(null, "UPDATE_CUSTOMER_DISPLAY", "display-1", "pos", "m5"));
                // A connection request to an unknown receiver must still pass, carrying its
                // terminal id and message id.
                out.writeUTF(message("{\"terminalID\":\"T-7\"}", "REQUEST_CONNECTION_APPROVAL_FROM_CLIENT", "unknown", "pos", "m6"));
                out.writeUTF(message(UPDATE, "UPDATE_CUSTOMER_DISPLAY", "display-1", "pos", "m7"));
                out.flush();
                // Waits for the one expected arrival, m7.
                arrived.awaitCount(1);
            }
            assertEquals(1, receipts.values().size());
            assertEquals(1, arrived.values().size());
            assertEquals("pos", arrived.values().get(0).first);
            assertEquals("m7", arrived.values().get(0).second);
            assertEquals(1, requests.values().size());
            assertEquals("T-7", requests.values().get(0).first.getTerminalID());
            assertEquals("m6", requests.values().get(0).second);
        } finally {
            // Disconnects even when an assertion above has failed.
            dataSource.disconnect();
        }
    }
}
