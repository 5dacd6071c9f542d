package com.zomato.ui.lib.data.action

import java.io.Serializable

/**
 * An item that blocks the menu.
 */
class BlockerItemData : Serializable
