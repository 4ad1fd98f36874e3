/*
 * Defines both plugin switches in the "freight_mobile" group, which differ only in their key and
 * in the final boolean passed to create.
 */
package app.feedback.di

import app.plugin.factory.PluginSwitch

class FetchedGroupUuidWrapperSource : AnalyticsDataCodec {

    override fun agreeToAgreementAction(): PluginSwitch = PluginSwitch.create("freight_mobile", "agree_to_agreement_action", true)

    override fun educationDetailsDeeplinkAction(): PluginSwitch = PluginSwitch.create("freight_mobile", "education_details_deeplink_action", false)
}
