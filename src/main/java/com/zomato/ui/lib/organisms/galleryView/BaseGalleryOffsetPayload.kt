/*
 * Serializable wrapper that carries one integer offset value.
 */
package com.zomato.ui.lib.organisms.galleryView

import java.io.Serializable

class BaseGalleryOffsetPayload(val offset: Int):Serializable
