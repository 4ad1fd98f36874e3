/*
 * A linear layout for the freight style guide that looks up its recycler view by id on first
 * access, and throws if that id is missing.
 */
package com.uber.freightstyleguide

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.presidio.freight.R

class FreightStyleGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ULinearLayout(context, attrs, defStyle) {

    private val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.recyclerview)!! }
}
