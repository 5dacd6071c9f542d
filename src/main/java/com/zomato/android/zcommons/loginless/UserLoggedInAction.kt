package com.zomato.android.zcommons.loginless

/**
 * What the user was doing when a login was asked for.
 */
enum class UserLoggedInAction {
    CUSTOM
}
