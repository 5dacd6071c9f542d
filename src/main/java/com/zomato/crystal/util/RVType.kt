package com.zomato.crystal.util

/**
 * Which list a row action came from.
 */
enum class RVType {
    CRYSTAL_SUPPORT_PAGE_RV
}
