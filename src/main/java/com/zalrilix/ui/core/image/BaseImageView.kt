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
) : UImageView(context, attrs, defStyleAttr) { fun setIllustration(illustration: com.uber.model.core.generated.types.common.ui_component.PlatformIllustration, style: icons.IconRenderer.Style, key: monitoring.ErrorCode) = setImageDrawable(illustration.icon?.let { icons.IconRenderer.toDrawable(it, context, style, key) }) }
