/*
 * Holds the app's feature switches as read-only properties, each delegated to a BooleanFlag,
 * StringFlag or LongFlag object built from the injected ZomatoFeatureDelegate with a key string
 * and a default value. Kotlin calls a delegate's getter on every property read, so callers get
 * whatever that flag object returns at that moment, not a value stored here. The constructor
 * values shape the defaults. isVernacEnabledByDefault and isInternalUser feed some defaults, and
 * isInternalUser and isTestUser also force the two dynamic-icon getters on. Property initializers
 * and the two init blocks run top to bottom, so each init block can only rely on the delegates
 * declared above it.
 */
package com.application.zomato.app

import com.application.zomato.network.NetworkPreferences
import com.library.zomato.ordering.common.CommonLib
import com.zomato.feature.ZomatoFeatureDelegate

/**
 * isVernacEnabledByDefault has no val, so it is a plain constructor parameter. It is reachable
 * only from initializers and is used for the defaults of three flags. The other three parameters
 * are public properties.
 */
class FeatureFlags(
        val delegate: ZomatoFeatureDelegate,
        val isInternalUser: Boolean,
        isVernacEnabledByDefault: Boolean,
        val isTestUser: Boolean) {

    /**
     * The default comes from the constructor rather than a literal, so two builds or users with
     * different isVernacEnabledByDefault values start with different values under the same key.
     */
    val isVernacStringsEnabled by delegate.BooleanFlag(
            "vernac_strings_enabled_v2", isVernacEnabledByDefault)
    /**
     * This flag shares its default with the vernac strings flag above, so both start on or off
     * together until the delegate reports otherwise.
     */
    val isDynamicLoaderMessagesEnabled by delegate.BooleanFlag("v2_is_dynamic_loader_msg_enabled", isVernacEnabledByDefault)
    val shouldEnableSizeDrivenImageLoading by delegate.BooleanFlag("should_enable_size_driven_image_loading", true)
    val shouldLogoutIfUserIsEmpty by delegate.BooleanFlag("should_logout_if_user_is_empty", false)
    val isDynamicOAuthRenewTokenFlowEnabled by delegate.BooleanFlag("use_dynamic_oauth_token_renew_flow_v2", true)
    val isParsingTimeLoggingEnabled by delegate.BooleanFlag("is_parsing_time_logging_enabled", true)
    val dynamicOAuthRenewTokenFlowShouldLogoutUser by delegate.BooleanFlag("use_logout_user_dynamic_oauth_token_renew_flow_v2", false)
    val shouldRetryFailedRequestsWithFallbackToken by delegate.BooleanFlag("should_retry_failed_requests_with_fallback_token_v2", true)
    /**
     * The default is one string holding two host names separated by a comma, with no spaces. Any
     * replacement value read under this key arrives as a single string in the same shape.
     */
    val dynamicRenewTokenSupportedHosts by delegate.StringFlag(
            "dynamic_renew_token_supported_hosts_v2", "api.app.example,apibeta.app.example")
    val shouldDismissProgressDialogAfterLogin by delegate.BooleanFlag("should_dismiss_progress_dialog_after_login", false)
    val shouldSendOAuthRefreshTokenInAllApiCalls by delegate.BooleanFlag("should_send_oauth_refresh_token_in_all_api_calls_v2", true)
    val shouldShowSavedOrdersAndBookings by delegate.BooleanFlag("should_show_saved_orders_and_bookings", true)
    /**
     * The default is the largest Long, unlike the small interval defaults nearby.
     */
    val showPeriodicNotificationsInactiveUsersInterval by delegate.LongFlag("show_periodic_notifications_inactive_users_interval_v2", Long.MAX_VALUE)
    val showPeriodicBackgroundNotificationsInterval by delegate.LongFlag("show_periodic_background_notifications_interval", 1)
    /**
     * Unlike most of the Long flags here, this percentage defaults to 0, so the default value is
     * zero rather than a positive number.
     */
    val percentageJankReportingUserbase by delegate.LongFlag("percentage_jank_reporting_userbase", 0)
    val isAerobarCallsOptimisationV1Enabled by delegate.BooleanFlag("is_aerobar_calls_optimisation_v1_enabled", false)
    val enableTipSnippetFooterInGenericCart by delegate.BooleanFlag("enable_tip_snippet_footer_in_generic_cart", false)
    /**
     * The default is the text of an empty JSON object rather than an empty string, so a JSON
     * parser reading the default gets a valid object with no fields.
     */
    val inAppUpdatePayload by delegate.StringFlag("dynamic_in_app_update_payload", "{}")
    val shouldUseLoginCookieJarV2 by delegate.BooleanFlag("should_use_login_cookie_jar_v2", true)
    val isDynamicAppUpdateEnabled by delegate.BooleanFlag("is_dynamic_app_update_enabled", true)
    val flexibleAppUpdateReminderInterval by delegate.LongFlag("flexible_app_update_reminder_interval", 7)
    val shouldShowNotifPermissionFullScreen by delegate.BooleanFlag("should_show_notification_permission_full_screen_dialog",true)
    val filterUserOnModuloForNotificationScreen by delegate.LongFlag("user_id_filter_by_modulo_for_notification_permission_screen", 1)
    val shouldEnableImageRequestOptimizationWithLayoutParams by delegate.BooleanFlag("should_enable_image_request_optimization_with_layout_params",false)
    val shouldSendLocationMetaDataAsEventHeader by delegate.BooleanFlag("should_send_location_metadata_event_header",false)
    val notificationPermissionAppOpenCount by delegate.LongFlag("notification_permission_app_open_count",2)
    val isAutoSuggestionCatalogFlowEnabled by delegate.BooleanFlag("is_auto_suggestion_catalog_flow_enabled",false)
    val shouldTriggerWebViewFallbackForSupport by delegate.BooleanFlag("should_trigger_fallback_web_view_for_support",true)
    val shouldUseGenericFormActivityV2 by delegate.BooleanFlag("should_use_generic_form_activity_v2",false)
    val shouldUseUserDetailsApi by delegate.BooleanFlag("should_use_user_details_api",true)
    val shouldAddDataAndTypeInShareIntent by delegate.BooleanFlag("should_add_data_and_type_in_share_intent", false)
    val glideDiskCacheStrategy by delegate.LongFlag("glide_disk_cache_strategy_id", 4)
    /**
     * This is the only one of the four disk cache size flags with a negative default. The high,
     * average and low tiers below default to 250, 150 and 100.
     */
    val glideDiskCacheSize by delegate.LongFlag("glide_disk_cache_size", -1)
    val glideDiskCacheSizeHigh by delegate.LongFlag("glide_disk_cache_size_high", 250)
    val glideDiskCacheSizeAverage by delegate.LongFlag("glide_disk_cache_size_average", 150)
    val glideDiskCacheSizeLow by delegate.LongFlag("glide_disk_cache_size_low", 100)
    val imageSizeLimit by delegate.LongFlag("media_size_limit_image", 500)
    val videoSizeLimit by delegate.LongFlag("media_size_limit_video", 15)

    val shouldEnableNewHomeShimmer by delegate.BooleanFlag("should_enable_new_home_shimmer", true)
    val shouldLogMediaSizeErrors by delegate.BooleanFlag("should_log_media_size_errors", false)
    val detectArCoreFunctionalityInBg by delegate.BooleanFlag("should_detect_ar_core_functionality_in_bg", true)
    val shouldDisableDoomsdaySwitch by delegate.BooleanFlag("should_disable_doomsday_switch", false)

    /**
     * This block must stay below the declaration of shouldLogMediaSizeErrors. Kotlin runs
     * initializers in order, and reading a delegated property before its delegate field is
     * assigned would fail during construction.
     */
    init {
        // Reads the media size error flag once while the object is built.
        shouldLogMediaSizeErrors
    }

    val shouldUseCustomExoDataSource by delegate.BooleanFlag("should_use_custom_exo_datasource", true)
    val sendClevertapUserProfileDelayMs by delegate.LongFlag("send_clevertap_user_profile_delay_ms", 0)
    val percentageEnableCustomExoCacheDataSource by delegate.LongFlag("should_use_custom_exo_cache_datasource", 0)

    val shouldEnableHorizontalListOverlayOptimisation by delegate.BooleanFlag("should_enable_horizontal_list_overlay_optimisation", false)
    val percentageEnableMqttBg2FgLogicalChangesV2 by delegate.LongFlag("enable_percentage_mqtt_bg_to_fg_logic_v2", 0)

    /**
     * The default is true when either condition holds. For example, isInternalUser false and
     * isVernacEnabledByDefault true give a default of true. It is false only when both are false.
     */
    val isNetworkKitIntegrationInAuthEnabled by delegate.BooleanFlag("should_enable_network_kit_integration_in_auth", isInternalUser || isVernacEnabledByDefault)

    val shouldEnableCustomisationCarouselV2 by delegate.BooleanFlag("should_enable_customisation_carousel_V2", true)
    val shouldShowAlreadyUnlockedSnackbar by delegate.BooleanFlag("should_show_already_unlocked_snackbar", false)
    val jumboNodeSize by delegate.LongFlag("jumbo_node_size_for_sync", 50)
    val shouldDisableJumboLogs by delegate.BooleanFlag("should_disable_jumbo_logs", false)
    val shouldRunNavigateToHomeOnUIThread by delegate.BooleanFlag("should_run_navigate_to_home_on_ui_thread", true)
    val shouldDisableGenericListingURLFlow by delegate.BooleanFlag("is_generic_listing_url_flow_disabled",true)
    val shouldDisablePathFlowForCollectionsV2 by delegate.BooleanFlag("should_disable_path_flow_for_collection_v2", true)
    val shouldShowPriceOnAerobar by delegate.BooleanFlag("should_show_price_on_aerobar",false)
    val shouldEnableDynamicAppIcon by delegate.BooleanFlag("should_enable_dynamic_app_icon",false)
    val shouldEnableDynamicAppAltMode by delegate.BooleanFlag("should_enable_dynamic_app_icon_alt_mode",false)
    val shouldFlattenMenuGroupsDuringFetching by delegate.BooleanFlag("should_flatten_menu_groups", true)
    val shouldOpenDirectDeeplinkHomeResCardClick by delegate.BooleanFlag("should_open_direct_deeplink_home_res_card_click", true)
    // maps related flags
    val shouldUseMapStylesV2 by delegate.BooleanFlag("crystal_map_style_v2_enabled", false)
    val shouldClearTabbedHomeQueryParams by delegate.BooleanFlag("should_clear_tabbed_home_query_params", false)

    val shouldPrefetchMenu by delegate.BooleanFlag("should_prefetch_menu", true)
    val shouldPrefetchMenuV2 by delegate.BooleanFlag("should_prefetch_menu_v2", true)
    val isO2MenuAnchorEnabled by delegate.BooleanFlag("is_o2_menu_anchor_enabled", true)

    /**
     * This runs after every flag declared above it and before the flags declared below it are set
     * up.
     */
    init {
        _COROUTINE.a_2.P() as NetworkPreferences
    }

    val shouldUseParsingLogicV2 by delegate.BooleanFlag("should_use_parsing_logic_v2", true)

    val shouldUsePolylineFlickeringOptimisationLogic by delegate.BooleanFlag("should_use_polyline_flickering_optimisation_logic", false)
    val shouldUseCrystalNanFixLogic by delegate.BooleanFlag("should_use_crystal_nan_fix", false)
    val shouldUseMastheadRefreshOptimisationLogic by delegate.BooleanFlag("should_use_masthead_refresh_optimisation_logic", false)

    val shouldDisableFisFix by delegate.BooleanFlag("should_disable_fis_fix", false)
    val shouldDisableShimmerForBelowAndroid7 by delegate.BooleanFlag("should_disable_shimmer_for_below_android_8", false)

    val enableMqttAndroidClientV2Logic by delegate.BooleanFlag("enable_mqtt_android_client_v2_logic", true)
    /**
     * The default follows isInternalUser, so internal users start with this connectivity logic on
     * while other users start with it off.
     */
    val enableMqttAndroidClientConnectivityV2 by delegate.BooleanFlag("enable_mqtt_android_client_connectivity_v2", isInternalUser)
    val shouldRemoveMalformedJumboEvents by delegate.BooleanFlag("should_remove_malformed_jumbo_events", true)
    val enableNotExportedFlagForGpsReceiver by delegate.BooleanFlag("enable_not_exported_flag_for_gps_receiver", true)
    /**
     * Both polling delays default to 10 and are passed as Long literals to match the LongFlag
     * default type.
     */
    val memoryInfoPollingDelayInSec by delegate.LongFlag("memory_info_polling_delay", 10L)
    val cpuInfoPollingDelayInSec by delegate.LongFlag("cpu_info_polling_delay", 10L)

    val shouldEnableMemoryInfo by delegate.BooleanFlag("should_enable_memory_info", true)
    val shouldEnableCpuInfo by delegate.BooleanFlag("should_enable_cpu_info", true)

    // innovation feature...
    val shouldDisableStackAnimation by delegate.BooleanFlag("should_disable_innovation_animation", true)

    /**
     * The value is computed on each read, with no backing field. The flag can only turn the
     * feature on. For example, with shouldEnableDynamicAppIcon false, isInternalUser false,
     * isTestUser false and a debug build, the result is still true. Only a non-debug build for an
     * external, non-test user with the flag off gives false.
     */
    val isDynamicAppIconEnabled
        get(): Boolean = shouldEnableDynamicAppIcon || isInternalUser || isTestUser || CommonLib.isDebugBuild()

    /**
     * This uses the same OR rule as isDynamicAppIconEnabled but reads the alt mode flag. Internal,
     * test and debug builds always get true here, whatever the flag says.
     */
    val isDynamicAppAltModeEnabled
        get(): Boolean = shouldEnableDynamicAppAltMode || isInternalUser || isTestUser || CommonLib.isDebugBuild()

    /**
     * An empty companion object still gives the class a companion, so extensions can be declared
     * on FeatureFlags.Companion.
     */
    companion object
}
