package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * Opens the contact picker; it carries no fields.
 */
class AddContactActionItemData : Serializable
