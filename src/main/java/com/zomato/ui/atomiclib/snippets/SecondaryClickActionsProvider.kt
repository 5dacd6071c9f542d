package com.zomato.ui.atomiclib.snippets

/**
 * Data that carries the actions run after its main click action.
 */
interface SecondaryClickActionsProvider : HasSecondaryClickActions
