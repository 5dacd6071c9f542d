/*
 * Receives the permission sheet's answer; the sheet's parent fragment or host activity implements
 * it.
 */
package com.zomato.notifications.permission

interface NotificationPermissionListener {

    fun onPermissionGranted()

    fun onPermissionDenied()
}
