/*
 * Abstract linear-layout base whose @JvmOverloads constructor gives Java callers the one-, two-
 * and three-argument view constructors.
 */
package com.zalrilix.presidio.payment.feature.optional.add

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout

abstract class AddPaymentViewBase @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ULinearLayout(context, attrs, defStyleAttr)
