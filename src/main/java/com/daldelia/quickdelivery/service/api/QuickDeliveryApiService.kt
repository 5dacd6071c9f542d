package com.daldelia.quickdelivery.service.api

/**
 * The Retrofit service of the quick delivery API; each screen's repository types its requests on it.
 */
interface QuickDeliveryApiService
