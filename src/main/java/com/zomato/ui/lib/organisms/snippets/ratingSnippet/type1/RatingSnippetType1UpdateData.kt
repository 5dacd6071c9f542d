package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import java.io.Serializable

/**
 * An update of a rating snippet.
 */
class RatingSnippetType1UpdateData : Serializable
