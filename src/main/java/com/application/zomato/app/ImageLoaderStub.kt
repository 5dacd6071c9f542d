/*
 * Singleton image loader callbacks object that adds no overrides of its own.
 */
package com.application.zomato.app

import com.zomato.zimageloader.ImageLoaderCallbacks

object ImageLoaderStub : ImageLoaderCallbacks
