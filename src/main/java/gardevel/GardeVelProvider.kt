/*
 * Picks the event filter from a reporter config flag. When analytics filtering is enabled, it
 * builds the merged send-list filter from the dependencies; otherwise it returns the fixed-tier
 * filter.
 */
package gardevel

import app.flavor.AppInfo
import com.uber.reporter.ReporterConfigProvider
import com.zalrilix.analytics.filtering.api.GardeVel
import inject.LazyInstance

class GardeVelProvider(
        private val xpHelper: ReporterConfigProvider,
        private val buildConfig: AppInfo
) {
    /**
     * The dependencies are resolved with get() only on the enabled branch, so the disabled path
     * never creates them.
     */
    fun createFilter(input: LazyInstance<FilterDependencies>): GardeVel =
            when {
                xpHelper.isAnalyticsFilteringEnabled() -> buildFilter(input.get())
                else -> FixedTierFilter
            }

    private fun buildFilter(dependencies: FilterDependencies) = LazyGardeVel(
            context = dependencies.app,
            buildConfig = buildConfig,
            dataStore = dependencies.store,
            sampledEventsUtils = dependencies.util
    ).getFilter()
}
