/*
 * A frame-layout card wrapping one image view, found by id the first time it is read.
 */
package com.uber.membership.card.image

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R

open class MembershipImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Cached after the first read, even if that read returns null.
     */
    private val imageViewLazy = lazy { findViewById<BaseImageView>(R.id.ub__membership_image_card_view) }
}
