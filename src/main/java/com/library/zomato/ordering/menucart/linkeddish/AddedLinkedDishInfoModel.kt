package com.library.zomato.ordering.menucart.linkeddish

import java.io.Serializable

/**
 * A linked dish that was added.
 */
class AddedLinkedDishInfoModel : Serializable
