/*
 * A vertical linear layout that fills its parent and lazily looks up a header and a frame
 * container among its children by id.
 */
package com.uber.profilelinking.join_account

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.presidio.freight.R

open class JoinAccountSDUIView : ULinearLayout {
    
    /**
     * Looked up on first access and then cached by lazy, so reading it before the children are
     * inflated caches whatever the lookup returns at that moment.
     */
    private val baseHeader: BaseHeader by lazy { findViewById(R.id.base_header) }
    private val container: UFrameLayout by lazy { findViewById(R.id.ub__join_account_sdui_view_container) }

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that Android uses when
     * creating the view from code or XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
    }

}
