package payments.zomato.paymentkit.adcbtouchpoints.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The bank touch-points screen; the chosen touch points go back to its caller as its result.
 */
class ADCBTouchPointsActivity : AppCompatActivity()
