/*
 * Holds a ProApiService, exposed as a public read-only property, with no other logic.
 */
package com.application.zomato.pro.homepage.domain

import com.application.zomato.pro.common.ProApiService

class ProHomepageRepository(val apiService: ProApiService)
