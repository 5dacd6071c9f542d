/*
 * Declares an empty marker interface, with no members, for tracker types.
 */
package com.library.zomato.jumbo2

interface JumboTracker
