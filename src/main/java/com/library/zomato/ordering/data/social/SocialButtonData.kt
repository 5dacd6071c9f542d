package com.library.zomato.ordering.data.social

import java.io.Serializable

/**
 * A dish's social button.
 */
class SocialButtonData : Serializable
