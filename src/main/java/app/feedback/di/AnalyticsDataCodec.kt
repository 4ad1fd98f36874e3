package app.feedback.di

import app.plugin.factory.PluginSwitch

/**
 * Switches of the education details action plug-ins.
 */
interface AnalyticsDataCodec {
    fun agreeToAgreementAction(): PluginSwitch

    fun educationDetailsDeeplinkAction(): PluginSwitch

    companion object {
        @JvmStatic
        fun create(): AnalyticsDataCodec = FetchedGroupUuidWrapperSource()
    }
}
