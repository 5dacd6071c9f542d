package com.zomato.dining.zomatoPayV3.payment

import android.content.Context
import com.zomato.dining.zomatoPayV3.network.ZomatoPayV3CartFetcher
import java.lang.ref.WeakReference

/**
 * The payment helper of the pay-bill page, on the page's [fetcher]; [context] is held weakly.
 */
class ZomatoPayV3PaymentHelperImpl(
    val context: WeakReference<Context?>,
    val fetcher: ZomatoPayV3CartFetcher
) : ZomatoPayV3PaymentHelper
