/*
 * Binds an info page layout to a toolbar, an image, primary and secondary title and content texts,
 * a footnote text and two buttons. Every view is found by id on the first read of its property and
 * then cached, so each lookup happens once and needs the layout inflated first.
 */
package com.uber.ekyc.pages.info

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView

class InfoPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val toolbar: UToolbar by lazy {
        // apply runs only when the lazy value is first built, so the back icon and its content
        // description are set once, and the toolbar itself is what the property returns.
        findViewById<UToolbar>(R.id.toolbar).apply {
            setNavigationIconResource(R.drawable.navigation_icon_back)
            setNavigationContentDescriptionResource(R.string.header_back_arrow)
        }
    }

    private val image: BaseImageView by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_image)
    }

    private val title: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_title)
    }

    private val content: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_content)
    }

    private val secondaryTitle: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_secondary_title)
    }

    private val secondaryContent: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_secondary_content)
    }

    private val footnoteContent: BaseTextView by lazy {
        findViewById(R.id.ub__ekyc_page_footnote_page_content)
    }

    private val primaryButton: BaseMaterialButton by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_primary_button)
    }

    private val secondaryButton: BaseMaterialButton by lazy {
        findViewById(R.id.ub__ekyc_page_info_page_secondary_button)
    }

}
