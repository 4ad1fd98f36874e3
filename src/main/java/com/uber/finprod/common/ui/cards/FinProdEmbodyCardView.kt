/*
 * A constraint layout card holding an image, a tail text and a brand icon, each looked up among
 * its children by id.
 */
package com.uber.finprod.common.ui.cards

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class FinProdEmbodyCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attr, defStyleAttr) {

    /**
     * The lazy lookup runs findViewById on first access and caches the result, so it must not be
     * read before the children are inflated.
     */
    private val embodyImageView by lazy {
        findViewById<BaseImageView>(R.id.ub__embody_card_image)
    }

    private val embodyTailText by lazy {
        findViewById<BaseTextView>(R.id.ub__embody_card_tail_text)
    }

    private val embodyBrandIcon by lazy {
        findViewById<BaseImageView>(R.id.ub__embody_card_brand_icon)
    }

}
