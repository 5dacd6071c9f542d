package com.zomato.library.locations.address.v2.network

/**
 * The answer of an address API call (saving or loading an address).
 */
class AddressNetworkResponse
