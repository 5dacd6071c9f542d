package com.zomato.zimageloader

/**
 * The image loader's optional callbacks to the app. Each has a default, so an app that needs none
 * of them overrides nothing.
 */
interface ImageLoaderCallbacks
