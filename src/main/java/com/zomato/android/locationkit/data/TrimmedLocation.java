/*
 * Gson model of a location cut down for caching. It holds ids, a City, the chosen entity's names
 * and coordinates, separate user-defined and location coordinate pairs, address and display texts,
 * distance, and a few flags, each bound to a JSON key. Values go in through setters, and only
 * cityId and city have getters here. Java serialization of an instance also serializes the nested
 * City when it is set.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fields of a ZomatoLocation that are cached between runs.
 */
public class TrimmedLocation implements Serializable {

    /**
     * A boxed Integer: null when city_id is absent, and getCityId then returns null, which throws
     * if it is unboxed to int.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;

    @SerializedName("location_id")
    @Expose
    private Integer locationId;

    /**
     * Serialized together with this object, so if it is set, the City type must also be
     * Serializable for Java serialization of a TrimmedLocation to succeed.
     */
    @SerializedName("city")
    @Expose
    private ZomatoLocation.City city;

    @SerializedName("delivery_subzone_alias_id")
    @Expose
    private Integer deliverySubzoneAliasId;

    @SerializedName("entity_id")
    @Expose
    private Integer entityId;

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

    @SerializedName("entity_type")
    @Expose
    private String entityType;

    @SerializedName("location_type")
    @Expose
    private String locationType;

    /**
     * The entity, user-defined and location coordinates are three separate pairs; each latitude
     * and longitude is set on its own, so nothing here keeps a pair both set or both null.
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
     * A primitive boolean, so an absent is_order_location deserializes to false instead of null,
     * unlike the boxed fields.
     */
    @SerializedName("is_order_location")
    @Expose
    private boolean orderLocation;

    /**
     * Also primitive, so an absent key reads back as false.
     */
    @SerializedName("is_google_search_enabled")
    @Expose
    private boolean googleSearchEnabled;

    @SerializedName("address_id")
    @Expose
    private Integer addressId;

    @SerializedName("place")
    @Expose
    private String place;

    @SerializedName("display_title")
    @Expose
    private String displayTitle;

    @SerializedName("display_subtitle")
    @Expose
    private String displaySubtitle;

    @SerializedName("location_alias")
    @Expose
    private String locationAlias;

    @SerializedName("icon")
    @Expose
    private String icon;

    /**
     * The numeric distance and distance_text are set separately, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    @SerializedName("distance_text")
    @Expose
    private String distanceText;

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it without a check
     * would throw.
     */
    @SerializedName("should_refresh")
    @Expose
    private Boolean shouldRefresh;

    @SerializedName("poi_status")
    @Expose
    private String poiStatus;

    public Integer getCityId() {
        return cityId;
    }

    /**
     * The setters assign without checks, so null clears a field; by default Gson then leaves that
     * key out when it serializes, unless the Gson instance is set to serialize nulls.
     */
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public ZomatoLocation.City getCity() {
        return city;
    }

    public void setCity(ZomatoLocation.City city) {
        this.city = city;
    }

    public void setDeliverySubzoneAliasId(Integer deliverySubzoneAliasId) {
        this.deliverySubzoneAliasId = deliverySubzoneAliasId;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityNameAlias(String entityNameAlias) {
        this.entityNameAlias = entityNameAlias;
    }

    public void setEntityTitle(String entityTitle) {
        this.entityTitle = entityTitle;
    }

    public void setEntitySubtitle(String entitySubtitle) {
        this.entitySubtitle = entitySubtitle;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setEntityLatitude(Double entityLatitude) {
        this.entityLatitude = entityLatitude;
    }

    public void setEntityLongitude(Double entityLongitude) {
        this.entityLongitude = entityLongitude;
    }

    public void setUserDefinedLatitude(Double userDefinedLatitude) {
        this.userDefinedLatitude = userDefinedLatitude;
    }

    public void setUserDefinedLongitude(Double userDefinedLongitude) {
        this.userDefinedLongitude = userDefinedLongitude;
    }

    public void setLocationLatitude(Double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(Double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setOrderLocation(boolean orderLocation) {
        this.orderLocation = orderLocation;
    }

    public void setGoogleSearchEnabled(boolean googleSearchEnabled) {
        this.googleSearchEnabled = googleSearchEnabled;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setDisplaySubtitle(String displaySubtitle) {
        this.displaySubtitle = displaySubtitle;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setShouldRefresh(Boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    public void setPoiStatus(String poiStatus) {
        this.poiStatus = poiStatus;
    }
}
