package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A customisation group of a dish: the items the user picks from.
 */
public class ZMenuGroup implements Serializable {

    @SerializedName("items")
    @Expose
    private ArrayList<ZMenuItem> items = new ArrayList<>();

    public ArrayList<ZMenuItem> getItems() {
        return items;
    }
}
