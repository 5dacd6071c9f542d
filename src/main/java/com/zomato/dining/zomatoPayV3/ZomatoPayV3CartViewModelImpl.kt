package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.ViewModel

/**
 * The pay-at-restaurant cart page's state, over its [repo].
 */
class ZomatoPayV3CartViewModelImpl(val repo: ZomatoPayV3CartRepo) : ViewModel()
