package payments.zomato.paymentkit.nativeotp.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The page on which a payment's OTP is entered.
 */
class NativeOTPActivity : AppCompatActivity()
