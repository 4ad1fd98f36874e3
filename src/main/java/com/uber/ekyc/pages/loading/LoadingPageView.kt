/*
 * Binds a loading page to its title and content texts, each found by id lazily on first read and
 * then cached.
 */
package com.uber.ekyc.pages.loading

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.text.BaseTextView

open class LoadingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    private val title: BaseTextView by lazy {
        // The !! throws at first read if this id is absent from the inflated children.
        findViewById<BaseTextView>(R.id.ub__ekyc_page_loading_page_title)!!
    }

    private val content: BaseTextView by lazy {
        findViewById<BaseTextView>(R.id.ub__ekyc_page_loading_page_content)!!
    }

}
