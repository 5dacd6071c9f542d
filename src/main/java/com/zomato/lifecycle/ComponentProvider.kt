package com.zomato.lifecycle

/**
 * A screen part that hands out the components it holds: a fragment or activity asked for a class
 * returns its own implementation of it, or null.
 */
interface ComponentProvider {
    fun <T> get(clazz: Class<T>): T?
}
