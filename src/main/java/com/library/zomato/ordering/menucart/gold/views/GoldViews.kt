package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.jumbo2.SwitchRunnable
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldFabData
import com.library.zomato.ordering.menucart.gold.data.GoldSnackBarData

interface GoldActionListener {
    fun onGoldActionButtonClicked(data: GoldActionData)
}

/**
 * The menu's gold button; a tap hands its click action to [listener].
 */
class GoldFabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: GoldActionListener? = null
    var fabData: GoldFabData? = null
    var dataList: List<Any>? = null

    init {
        setOnClickListener { SwitchRunnable(this, 6).run() }
    }
}

/**
 * The gold snack bar; a tap on its button hands the button's click action to [listener].
 */
class GoldSnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: GoldActionListener? = null
    var snackBarData: GoldSnackBarData? = null
    var actionType: Int = 0
    var dataList: List<Any>? = null

    init {
        setOnClickListener { SwitchRunnable(this, 7).run() }
    }
}

/**
 * A gold action strip; a tap tells [listener].
 */
class GoldActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: Listener? = null

    init {
        setOnClickListener { SwitchRunnable(this, 8).run() }
    }

    fun interface Listener {
        fun onAction()
    }
}
