/*
 * Holds the drawer page as Gson reads it. Every field is private, defaults to null and is read
 * only through its own getter method, such as settingsSection(). A key missing from the response
 * leaves its getter returning null, not an empty list or empty text. Sections come in three
 * shapes: lists of TextListingData for the general, settings, promo and link sections, a list of
 * TextTagItemData for the menu, and single TextListingData entries for support and wallet.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.zdatakit.userModals.UserCompact

/**
 * The user tab's drawer page as the server sends it: the header, the lists of entries in each
 * section, and what to show when the page could not load.
 */
class TabbedData(
    @Expose
    @SerializedName("header")
    private val header: TabbedHeaderData? = null,
    @Expose
    @SerializedName("footer")
    private val footer: TextData? = null,
    @Expose
    @SerializedName("error_title")
    private val errorTitle: TextData? = null,
    @Expose
    @SerializedName("error_description")
    private val errorDescription: TextData? = null,
    @Expose
    @SerializedName("nudge_cta")
    private val nudgeCta: ButtonData? = null,
    @Expose
    @SerializedName("sections")
    private val sections: List<TextListingData>? = null,
    @Expose
    @SerializedName("banner")
    private val banner: ImageData? = null,
    @Expose
    @SerializedName("menu_section")
    private val menuSection: List<TextTagItemData>? = null,
    @Expose
    @SerializedName("profile")
    private val profile: UserCompact? = null,
    @Expose
    @SerializedName("settings_section")
    private val settingsSection: List<TextListingData>? = null,
    @Expose
    @SerializedName("promo_section")
    private val promoSection: List<TextListingData>? = null,
    @Expose
    @SerializedName("link_section")
    private val linkSection: List<TextListingData>? = null,
    @Expose
    @SerializedName("support")
    private val support: TextListingData? = null,
    @Expose
    @SerializedName("wallet")
    private val wallet: TextListingData? = null
) {
    /**
     * Each getter returns the stored value as it is, with no copy or default.
     */
    fun header(): TabbedHeaderData? = header

    fun footer(): TextData? = footer

    /**
     * Both error texts may be null, even when they are needed.
     */
    fun errorTitleData(): TextData? = errorTitle

    fun errorDescriptionData(): TextData? = errorDescription

    fun nudgeCTAData(): ButtonData? = nudgeCta

    /**
     * Null and empty differ here: null when the key is absent, empty when the server sent an empty
     * array.
     */
    fun sections(): List<TextListingData>? = sections

    fun bannerData(): ImageData? = banner

    /**
     * Menu entries are TextTagItemData, unlike the other lists.
     */
    fun menuSection(): List<TextTagItemData>? = menuSection

    /**
     * The user's profile as a UserCompact, or null when the key is absent.
     */
    fun profileData(): UserCompact? = profile

    fun settingsSection(): List<TextListingData>? = settingsSection

    fun promoSection(): List<TextListingData>? = promoSection

    fun linkSection(): List<TextListingData>? = linkSection

    /**
     * support and wallet are single entries, not lists.
     */
    fun supportData(): TextListingData? = support

    fun walletData(): TextListingData? = wallet
}
