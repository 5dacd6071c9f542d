package com.application.zomato.pro.common

/**
 * The Retrofit service of the Pro membership screens.
 */
interface ProApiService
