/*
 * Builds a plain-text diagnostics report from app, location, user, device and network state. All
 * values are first gathered into a FeedbackUtils.LogString.Builder and then read back one by one
 * as fixed-width labelled lines, so here the builder only holds the values between the two steps.
 */
package com.application.zomato.app

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.application.zomato.feedback.FeedbackUtils
import com.library.zomato.commonskit.CommonsKitHelper
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.LocationsStore
import com.zomato.zdatakit.interfaces.DiagnosticsLogInterface

/**
 * Provides a diagnostics log built with FeedbackUtils' log string builder
 * */
class DiagnosticsLogProvider(context: Context) : DiagnosticsLogInterface {

    /**
     * Returns a newline-separated string; the context is used only to read the network type.
     */
    override fun buildDiagnosticsLog(context: Context): String {
        val builder: FeedbackUtils.LogString.Builder = FeedbackUtils.LogString.Builder()
        builder.appVersion = CommonsKitHelper.getAppVersion()
        // Both city lines take the same city id, and concatenating with an empty string turns it
        // into text.
        builder.selectedCity = "" + LocationUtils.getCityId()
        builder.selectedEntity = LocationUtils.getEntityName()
        builder.geoCity = "" + LocationUtils.getCityId()
        // Because of the literal separator this value is never empty, so the Geo Entity line is
        // always written; for example, name A and id 5 give "A : 5".
        builder.geoEntity = LocationUtils.getEntityName() + " : " + LocationUtils.getEntityId()
        builder.location = "${LocationsStore.latitude} , ${LocationsStore.longitude}"
        // With no stored uid the default 0 yields "0", which is not empty, so the User Id line
        // still appears.
        builder.userId = "" + BasePreferencesManager.getInt("uid", 0)
        builder.userAgent = android.support.v4.media.a_2.l(NetworkUtils.getUserAgent(), NetworkUtils.getUserAgentExtras())
        builder.deviceInfo = Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL
        builder.identifier = BasePreferencesManager.getString("app_id", "")
        builder.connection = NetworkUtils.getNetworkType(context)
        // Lines follow the order below, and a field is skipped when TextUtils.isEmpty finds it
        // null or empty, so a missing app version leaves no App Version line.
        var strLog = ""

        if (!TextUtils.isEmpty(builder.appVersion)) {
            strLog += "App Version      : " + builder.appVersion + "\n"
        }

        if (!TextUtils.isEmpty(builder.selectedCity)) {
            strLog += "Selected City    : " + builder.selectedCity + "\n"
        }

        if (!TextUtils.isEmpty(builder.selectedEntity)) {
            strLog += "Selected Entity  : " + builder.selectedEntity + "\n"
        }

        if (!TextUtils.isEmpty(builder.geoCity)) {
            strLog += "Geo City         : " + builder.geoCity + "\n"
        }

        if (!TextUtils.isEmpty(builder.geoEntity)) {
            strLog += "Geo Entity       : " + builder.geoEntity + "\n"
        }

        if (!TextUtils.isEmpty(builder.location)) {
            strLog += "Location         : " + builder.location + "\n"
        }

        if (!TextUtils.isEmpty(builder.userId)) {
            strLog += "User Id          : " + builder.userId + "\n"
        }

        if (!TextUtils.isEmpty(builder.userAgent)) {
            strLog += "User Agent       : " + builder.userAgent + "\n"
        }

        if (!TextUtils.isEmpty(builder.deviceInfo)) {
            strLog += "Device Info      : " + builder.deviceInfo + "\n"
        }

        if (!TextUtils.isEmpty(builder.identifier)) {
            strLog += "Identifier(uuid) : " + builder.identifier + "\n"
        }

        if (!TextUtils.isEmpty(builder.connection)) {
            strLog += "Connection       : " + builder.connection + "\n"
        }

        return strLog
    }
}
