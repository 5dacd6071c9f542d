/*
 * An OkHttp CookieJar that keeps cookies in memory by request host, using a concurrent map.
 */
package com.application.zomato.login

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies that login responses set, by host, for the life of the process.
 */
class LoginCookieJar : CookieJar {

    private val cookies = ConcurrentHashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        // compute updates one host atomically. It drops stored cookies that share a name with a
        // new one, then adds only the new cookies that have not expired. For example, a response
        // that sets an expired cookie named session removes the old session cookie and adds
        // nothing.
        this.cookies.compute(url.host) { _, current ->
            current.orEmpty().filter { old -> cookies.none { it.name == old.name } } +
                cookies.filter { it.expiresAt > now }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expired cookies are filtered out when loading but stay in the map.
        return cookies[url.host].orEmpty().filter { it.expiresAt > now && it.matches(url) }
    }
}
