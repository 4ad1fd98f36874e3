/*
 * A constraint layout that exposes its trailing image, title text and description text. It finds
 * each child by id the first time it is read and caches the result.
 */
package com.uber.membership.card.bannercontent

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

open class MembershipBannerContentCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read these only after inflation, because reading one earlier would find nothing.
     */
    val trailingImageView by lazy {
        findViewById<BaseImageView>(R.id.ub__banner_content_trailing_image)
    }

    val titleTextView by lazy {
        findViewById<BaseTextView>(R.id.ub__banner_content_title_text)
    }

    val descriptionTextView by lazy {
        findViewById<BaseTextView>(R.id.ub__banner_content_description_text)
    }
}
