/*
 * Runs PrepareCartData on an update parsed from JSON and mapped into receipt, dual pricing and
 * config models, then checks the totals and text it attaches to each item and which cart header it
 * picks. The template carries two items: one with two modifiers and a dual price, and one with a
 * combo that includes an empty group. Only dualPricingStatus varies between cases.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranetia.customerdisplay.data.socket.entities.DisplayUpdatesEntity;
import com.dranetia.customerdisplay.data.socket.mappers.DisplayUpdatesMapper;
import com.dranetia.customerdisplay.domain.models.CartData;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;
import com.dranetia.customerdisplay.utils.JsonUtilImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrepareCartDataTest {
    /**
     * dualPricingStatus is the only format slot; both headers are present, so the status alone
     * decides which one appears.
     */
    private static final String UPDATE = "{\"defaultCartHeader\":\"Your order\",\"dualPricingStatus\":%d,"
            + "\"dualPricingCartHeader\":\"Cash | Card\",\"customer\":{},\"terminal\":{},\"receiptItemList\":["
            + "{\"itemName\":\"Burger\",\"itemQty\":3,\"itemPrice\":5,\"dualItemPrice\":10,"
            + "\"modifierList\":[{\"name\":\"Cheese\",\"price\":0.5,\"qty\":2},{\"name\":\"Bacon\",\"price\":1,\"qty\":1}]},"
            + "{\"itemName\":\"Menu\",\"itemQty\":1,\"itemPrice\":8,\"comboGroupList\":["
            + "{\"group\":\"Drink\",\"items\":[\"Cola\",\"Tea\"]},{\"group\":\"Side\",\"items\":[]}]}]}";

    /**
     * Builds the use case from one parsed entity through the mapper's three conversions and
     * returns its cart.
     */
    private static CartData prepare(int dualPricingStatus) {
        DisplayUpdatesEntity entity = new JsonUtilImpl().toObj(String.format(UPDATE, dualPricingStatus), DisplayUpdatesEntity.class);
        return new PrepareCartData(DisplayUpdatesMapper.toReceipt(entity),
                DisplayUpdatesMapper.toDualPricing(entity), DisplayUpdatesMapper.toConfig(entity)).invoke();
    }

    @Test
    public void itemsGetTotalsWithModifiersAndTheirModifierAndComboText() {
        CartData cart = prepare(0);
        ReceiptItem burger = cart.getReceiptItems().get(0);
        // The modifier sum is 0.5 x 2 + 1 x 1 = 2, added to the unit price before multiplying by
        // quantity 3: (5 + 2) x 3 = 21, and with the dual price (10 + 2) x 3 = 36.
        assertEquals((5 + 2) * 3, burger.getTotalItemPrice(), 1e-9);
        assertEquals((10 + 2) * 3, burger.getDualTotalItemPrice(), 1e-9);
        // Each modifier becomes its name, two spaces, x and its quantity, ending in a newline; the
        // combo text is null for an item without combo groups.
        assertEquals("Cheese  x 2\nBacon  x 1\n", burger.getModifierListString());
        assertNull(burger.getComboGroupStringList());
        ReceiptItem menu = cart.getReceiptItems().get(1);
        assertEquals(8, menu.getTotalItemPrice(), 1e-9);
        // An item with no modifiers gets null, not an empty string. Each combo group becomes its
        // name and a colon, then a newline and its items joined by commas; an empty group keeps
        // only the name and colon.
        assertNull(menu.getModifierListString());
        assertEquals(Arrays.asList("Drink:\nCola,Tea", "Side:"), menu.getComboGroupStringList());
    }

    @Test
    public void theCartHeaderIsTheDualPricingOneOnlyWhenDualPricingIsOn() {
        assertEquals("Your order", prepare(0).getCartListHeader());
        // Only status 1 switches to the dual pricing header; status 2 falls back to the default,
        // like 0.
        assertEquals("Cash | Card", prepare(1).getCartListHeader());
        assertEquals("Your order", prepare(2).getCartListHeader());
        // With no dual pricing model at all, the default header is used even though the JSON says
        // status 1.
        DisplayUpdatesEntity entity = new JsonUtilImpl().toObj(String.format(UPDATE, 1), DisplayUpdatesEntity.class);
        assertEquals("Your order", new PrepareCartData(DisplayUpdatesMapper.toReceipt(entity), null,
                DisplayUpdatesMapper.toConfig(entity)).invoke().getCartListHeader());
    }
}
