package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewAttachListener

/**
 * A page view told when its page becomes the shown one and when it stops being shown.
 */
interface ViewRendererView : ViewAttachListener
