package com.uber.reporter

/**
 * Provides a [MessageIdentifierTracker] configured from the XP helper.
 */
internal interface XpFlowProvider {

    /**
     * Each call builds a new tracker from the current tracker setting.
     */
    fun createFlow(xpHelper: ReporterConfigProvider): MessageIdentifierTracker = MessageIdentifierTracker(xpHelper.trackerSetting())
}
