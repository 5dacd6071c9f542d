package com.zomato.chatsdk.baseClasses

import androidx.appcompat.app.AppCompatActivity

/**
 * The chat SDK's base screen.
 */
open class BaseAppCompactActivity : AppCompatActivity()
