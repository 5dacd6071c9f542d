package com.application.zomato.user.bookmarks

import androidx.appcompat.app.AppCompatActivity

/**
 * The signed-in user's bookmarked places.
 */
class NitroBookmarksActivity : AppCompatActivity()
