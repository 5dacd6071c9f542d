package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.baseinterface.BaseActivity

/**
 * Base of the generic form screens; an event on the form's close stream finishes it.
 */
open class BaseGenericFormActivity : BaseActivity()
