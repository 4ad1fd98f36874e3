package com.zalrilix.ui.core.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.zalrilix.presidio.freight.R

/**
 * A round button that shows one icon: its corners are half its shorter side, so it stays a circle
 * (or a pill when stretched) at any size.
 */
open class CircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.materialButtonStyle,
) : BaseMaterialButton(context, attrs, defStyle) {

    fun setIcon(@DrawableRes iconRes: Int) {
        setIconResource(iconRes)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornerRadius = minOf(w, h) / 2
    }
}
