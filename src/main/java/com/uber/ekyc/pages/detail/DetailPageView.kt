/*
 * Binds a detail page layout to its toolbar and single content text, each found by id lazily on
 * first read, so the children must already be inflated by then.
 */
package com.uber.ekyc.pages.detail

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.text.BaseTextView

class DetailPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val toolbar: UToolbar by lazy {
        // The back icon and its description are set once, on the toolbar's first access.
        findViewById<UToolbar>(R.id.toolbar).apply {
            setNavigationIconResource(R.drawable.navigation_icon_back)
            setNavigationContentDescriptionResource(R.string.header_back_arrow)
        }
    }

    private val content: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_detail_page_content)
    }

}
