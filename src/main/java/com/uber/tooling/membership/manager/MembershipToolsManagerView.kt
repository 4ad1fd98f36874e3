/*
 * Declares an inflatable frame layout for membership tools that holds lazy lookups of its
 * container and toolbar children by resource id.
 */
package com.uber.tooling.membership.manager

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.presidio.freight.R

open class MembershipToolsManagerView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : UFrameLayout(context, attributeSet, defStyleAttr) {
  // Kept as a Lazy object, so findViewById runs only when .value is first read, and that result is
  // then cached.
  private val containerView = lazy { findViewById<ULinearLayout>(R.id.ub_membership_tools_container) }
  private val toolbar = lazy { findViewById<UToolbar>(R.id.ub__membership_tools_manager_toolbar) }
}
