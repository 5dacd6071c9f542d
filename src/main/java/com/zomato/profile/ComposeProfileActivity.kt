/*
 * Activity that inherits all of its behaviour from ProfileBaseActivity and adds none.
 */
package com.zomato.profile

class ComposeProfileActivity : ProfileBaseActivity() {
}
