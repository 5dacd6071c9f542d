package com.zomato.dining.zomatoPayV3.payment

/**
 * Takes the pay-bill page's payments.
 */
interface ZomatoPayV3PaymentHelper
