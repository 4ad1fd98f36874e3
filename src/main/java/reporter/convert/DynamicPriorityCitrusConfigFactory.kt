/*
 * Reads the priority intervals and the two dynamic-priority switches from the config provider on
 * each call and bundles them into a DynamicPriorityCitrusConfig; @JvmStatic lets Java call it as a
 * static method.
 */
package reporter.convert

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.DynamicPriorityCitrusConfig

object DynamicPriorityCitrusConfigFactory {

    @JvmStatic
    fun createCitrusConfig(xpHelper: ReporterConfigProvider): DynamicPriorityCitrusConfig {
        val priorityIntervals = xpHelper.priorityIntervals()
        val dynamicPriorityEnabled = xpHelper.isDynamicPriorityEnabled()
        val dynamicPriorityCitrusEnabled = xpHelper.isDynamicPriorityCitrusEnabled()
        return DynamicPriorityCitrusConfig(priorityIntervals, dynamicPriorityEnabled, dynamicPriorityCitrusEnabled)
    }
}
