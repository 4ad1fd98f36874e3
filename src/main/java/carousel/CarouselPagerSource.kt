package carousel

import android.view.ViewGroup
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CountProvider

/**
 * The pager a carousel pages with (ViewPagerHost or ViewPager2Host), whichever the migration flag
 * picked: its adapter, the current page, the peeking padding and the scope it is bound to.
 */
interface CarouselPagerSource {

    var adapter: CountProvider?

    /** What the page indicator counts its dots from: the adapter. */
    val countProvider: CountProvider?
        get() = adapter

    fun setCurrentItem(position: Int)

    fun getView(): ViewGroup

    fun getCurrentItem(): Int

    fun setCurrentItemSmooth(position: Int, smoothScroll: Boolean)

    fun addItemSpacing(spacing: Int)

    fun setPeekPadding(leftPadding: Int, rightPadding: Int)

    fun bindScope(scopeProvider: ScopeProvider)

    // The carousel presenter's call forms of the members above.
    fun setScopeProvider(scopeProvider: ScopeProvider) = bindScope(scopeProvider)

    fun scrollToPosition(position: Int) = setCurrentItem(position)

    fun pagerView(): ViewGroup = getView()

    fun currentPosition(): Int = getCurrentItem()

    fun setCurrentItem(position: Int, smoothScroll: Boolean) = setCurrentItemSmooth(position, smoothScroll)
}
