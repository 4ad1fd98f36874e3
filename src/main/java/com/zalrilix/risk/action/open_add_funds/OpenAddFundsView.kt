/*
 * A frame-layout view class left open for subclassing. @JvmOverloads generates the standard view
 * constructors.
 */
package com.zalrilix.risk.action.open_add_funds

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout

open class OpenAddFundsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : UFrameLayout(context, attrs, defStyleAttr)
