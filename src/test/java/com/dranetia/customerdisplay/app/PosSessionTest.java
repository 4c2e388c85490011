/*
 * Drives the customer display app end to end under Robolectric. A Device hosts MainActivity, and a
 * Pos plays the terminal: it sends a connection request, display updates and theme changes, and
 * reads the display's replies. Each test starts a fresh activity in setUp and closes both ends in
 * tearDown, so no test depends on another's connection. Helpers pair the two sides by answering
 * the on-screen approval prompt, then push update JSON whose fields each test rewrites. Checks
 * poll a view's text until it matches or ten seconds pass, and read preferences through the same
 * manager the app uses.
 */
package com.dranetia.customerdisplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.dranetia.customerdisplay.Device;
import com.dranetia.customerdisplay.Pos;
import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class PosSessionTest {
    /**
     * Display update template whose only format slot is the receipt status. Tests patch fields by
     * replacing exact substrings, so those substrings must stay as written. The values make
     * formatting visible: three decimal places with ',' as decimal and '.' as thousands separator,
     * a modifier on the Burger line and a combo group on the Menu line.
     */
    private static final String UPDATE = "{'receiptStatus':%d,'orderType':'Dine in','tableName':'T5','subTotal':1234.5,'discount':0,"
            + "'tax':10.25,'receiptTotal':1244.75,'numberOfItem':2,'numberOfQty':4,'decimalSeparator':',','decimalPlaces':3,"
            + "'thousandSeparator':'.','customerDisplayHeader':'Cafe Blue','dualPricingStatus':0,"
            + "'customer':{'customerFirstName':'Ann','customerLastName':'Lee','email':'ann@example.com','loyaltyPoint':120},"
            + "'terminal':{'terminalId':'T-7'},'receiptPaidValue':1300,'balance':55.25,'receiptPoint':{'earnPoint':12.5},"
            + "'receiptItemList':[{'itemName':'Burger','itemQty':3,'itemPrice':400,'dualItemPrice':420,"
            + "'modifierList':[{'name':'Cheese','price':1.5,'qty':1}]},"
            + "{'itemName':'Menu','itemQty':1,'itemPrice':30,'comboGroupList':[{'group':'Drink','items':['Cola','Tea']}]}]}";
    /**
     * Dual pricing fields that replace the exact text 'dualPricingStatus':0 in UPDATE. The %b sets
     * whether cash is enabled, which decides between two price columns and card amounts alone.
     */
    private static final String DUAL = "'dualPricingStatus':1,'dualPricingCashEnable':%b,'dualPricingCardEnable':true,"
            + "'dualPricingSubTotal':1300,'dualPricingTax':11,'dualPricingDiscount':2,'dualPricingReceiptTotal':1311";

    private final Device device = new Device();
    /**
     * Fetched for the device's application, so tests read the values the app itself stored during
     * pairing and theme changes.
     */
    private final SharedPreferencesManager preferences = SharedPreferencesManager.getInstance(device.app);
    private Pos pos;

    @Before
    public void setUp() throws Exception {
        // MainActivity is started and run briefly before a Pos exists, so the display is up before
        // any request is sent.
        device.start(new Intent(device.app, MainActivity.class));
        device.run(300);
        pos = new Pos();
    }

    @After
    public void tearDown() throws Exception {
        // pos stays null if setUp failed before creating it; the display side is closed last.
        if (pos != null) {
            pos.close();
        }
        device.close();
    }

    /**
     * Turns the single-quoted templates into real JSON; an apostrophe inside a value would be
     * turned too, so template values must not contain one.
     */
    private static String json(String text) {
        return text.replace('\'', '"');
    }

    private String text(String idName) {
        View view = device.find(idName);
        // Returns null both when the view is absent and when it exists but is not shown, so a test
        // can assert that a row is hidden by expecting null.
        return view == null || !view.isShown() ? null : ((TextView) view).getText().toString();
    }

    /** Waits up to 10 s for the view to show this text (null: not shown), then checks it. */
    private void await(String idName, String expected) {
        // The runUntil result is not checked; on timeout the following assertEquals fails and
        // reports the text actually on screen.
        device.runUntil(() -> Objects.equals(expected, text(idName)), 10000);
        assertEquals(expected, text(idName));
    }

    /** Has the POS ask to connect, answers on the screen with the given button and checks the reply. */
    private JsonObject answerRequest(String button) throws Exception {
        pos.request();
        // Waits for the prompt's button, then checks that the body names terminal T-7, the id the
        // accept test later expects to find saved.
        assertTrue(device.runUntil(() -> device.find(button) != null, 10000));
        await("tv_connection_approval_body", "POS terminal T-7 asks to connect to this display.");
        device.run(500);
        device.click(button);
        device.run(300);
        JsonObject reply = pos.reply();
        // The reply must be addressed to this POS client and cite the request's message id, which
        // ties the approval to that exact request.
        assertEquals("RESPONSE_CONNECTION_APPROVAL_FROM_SERVER", reply.get("command").getAsString());
        assertEquals(pos.clientId, reply.get("receiverId").getAsString());
        assertEquals(pos.requestId, reply.getAsJsonObject("data").get("connectionReqMessageId").getAsString());
        return reply;
    }

    /** Pairs the POS and sends a display update; returns the display's id. */
    private String pairAndUpdate(String update) throws Exception {
        // The approval's senderId is the display's id, and later updates are addressed to it.
        String serverId = answerRequest("accept_button").get("senderId").getAsString();
        send(serverId, update);
        return serverId;
    }

    private void send(String serverId, String update) throws Exception {
        // Each update must return a non-null result before the test goes on to read the screen.
        assertNotNull(pos.update(device, serverId, json(update)));
    }

    @Test
    public void acceptingARequestAnswersApprovedAndSavesTheTerminal() throws Exception {
        JsonObject data = answerRequest("accept_button").getAsJsonObject("data");
        assertTrue(data.get("isApproved").getAsBoolean());
        // The display reports the loopback address and the server id it saved, and stores the POS
        // client id and terminal id in its own preferences.
        assertEquals("127.0.0.1", data.get("serverIpAddress").getAsString());
        assertEquals(preferences.getString("serverId", ""), data.get("serverId").getAsString());
        assertEquals(pos.clientId, preferences.getString("connectedClientId", ""));
        assertEquals("T-7", preferences.getString("terminalID", ""));
        assertEquals(1, preferences.getInt("isDarkMode", -1));
        // After leaving the prompt and clicking button3, the screen must show the saved terminal,
        // a version number and the connected icon.
        device.back();
        device.click("button3");
        device.run(300);
        await("connected_terminal_tv", "T-7");
        assertNotNull(text("tv_version_number"));
        assertEquals(View.VISIBLE, device.find("terminal_connected_icon").getVisibility());
    }

    @Test
    public void decliningARequestAnswersNotApprovedAndSavesNothing() throws Exception {
        // Values are read before declining, so the check holds whatever earlier runs left in
        // preferences.
        String terminal = preferences.getString("terminalID", "");
        String client = preferences.getString("connectedClientId", "");
        assertFalse(answerRequest("decline_button").getAsJsonObject("data").get("isApproved").getAsBoolean());
        assertEquals(terminal, preferences.getString("terminalID", ""));
        assertEquals(client, preferences.getString("connectedClientId", ""));
    }

    @Test
    public void anAnswerThatCannotBeSentShowsAToast() throws Exception {
        pos.request();
        assertTrue(device.runUntil(() -> device.find("decline_button") != null, 10000));
        // Closing the POS while the prompt is open leaves the decline answer with nowhere to go,
        // which must surface as this toast.
        pos.close();
        device.run(300);
        device.click("decline_button");
        assertTrue(device.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("Error occurred while sending connection approval to the POS terminal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDisplayUpdateIsAcknowledgedAndShownAsTheFormattedCart() throws Exception {
        String serverId = pairAndUpdate(String.format(UPDATE, 0));
        await("order_type", "Dine in");
        await("table_name", "(T5)");
        // Shows numberOfQty 4, not numberOfItem 2.
        await("product_count", "4");
        // 1234.5 rendered with three places, ',' as decimal and '.' as thousands separator gives
        // 1.234,500.
        await("column_1_sub_total", "1.234,500");
        await("column_1_tax_and_charges", "10,250");
        await("column_1_total", "1.244,750");
        // A zero discount hides its row, so the expected text is null.
        await("column_1_discount", null);
        await("item_name_tv", "Burger");
        await("item_qty_tv", "3");
        // The line total includes modifiers: (400 + 1.5 for one Cheese) x 3 = 1204.5.
        await("item_total_tv", "1.204,500");
        await("modifier_list_tv", "Cheese  x 1\n");
        await("combo_group_tv", "Drink:\nCola,Tea");

        // Status 1 with discount 5 and tax 0 replaces the cart: the new item shows, the discount
        // row appears and the zero tax row hides.
        send(serverId, String.format(UPDATE, 1).replace("'discount':0", "'discount':5").replace("'tax':10.25", "'tax':0")
                .replace("'itemName':'Burger'", "'itemName':'Salad'"));
        await("item_name_tv", "Salad");
        await("column_1_discount", "5,000");
        await("column_1_tax_and_charges", null);
    }

    @Test
    public void dualPricingShowsCashAndCardColumnsOrTheCardAmountsAlone() throws Exception {
        // With cash enabled, column 1 keeps the regular totals and column 2 shows the dual ones
        // (1311, discount 2). Items show (400 + 1.5) x 3 = 1204.5 and, with the dual price, (420 +
        // 1.5) x 3 = 1264.5.
        String serverId = pairAndUpdate(String.format(UPDATE, 1).replace("'dualPricingStatus':0", String.format(DUAL, true)));
        await("column_1_total", "1.244,750");
        await("column_2_total", "1.311,000");
        await("column_2_discount", "2,000");
        await("item_total_tv", "1.204,500");
        await("dual_item_total_tv", "1.264,500");

        // With cash disabled, the second column disappears and column 1 takes the card amounts:
        // total, subtotal, discount and item total all switch to the dual values.
        send(serverId, String.format(UPDATE, 1).replace("'dualPricingStatus':0", String.format(DUAL, false)));
        await("column_2_total", null);
        await("column_1_total", "1.311,000");
        await("column_1_sub_total", "1.300,000");
        await("column_1_discount", "2,000");
        await("item_total_tv", "1.264,500");

        // A status that only refreshes the config still switches the layout, and keeps the items.
        send(serverId, String.format(UPDATE, 3).replace("'dualPricingStatus':0", String.format(DUAL, true)));
        await("column_2_total", "1.311,000");
        await("dual_item_total_tv", "1.264,500");
    }

    @Test
    public void theCustomerPanelShowsBrandCustomerPointsAndEmail() throws Exception {
        pairAndUpdate(String.format(UPDATE, 0));
        await("brand_name_tv", "Cafe Blue");
        await("customer_name_tv", "Ann Lee");
        // The points text is only checked to contain 120, not matched whole.
        assertTrue(text("loyalty_points_tv").contains("120"));
        await("customer_email_txtInput", "ann@example.com");
        assertEquals(View.VISIBLE, device.find("partner_logo").getVisibility());
    }

    @Test
    public void aPaidReceiptShowsTheSummaryThenTheEmptiedCartReturns() throws Exception {
        String serverId = pairAndUpdate(String.format(UPDATE, 0));
        // Status 2 marks the receipt paid. The summary shows receiptPaidValue 1300 and balance
        // 55.25 as change, plus the earned points, and the cart list is gone.
        send(serverId, String.format(UPDATE, 2));
        await("summery_paid", "1.300,000");
        await("summery_change", "55,250");
        assertTrue(text("point_earn").contains("12.5"));
        assertNull(device.find("cart_list_recycler_view"));

        // Idling the main looper through 10 seconds of delayed work makes the summary go away;
        // afterwards the cart is empty and the customer name hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        device.run(300);
        assertNull(device.find("summery_paid"));
        await("product_count", "0");
        assertNull(device.find("item_name_tv"));
        await("customer_name_tv", null);
    }

    @Test
    public void aThemeUpdateIsAcknowledgedSavedAndApplied() throws Exception {
        String serverId = pairAndUpdate(String.format(UPDATE, 0));
        // Pairing leaves isDarkMode at 1, so switching to light first and then back makes each
        // step a real change of mode.
        for (boolean dark : new boolean[] {false, true}) {
            String messageId = pos.send("UPDATE_THEME", serverId, String.valueOf(dark));
            // The display answers UPDATE_THEME with the id of the message it received as its data.
            assertEquals(messageId, pos.reply().get("data").getAsString());
            device.runUntil(() -> preferences.getInt("isDarkMode", -1) == (dark ? 1 : 0), 10000);
            assertEquals(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            assertEquals(dark ? 1 : 0, preferences.getInt("isDarkMode", -1));
            int nightMode = dark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            // The check waits until the front activity is a MainActivity again with the new night
            // mode and the cart still showing 4.
            assertTrue(device.runUntil(() -> device.front() instanceof MainActivity && "4".equals(text("product_count"))
                    && (device.front().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == nightMode, 10000));
        }
    }
}
