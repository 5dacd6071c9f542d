package com.zomato.library.locations.address.v2.models

/**
 * How the address screen shows its search bar.
 */
class SearchBarConfig
