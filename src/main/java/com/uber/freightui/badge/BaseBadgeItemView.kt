/*
 * A frame layout that wraps one badge and hides itself when there is no badge model.
 */
package com.uber.freightui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.presidio.freight.R
open class BaseBadgeItemView : UFrameLayout {
    private val badgeView: BaseBadge by lazy { findViewById<BaseBadge>(R.id.badge)!! }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun bindModel(model: BadgeViewModel?) {
        // A null model leaves the badge unbound and collapses the view with GONE, so it takes no
        // space.
        if (model != null) {
            badgeView.bind(model)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
