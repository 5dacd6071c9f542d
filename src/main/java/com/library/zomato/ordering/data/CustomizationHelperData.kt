package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * What opens a dish's customisation.
 */
class CustomizationHelperData : Serializable
