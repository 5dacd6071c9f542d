package com.zomato.library.locations.address.v2.views

/**
 * Marks the object that hosts the address form and answers its screen's calls.
 */
interface AddressFormHost
