package carousel

import androidx.viewpager.widget.ViewPager

/** A pager source on a ViewPager: page changes reach it as listeners. */
interface ViewPagerSource {

    fun addPageChangeListener(listener: ViewPager.OnPageChangeListener)

    fun clearPageChangeListeners()

    /** A page indicator follows the pages from here on. */
    fun addOnPageChangeCallback(callback: ViewPager.OnPageChangeListener) = addPageChangeListener(callback)

    /** A page indicator stops following the pages. */
    fun detach() = clearPageChangeListeners()

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) = addPageChangeListener(listener)

    fun clearOnPageChangeListeners() = clearPageChangeListeners()
}
