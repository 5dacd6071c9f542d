/*
 * Answers the commons kits' callbacks for the app. Links go to the deep-link router activity, and
 * JSON parsing uses the app Gson parser under one shared key. Exceptions and debug lines go to
 * AppLogger, and the user-set coordinates are read from stored strings.
 */
package com.application.zomato.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.routers.DeepLinkRouter
import com.google.gson.Gson
import com.zomato.android.zcommons.init.CommonsKitCommunicator
import com.zomato.commons.common.CommonsCommunicator
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.logging.AppLogger

/**
 * The app's side of the commons kits: logging, the token renewal flow, the location that the
 * user set by hand, opening the app's links and its JSON parsing.
 */
class AppCommonsKitCommunicator(private val zomatoFeatures: FeatureFlags) : CommonsCommunicator, CommonsKitCommunicator {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from any context, not only an activity. The
     * router receives the URL as the intent data.
     */
    override fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(context, DeepLinkRouter::class.java).setData(Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The key and the Gson lookup use the same constant, so both name the same parser key.
     */
    override fun getGsonParserKey(): String = GSON_PARSER_KEY

    override fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, GSON_PARSER_KEY)

    override fun logAndPrintException(exception: Throwable?) {
        AppLogger.logException(exception)
    }

    override fun logDebug(message: String?) {
        AppLogger.log(message)
    }

    /**
     * Answers with the dynamic OAuth token-renewal flag from the feature flags.
     */
    override fun isSplashEnabled(): Boolean = zomatoFeatures.isDynamicOAuthRenewTokenFlowEnabled

    /**
     * Coordinates are stored as strings. A missing, empty or unparsable value gives 0.0, while
     * "12.97" gives 12.97.
     */
    fun getUserDefinedLatitude(): Double =
        BasePreferencesManager.getString("user_defined_latitude", "").toDoubleOrNull() ?: 0.0

    fun getUserDefinedLongitude(): Double =
        BasePreferencesManager.getString("user_defined_longitude", "").toDoubleOrNull() ?: 0.0

    companion object {
        const val GSON_PARSER_KEY = "Zomato"
    }
}
