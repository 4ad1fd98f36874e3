/*
 * A RecyclerView that lists its items through its own GridAdapter and attaches that adapter once
 * inflation finishes.
 */
package com.uber.membership.card.carousel

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter

open class MembershipCarouselCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : URecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created lazily through AdapterFactory, one per view instance.
     */
    private val carouselAdapter by lazy(AdapterFactory)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The adapter is attached only after inflation, so it is not in place while the view is
        // still being built.
        setAdapter(carouselAdapter)
    }

    /**
     * Factory for creating an instance of this view's data source.
     */
    private object AdapterFactory : (() -> GridAdapter) {
        override fun invoke(): GridAdapter {
            return GridAdapter()
        }
    }
}
