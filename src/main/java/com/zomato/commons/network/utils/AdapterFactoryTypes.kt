package com.zomato.commons.network.utils

/**
 * Which set of type adapters a Gson instance is built for.
 */
enum class AdapterFactoryTypes {
    APP
}
