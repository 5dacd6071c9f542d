package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The common base of masthead snippet data: each type brings its own top image.
 */
abstract class MastHeadBaseData : BaseSnippetData(), UniversalRvData {
    abstract val topImageData: ImageData?
}
