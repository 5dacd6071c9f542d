package com.zomato.ui.android.nitro.snippets.user.data

/**
 * The user snippet's state: whether its follow toggle is on.
 */
class UserSnippetViewModel {
    var isFollowing: Boolean = false
}
