/*
 * Defines one release switch per confirmation modal card plugin. All switches share the same first
 * argument, and each has false as its last argument. The plugins read these through
 * ReleaseFeatures.FACTORY as properties, such as headerWithMarkdownText, which map to the getters
 * here.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginSwitch

class ConfirmationModalPluginSwitches : ReleaseFeatures {
  /**
   * Each getter builds a new PluginSwitch on every call, and the second argument names the card
   * type it gates.
   */
  override fun getHeaderWithMarkdownText(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile", "confirmation_modal_header_with_markdown_text", false
        )
  override fun getStructuredRequirementCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile", "confirmation_modal_structured_requirement_card", false
        )
  override fun getInfoFieldsCard(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_info_fields_card", false)
  override fun getChecklistCard(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_checklist_card", false)
  override fun getTextIconListCard(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_text_icon_list_card", false)
  override fun getIllustrationCard(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_illustration_card", false)
  override fun getTitleCard(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_title_card", false)
  override fun getBulletPointList(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_bullet_point_list", false)
  override fun getUrlAction(): PluginSwitch = PluginSwitch.create("freight_mobile", "confirmation_modal_url_action", false)
}
