package com.library.zomato.jumbo2.tables

/**
 * The app's auth metrics: here, which event started a token renewal.
 */
class AuthMetrics {

    enum class RenewTokenFlowType {
        /** A request was answered 401. */
        UNAUTHORIZED_RESPONSE,
        /** The stored token is past its expiry. */
        TOKEN_EXPIRED,
        /** The app renews at launch. */
        APP_LAUNCH
    }
}
