package com.dranetia.customerdisplay.domain.models;

import java.util.List;

/**
 * One group of a combo item, such as "Drink" with its chosen items. It is read from the JSON as
 * sent.
 */
public class ComboGroup {
    private String group;
    private List<String> items;

    public String getGroup() {
        return group;
    }

    public List<String> getItems() {
        return items;
    }
}
