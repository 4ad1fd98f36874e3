/*
 * Sizes the pager to its pages: after a normal measure it remeasures the first page, and usually
 * every other page, then measures again using the tallest height as an exact spec.
 */
package com.uber.display_messaging.surface.carousel

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UViewPager

/**
 * Variation of [UViewPager] that takes its height from its pages.
 */
class LanneRaCarouselViewPager : UViewPager {
    private var parameters: CarouselParameters? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Make sure we have enough room for all pages to be measured properly by
        // taking into account the left and right padding.
        var maxChildHeight = 0
        // Page width is the width spec minus horizontal padding, floored at zero; for example, a
        // 400 px spec with 16 px of padding on each side gives 368.
        val childWidth = maxOf(0, MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight)
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.getMode(widthMeasureSpec))

        val firstChild = getChildAt(0)
        // A height spec of 0 means UNSPECIFIED with size 0, so the child reports its natural
        // height.
        firstChild?.measure(childWidthMeasureSpec, 0)
        maxChildHeight = firstChild?.measuredHeight ?: 0

        // This is true only when parameters exist and the cached value is false; then only the
        // first page sets the height, while null parameters measure every page.
        val carouselCardHeightEqualToTallestChild = parameters?.cardHeightEqualToTallestChild?.cachedValue == false
        if (!carouselCardHeightEqualToTallestChild) {
            for (i in 1 until childCount) {
                val child = getChildAt(i)
                child.measure(childWidthMeasureSpec, 0)
                val totalChildHeight = child.measuredHeight
                if (totalChildHeight > maxChildHeight) {
                    maxChildHeight = totalChildHeight
                }
            }
        }

        // When no page has height, such as when there are no children, the height spec given by
        // the parent is used unchanged.
        super.onMeasure(
            widthMeasureSpec,
            if (maxChildHeight > 0) MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }
}
