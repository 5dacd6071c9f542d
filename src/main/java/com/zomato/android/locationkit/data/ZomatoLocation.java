/*
 * Plain data record for one location as the server sends it in JSON. Gson fills each field from
 * the key named in its @SerializedName, and @Expose keeps the field in when Gson is set to skip
 * fields without it. The class has no logic: every getter returns its field as stored. The class
 * and its nested types implement Serializable, so a whole location, including its City, can be
 * written out as one object.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Boxed Integer, Double and Boolean fields stay null when their key is missing from the JSON, so
 * callers can tell "not sent" apart from 0 or false.
 */
public class ZomatoLocation implements Serializable {

    /**
     * Null when the location is not tied to a saved address; Java callers unboxing this into an
     * int must check for null first.
     */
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

    /**
     * One of several coordinate pairs this record keeps, alongside the entity, user-defined and
     * location pairs below, each filled only from its own keys.
     */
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
    @SerializedName("city_id")
    @Expose
    private Integer cityId;

    @SerializedName("location_id")
    @Expose
    private Integer locationId;

    /**
     * The nested City object. Its only field read here is use_miles.
     */
    @SerializedName("city")
    @Expose
    private City city;

    @SerializedName("delivery_subzone_alias_id")
    @Expose
    private Integer deliverySubzoneAliasId;

    @SerializedName("entity_name")
    @Expose
    private String entityName;

    @SerializedName("entity_name_alias")
    @Expose
    private String entityNameAlias;

    @SerializedName("entity_title")
    @Expose
    private String entityTitle;

    @SerializedName("entity_subtitle")
    @Expose
    private String entitySubtitle;

    @SerializedName("location_type")
    @Expose
    private String locationType;

    /**
     * Each of these coordinate pairs comes from its own JSON keys. None is derived from another,
     * so any of them can be null while the others are set.
     */
    @SerializedName("entity_latitude")
    @Expose
    private Double entityLatitude;

    @SerializedName("entity_longitude")
    @Expose
    private Double entityLongitude;

    @SerializedName("user_defined_latitude")
    @Expose
    private Double userDefinedLatitude;

    @SerializedName("user_defined_longitude")
    @Expose
    private Double userDefinedLongitude;

    @SerializedName("location_latitude")
    @Expose
    private Double locationLatitude;

    @SerializedName("location_longitude")
    @Expose
    private Double locationLongitude;

    /**
     * A primitive boolean, unlike the boxed fields, so a missing key leaves it false rather than
     * null.
     */
    @SerializedName("is_order_location")
    @Expose
    private boolean orderLocation;

    @SerializedName("is_google_search_enabled")
    @Expose
    private boolean googleSearchEnabled;

    @SerializedName("place")
    @Expose
    private String place;

    @SerializedName("location_alias")
    @Expose
    private String locationAlias;

    @SerializedName("icon")
    @Expose
    private String icon;

    /**
     * The numeric distance and its display text are separate keys. Nothing here keeps them in step
     * or converts one into the other.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    @SerializedName("distance_text")
    @Expose
    private String distanceText;

    /**
     * A boxed Boolean, so getShouldRefresh can return null. Treat null separately from false when
     * unboxing.
     */
    @SerializedName("should_refresh")
    @Expose
    private Boolean shouldRefresh;

    @SerializedName("poi_status")
    @Expose
    private String poiStatus;

    /**
     * Kept as a raw Gson JsonObject, not a typed model, so callers read its members by key
     * themselves.
     */
    @SerializedName("location_prompt")
    @Expose
    private JsonObject locationPrompt;

    public Integer getCityId() {
        return cityId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public City getCity() {
        return city;
    }

    public Integer getDeliverySubzoneAliasId() {
        return deliverySubzoneAliasId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityNameAlias() {
        return entityNameAlias;
    }

    public String getEntityTitle() {
        return entityTitle;
    }

    public String getEntitySubtitle() {
        return entitySubtitle;
    }

    public String getLocationType() {
        return locationType;
    }

    public Double getEntityLatitude() {
        return entityLatitude;
    }

    public Double getEntityLongitude() {
        return entityLongitude;
    }

    public Double getUserDefinedLatitude() {
        return userDefinedLatitude;
    }

    public Double getUserDefinedLongitude() {
        return userDefinedLongitude;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }

    public boolean isOrderLocation() {
        return orderLocation;
    }

    public boolean isGoogleSearchEnabled() {
        return googleSearchEnabled;
    }

    public String getPlace() {
        return place;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public String getIcon() {
        return icon;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDistanceText() {
        return distanceText;
    }

    /**
     * Returns null, not false, when should_refresh was absent.
     */
    public Boolean getShouldRefresh() {
        return shouldRefresh;
    }

    public String getPoiStatus() {
        return poiStatus;
    }

    public JsonObject getLocationPrompt() {
        return locationPrompt;
    }

    /** The location's city; useMiles when its distances are in miles. */
    public static class City implements Serializable {

        @SerializedName("use_miles")
        @Expose
        private boolean useMiles;

        public boolean useMiles() {
            return useMiles;
        }
    }

    /**
     * Has no fields, so serializing it carries no data.
     */
    public static class SnappingConfig implements Serializable {
    }
}
