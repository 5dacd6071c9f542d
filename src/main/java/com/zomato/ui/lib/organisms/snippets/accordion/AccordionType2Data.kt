package com.zomato.ui.lib.organisms.snippets.accordion

import java.io.Serializable

/**
 * An accordion snippet.
 */
class AccordionType2Data : Serializable
