package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoLocation implements Serializable {

    @SerializedName("address_id")
    @Expose
    private Integer addressId;

    @SerializedName("entity_id")
    @Expose
    private Integer entityId;

    @SerializedName("entity_type")
    @Expose
    private String entityType;

    @SerializedName("display_title")
    @Expose
    private String displayTitle;

    @SerializedName("display_subtitle")
    @Expose
    private String displaySubtitle;

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    public Integer getAddressId() {
        return addressId;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplaySubtitle() {
        return displaySubtitle;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    /**
     * How the address map snaps the pin to a nearby known location.
     */
    public static class SnappingConfig implements Serializable {
    }
}
