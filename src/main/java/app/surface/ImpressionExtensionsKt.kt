/*
 * Extension functions that drive impression tracking for recycler and scroll containers and push a
 * container's analytics settings down to its trackable children. The two flow builders turn scroll
 * events into visible ImpressionTrackable children, force each to reevaluate its visibility, and
 * emit one Unit per child. The attach, set and refresh helpers copy the container's override flag,
 * analyticsId or analyticsImpressionId onto children. The three suspend wrappers delegate to the
 * shared tracker held by ViewVisibilityTrackerHolder.
 */
package app.surface

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import viewanalytics.ImpressionTrackable
import com.uber.standard_analytics.models.ViewPosition
import com.uber.standard_analytics.models.ViewProperties
import com.uber.standard_analytics.models.ViewSize
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UScrollView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

suspend fun ViewGroup.reevaluateVisibility(force: Boolean) {
    ViewVisibilityTrackerHolder.trackerInstance.reevaluateVisibility(this, force)
}

suspend fun View.getViewIndex(): Int {
    return ViewVisibilityTrackerHolder.trackerInstance.getVisiblePercent(this)
}

suspend fun View.getImpressionTracker(): ViewNotVisibleBounds {
    return ViewVisibilityTrackerHolder.trackerInstance.getVisibleBounds(this)
}

fun URecyclerView.recyclerImpressionFlow(): Flow<Unit> {
    // Events pass only while a LinearLayoutManager is attached, so the cast below holds; each
    // event becomes the first and last visible positions.
    val visiblePositions = recyclerScrollEvents().asFlow()
        .filter { layoutManager != null && layoutManager is LinearLayoutManager }
        .map {
            val manager = layoutManager as LinearLayoutManager
            manager.findFirstVisibleItemPosition() to manager.findLastVisibleItemPosition()
        }
    // Emits every trackable item view between the first and last visible positions
    return flow<ImpressionTrackable> {
        visiblePositions.collect { (first, last) ->
            for (position in first..last) {
                val trackable = layoutManager?.findViewByPosition(position) as? ImpressionTrackable
                if (trackable != null) {
                    emit(trackable)
                }
            }
        }
    }
        .onEach { it.reevaluateVisibilityForImpressionTracking(true) }
        .map { Unit }
}

// ScrollView extension (for ScrollView flow)
fun UScrollView.scrollImpressionFlow(): Flow<Unit> {
    // Each scroll event is replaced by the scroll view itself, dropped when it has no child, and
    // kept only when its first child is a ViewGroup, which becomes the group scanned below.
    val contentGroups = getScrollEvents().asFlow()
        .map { this@scrollImpressionFlow }
        .filter { childCount != 0 }
        .map { getChildAt(0) }
        .filterIsInstance<ViewGroup>()
    // Emits the trackable children that vertically overlap their container
    return flow<ImpressionTrackable> {
        contentGroups.collect { group ->
            for (child in group.children) {
                val trackable = child as? ImpressionTrackable
                if (trackable != null && group.isVerticallyOverlapping(child)) {
                    emit(trackable)
                }
            }
        }
    }
        .onEach { it.reevaluateVisibilityForImpressionTracking(true) }
        .map { Unit }
}

/**
 * True when either edge of the given view lies inside this view's inclusive top..bottom range:
 * with top=0 and bottom=100, a view spanning 90..150 matches through its top, but one spanning
 * -10..200 does not, since neither edge falls inside.
 */
fun View.isVerticallyOverlapping(view: View): Boolean {
    return (top..bottom).contains(view.bottom) ||
            (top..bottom).contains(view.top)
}


/**
 * Size comes from the measured dimensions, and position from x and y, which include any
 * translation.
 */
val View.viewProperties: ViewProperties
    get() {
        return ViewProperties(
            ViewSize(measuredWidth, measuredHeight),
            ViewPosition(x, y)
        )
    }

/**
 * Null when the parent is not a ViewGroup; otherwise a one-element list holding this view's index
 * among its siblings.
 */
val View.indexInParent: List<Int>?
    get() {
        return (parent as? ViewGroup)?.let { listOf(it.indexOfChild(this)) }
    }

/**
 * Only ImpressionTrackable views take part. A recycler is checked as the direct parent, but a
 * scroll view is checked as the grandparent, one level above its content container.
 */
fun View.attachAnalyticsFromParent() {
    if (this !is ImpressionTrackable) {
        return
    }
    if (parent is URecyclerView) {
        val recyclerView = parent as? URecyclerView
        if (recyclerView != null) {
            // The override flag is always applied, but the ids are copied only when it is true, so
            // with false the child keeps its own ids.
            overrideStandardAnalyticsTracking(recyclerView.isScrollableTrackingOverride(), null, null, null)
            if (recyclerView.isScrollableTrackingOverride()) {
                analyticsId = recyclerView.analyticsId
                analyticsImpressionId = recyclerView.analyticsImpressionId
            }
        }
    } else if (parent?.parent is UScrollView) {
        val scrollView = parent.parent as? UScrollView
        if (scrollView != null) {
            overrideStandardAnalyticsTracking(scrollView.impressionOverride, null, null, null)
            if (scrollView.impressionOverride) {
                analyticsId = scrollView.analyticsId
                analyticsImpressionId = scrollView.analyticsImpressionId
            }
        }
    }
}

/**
 * Only ImpressionTrackable children are changed; the other helpers below follow the same pattern.
 */
fun UScrollView.setScrollChildrenAnalyticsId() {
    for (child in getScrollChildren(this)) {
        (child as? ImpressionTrackable)?.analyticsId = analyticsId
    }
}

fun URecyclerView.setRecyclerChildrenAnalyticsId() {
    for (child in children) {
        (child as? ImpressionTrackable)?.analyticsId = analyticsId
    }
}

fun UScrollView.setScrollChildrenImpressionId() {
    for (child in getScrollChildren(this)) {
        (child as? ImpressionTrackable)?.analyticsImpressionId = analyticsImpressionId
    }
}

fun URecyclerView.setRecyclerChildrenImpressionId() {
    for (child in children) {
        (child as? ImpressionTrackable)?.analyticsImpressionId = analyticsImpressionId
    }
}

fun UScrollView.refreshScrollChildren() {
    for (child in getScrollChildren(this)) {
        val trackable = child as? ImpressionTrackable
        if (trackable != null) {
            trackable.overrideStandardAnalyticsTracking(impressionOverride, null, null, null)
        }
    }
}

fun URecyclerView.refreshRecyclerChildren() {
    for (child in children) {
        val trackable = child as? ImpressionTrackable
        if (trackable != null) {
            trackable.overrideStandardAnalyticsTracking(isScrollableTrackingOverride(), null, null, null)
        }
    }
}

/**
 * Children are reached only when the first child is a ULinearLayout; any other layout yields an
 * empty list, so the scroll set and refresh helpers do nothing.
 */
private fun getScrollChildren(scrollView: UScrollView): List<View> {
    return (scrollView as? ViewGroup)?.getChildAt(0)?.let {
        it as? ULinearLayout
    }?.let {
        it.children.toList()
    } ?: emptyList()
}
