package com.zomato.library.locations.address.v2.models

/**
 * The address event that the address screen hands back to its caller.
 */
class AddressEventData
