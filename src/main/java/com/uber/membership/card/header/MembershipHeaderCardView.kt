/*
 * A constraint-layout header card that finds one image view and three text views (title,
 * description and tertiary) by id, each lazily on first access.
 */
package com.uber.membership.card.header

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

open class MembershipHeaderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each lazy caches its first lookup, so reading one before the layout is inflated keeps null
     * for good.
     */
    private val imageLazy = lazy { findViewById<BaseImageView>(R.id.ub__header_image) }
    private val titleTextLazy = lazy { findViewById<BaseTextView>(R.id.ub__header_title_text) }
    private val descriptionTextLazy = lazy { findViewById<BaseTextView>(R.id.ub__header_description_text) }
    private val tertiaryTextLazy = lazy { findViewById<BaseTextView>(R.id.ub__header_tertiary_text) }
}
