/*
 * Adapts a classic ViewPager to the same pager-source interface, mapping each call directly onto
 * ViewPager methods. Spacing uses pageMargin, and peeking pads the pager's left and right sides
 * with clipping off so neighbouring pages show inside the padding. bindScope does nothing, so the
 * adapter stays attached when a scope ends.
 */
package carousel

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CountProvider

class ViewPagerHost(private val viewPager: ViewPager) : ViewPagerSource, CarouselPagerSource {

    override var adapter: CountProvider?
        get() = viewPager.adapter as? CountProvider
        set(value) {
            // Any value that is not a PagerAdapter clears the pager's adapter.
            viewPager.adapter = value as? PagerAdapter
        }

    override fun addPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(listener)
    }

    override fun clearPageChangeListeners() {
        // Removes every listener on the pager, including ones not added through this host.
        viewPager.clearOnPageChangeListeners()
    }

    override fun setCurrentItem(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun getView(): ViewGroup {
        return viewPager
    }

    override fun getCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun setCurrentItemSmooth(position: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(position, smoothScroll)
    }

    override fun addItemSpacing(spacing: Int) {
        viewPager.pageMargin = spacing
    }

    override fun setPeekPadding(leftPadding: Int, rightPadding: Int) {
        val view = getView()
        view.clipToPadding = false
        // Top and bottom padding are kept as they are; only the sides change.
        view.setPadding(leftPadding, view.paddingTop, rightPadding, view.paddingBottom)
    }

    override fun bindScope(scopeProvider: ScopeProvider) {
        // no op
    }
}
