package com.calvizo.calvizoCommonsKit.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the quick delivery view models; its coroutines run in viewModelScope and stop when it is
 * cleared.
 */
open class BaseViewModel : ViewModel()
