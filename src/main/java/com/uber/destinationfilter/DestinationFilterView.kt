/*
 * A vertical-list layout that either shows a location picker in a drop-off container or shows a
 * distance filter with local, short-haul and long-haul toggles. Callers switch between the two
 * modes, read or set the toggle states, and subscribe to the click streams it forwards.
 */
package com.uber.destinationfilter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.uber.search_common.location.LocationPickerView
import com.zalrilix.freight_ui.filter.DistanceFilterView
import com.zalrilix.freight_ui.text_views.InlineLinkTextView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.ResourceStrings

open class DestinationFilterView constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : ULinearLayout(context, attrs, defStyle) {
    /**
     * Each child lookup runs on first access and is then cached by lazy, so the ids must exist in
     * the inflated layout before any method touches them.
     */
    private val dropOffContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.dropoff_container)
    }

    private val distanceFilterView: DistanceFilterView by lazy {
        findViewById<DistanceFilterView>(R.id.distance_filter)
    }

    private val filterByText: InlineLinkTextView by lazy {
        findViewById<InlineLinkTextView>(R.id.filter_by)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A null picker leaves both the container and the filter unchanged.
     */
    open fun switchToDropOffView(locationPickerView: LocationPickerView?) {
        if (locationPickerView != null) {
            // A view may have only one parent, and addView throws if it already has one, so the
            // picker is detached first.
            locationPickerView.getParent()?.let { (it as ViewGroup).removeView(locationPickerView) }
            dropOffContainer.addView(locationPickerView)
            // The distance filter takes no space while the picker is shown.
            distanceFilterView.setVisibility(GONE)
        }
    }

    open fun switchToDistanceFilterView() {
        // Clears everything in the container, not only the picker, before the filter is shown
        // again.
        dropOffContainer.removeAllViews()
        distanceFilterView.setVisibility(VISIBLE)
    }

    open fun setFilterByText(filterByTextId: Int) {
        // The fixed or-string and the caller's string id are both resolved through ResourceStrings
        // before being passed as the link text.
        filterByText.setLinkText(ResourceStrings.getString(context, null, R.string.uf_or), ResourceStrings.getString(context, null, filterByTextId), null)
    }

    open fun filterByTextClicks(): Observable<Unit> {
        return filterByText.clicks()
    }

    open fun minimumSelectionReached(): Observable<Unit> {
        return distanceFilterView.minimumSelectionReached()
    }

    open fun distanceFilterChanges(): Observable<Boolean> {
        // Interleaves the three toggle click streams in arrival order, so subscribers can't tell
        // which toggle fired without querying the is-enabled getters.
        return Observable.merge(distanceFilterView.localClicks(), distanceFilterView.shortHaulClicks(), distanceFilterView.longHaulClicks())
    }

    fun isLocalDistanceFilterEnabled(): Boolean {
        return distanceFilterView.isLocalEnabled()
    }

    fun isLongDistanceFilterEnabled(): Boolean {
        return distanceFilterView.isLongHaulEnabled()
    }

    fun isShortDistanceFilterEnabled(): Boolean {
        return distanceFilterView.isShortHaulEnabled()
    }

    open fun setDistanceFilterInKilometers() {
        // Replaces the three range labels with the kilometre variants, and nothing in this class
        // switches them back.
        distanceFilterView.setRangeTexts(R.string.uf_local_range_eu, R.string.uf_short_range_eu, R.string.uf_long_range_eu)
    }

    open fun resetDistanceFilter() {
        // Turns all three ranges on, which restores the unfiltered state.
        distanceFilterView.setLocalEnabled(true)
        distanceFilterView.setLongHaulEnabled(true)
        distanceFilterView.setShortHaulEnabled(true)
    }

    open fun setLocalDistanceFilterEnabled(enabled: Boolean) {
        distanceFilterView.setLocalEnabled(enabled)
    }

    open fun setLongDistanceFilterEnabled(enabled: Boolean) {
        distanceFilterView.setLongHaulEnabled(enabled)
    }

    open fun setShortDistanceFilterEnabled(enabled: Boolean) {
        distanceFilterView.setShortHaulEnabled(enabled)
    }
}
