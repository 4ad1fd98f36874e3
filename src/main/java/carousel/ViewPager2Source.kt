package carousel

import androidx.viewpager2.widget.ViewPager2

/** A pager source on a ViewPager2: page changes reach it as callbacks. */
interface ViewPager2Source {

    fun addPageChangeListener(callback: ViewPager2.OnPageChangeCallback)

    fun clearPageChangeListeners()

    /** A page indicator follows the pages from here on. */
    fun addOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = addPageChangeListener(callback)

    /** A page indicator stops following the pages. */
    fun detach() = clearPageChangeListeners()

    fun registerPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = addPageChangeListener(callback)

    fun clearPageChangeCallbacks() = clearPageChangeListeners()
}
