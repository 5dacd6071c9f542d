package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/**
 * The common base of snippet data models.
 */
abstract class BaseSnippetData : Serializable
