/*
 * Adds nothing to its base plain view; @JvmOverloads generates the three standard view
 * constructors.
 */
package com.uber.gifting.common.platformitems

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UPlainView

class GiftingSpacerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UPlainView(context, attrs, defStyleAttr)
