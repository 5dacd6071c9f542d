package com.zomato.ui.atomiclib.utils

/**
 * The RecyclerView payload that tells an interactive snippet its api call failed, so that it
 * redraws its failed state without a full rebind.
 */
class ApiCallFailurePayloadInInteractiveSnippet
