package com.zomato.crystal.data

import java.io.Serializable

/**
 * The data of a crystal (order tracking) page as a whole.
 */
class CrystalPageData : Serializable
