package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * A dish stepper's change.
 */
class StepperPayload : Serializable
