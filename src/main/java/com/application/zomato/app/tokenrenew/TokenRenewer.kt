package com.application.zomato.app.tokenrenew

/**
 * The token renewer of the network client tagged [tag].
 */
class TokenRenewer(val tag: String)
