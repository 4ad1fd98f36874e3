/*
 * Shows a single illustration inside a linear layout. setIllustration passes the layout's image
 * view, the illustration and a primary-variant style built from colorIndex to
 * LoggingConfigSource.bindIllustration, together with two error codes for the styled-icon and
 * URL-image cases.
 */
package com.uber.freightui.centeredIllustrationCard

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import monitoring.ErrorCode
import illustration.CacheSource
import illustration.LoggingConfigSource
import com.zalrilix.presidio.freight.R

open class CenteredIllustrationCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The view is looked up on first access, so setIllustration must run only after a layout
     * containing illustration_image has been inflated into this view. Otherwise the !! throws.
     */
    private val illustrationImage: UImageView by lazy { findViewById<UImageView>(R.id.illustration_image)!! }

    companion object

    fun setIllustration(platformIllustration: PlatformIllustration, colorIndex: Int) {
        LoggingConfigSource.bindIllustration(
                illustrationImage,
                platformIllustration,
                LoggingConfigSource.Style.create(CacheSource.Variant.PRIMARY, colorIndex),
                ErrorCode.create("platform_illustration_styled_icon"),
                ErrorCode.create("platform_illustration_url_image")
        )
    }
}
