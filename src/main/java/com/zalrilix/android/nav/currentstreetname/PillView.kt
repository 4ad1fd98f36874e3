/*
 * Card view that shows the current street name, inflating its layout and looking up the text view
 * at construction. Visibility changes are mirrored into a BehaviorRelay. That relay, together with
 * touch and text-visibility events, drives a stream of the space the pill occupies. A warning flag
 * swaps theme-resolved background and text colors only when it changes. Horizontal margins can be
 * set directly and then checked against a fraction of the screen width.
 */
package com.zalrilix.android.nav.currentstreetname

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.zalrilix.ui.core.UMaterialCardView
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxrelay2.BehaviorRelay

class PillView : UMaterialCardView, CurrentStreetNameView {
    private val pillContext: Context
    private val streetNameView: BaseTextView
    private var visibility: Int = View.GONE
    private var streetName: String = ""
    /**
     * Starts false, so a first setVisible(false) returns early and leaves the layout's own colors.
     */
    private var warning: Boolean = false

    /**
     * Seeded with false, so each new subscriber gets an immediate value and the index stream
     * computes once on subscribe.
     */
    private val visibilityRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault<Boolean>(false)

    constructor(pillContext: Context, attrs: AttributeSet?) : super(pillContext, attrs) {
        this.pillContext = pillContext
        inflate(this.pillContext, R.layout.ub__nav_pill_view, this)
        // The !! throws if the inflated layout lacks this id.
        streetNameView = findViewById<BaseTextView>(R.id.ub__current_street_name_tv)!!
    }

    override fun setTextColor(visibility: Int) {
        super.setVisibility(visibility)
        // Only VISIBLE maps to true; INVISIBLE and GONE both publish false.
        visibilityRelay.accept(visibility == View.VISIBLE)
        this.visibility = visibility
    }

    override fun setStreetName(value: String) {
        streetNameView.setText(value)
        this.streetName = value
    }

    // Emits the pill's height plus the minimal margin, or 0 while it has no height.
    override fun observeStreetNameIndex(): Observable<Int> {
        val minimalHorizontalMargin = resources.getDimensionPixelSize(R.dimen.ub__nav_current_street_name_minimal_horizontal_margin)
        // Any emission from the three sources triggers a recompute from the current height. For
        // example, height 40 and margin 8 give 48. The final distinctUntilChanged drops repeats.
        return Observable.merge(touchEvents(),
                streetNameView.visibilityChanges(), visibilityRelay.distinctUntilChanged()).map { if (height == 0) 0 else height + minimalHorizontalMargin }.distinctUntilChanged()
    }

    override fun setVisible(warning: Boolean) {
        if (this.warning == warning) {
            return
        }

        this.warning = warning

        val textColor = TypedValue()
        val backgroundColor = TypedValue()

        // First: background attribute, second: text attribute.
        val pair = if (warning) {
            R.attr.backgroundWarning to R.attr.contentOnColorInverse
        } else {
            R.attr.backgroundPrimary to R.attr.contentPrimary
        }

        // With resolveRefs true, references are followed, so data holds the final value used here
        // as a color int.
        pillContext.theme.resolveAttribute(pair.first, backgroundColor, true)
        pillContext.theme.resolveAttribute(pair.second, textColor, true)

        val textColorResolved = textColor.data
        val backgroundColorResolved = backgroundColor.data

        streetNameView.setTextColor(textColorResolved)
        setBackgroundTintList(ColorStateList.valueOf(backgroundColorResolved))

        invalidate()
    }

    override fun setStreetNameRange(start: Int, end: Int) {
        // The cast fails unless the parent supplies margin layout params; top and bottom margins
        // are kept.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(start, params.topMargin, end, params.bottomMargin)

        invalidate()
    }

    // True when the width left between the horizontal margins is a larger share of the screen than the given factor.
    override fun isWithinDistance(maxDisplayFactor: Double): Boolean {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val horizontalMarginCombined = params.leftMargin + params.rightMargin

        val screenWidth = pillContext.resources.displayMetrics.widthPixels.toDouble()

        // For example, a 1080-pixel screen with margins of 108 and 108 gives (1080-216)/1080 =
        // 0.8, which is true for factor 0.75. The comparison is strict, so an equal ratio returns
        // false.
        return (screenWidth - horizontalMarginCombined) / screenWidth > maxDisplayFactor
    }
}
