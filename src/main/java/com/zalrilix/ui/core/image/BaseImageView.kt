package com.zalrilix.ui.core.image

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UImageView

/**
 * Base image view of the ui core kit: the image view that the platform components inflate.
 */
open class BaseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UImageView(context, attrs, defStyleAttr)
