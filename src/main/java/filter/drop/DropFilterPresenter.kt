/*
 * Passes drop-type choices from the drop filter UI onward. Applying them sets a new DropFilter on
 * the freight filter listener. Tracking them sends an analytics event that carries the names of
 * the selected types.
 */
package filter.drop

import app.freight.FreightFilterListener
import com.google.common.collect.ImmutableList
import com.uber.model.core.analytics.generated.platform.analytics.freight.SpotForDropMetadata
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropType
import com.zalrilix.analytics.core.AnalyticsTracker
import dropfilter.DropFilterListener
import freight.drops.DropTypeNames

internal class DropFilterPresenter(
        private val filterChangeListener: FreightFilterListener,
        private val presidioAnalytics: AnalyticsTracker) : DropFilterListener {

    companion object {}

    override fun applyDropSelections(selections: ImmutableList<DropType>) {
        // The whole selection list becomes one DropFilter, and an empty list is still wrapped and
        // passed on.
        filterChangeListener.setDropFilter(DropFilter(selections))
    }

    override fun trackDropSelections(selections: ImmutableList<DropType>) {
        // The names come from the namesOf extension in DropTypeNames, which the with block brings
        // into scope.
        presidioAnalytics.trackCustom("6f8769e9-ad91",
                SpotForDropMetadata(with(DropTypeNames) { selections.namesOf() }))
    }
}
