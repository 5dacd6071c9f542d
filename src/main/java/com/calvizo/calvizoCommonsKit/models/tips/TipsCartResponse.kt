package com.calvizo.calvizoCommonsKit.models.tips

/**
 * The rider tips' answer for the cart.
 */
class TipsCartResponse
