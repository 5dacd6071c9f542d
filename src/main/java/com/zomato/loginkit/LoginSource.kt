package com.zomato.loginkit

/**
 * The way the user signs in.
 */
enum class LoginSource {
    PHONE,
    EMAIL,
    GOOGLE,
    FACEBOOK
}
