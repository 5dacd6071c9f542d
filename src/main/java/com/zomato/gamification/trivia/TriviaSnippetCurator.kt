package com.zomato.gamification.trivia

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns a trivia page's snippets into its list rows.
 */
class TriviaSnippetCurator {

    fun curate(items: List<UniversalRvData?>?): List<UniversalRvData> = items.orEmpty().filterNotNull()
}
