package app.confirmation.plugins

import app.plugin.factory.PluginSwitch

/**
 * Each card plugin has its own switch with a unique second argument; all share the first argument
 * and pass false as the third.
 */
class ConfirmationModalPluginSwitches : ReleaseFeatures {
  /**
   * Getters build a new PluginSwitch on every read; nothing is cached.
   */
  override val headerWithMarkdownText: PluginSwitch
    get() =
        PluginSwitch.create(
            "freight_mobile", "confirmation_modal_header_with_markdown_text", false
        )
  override val structuredRequirementCard: PluginSwitch
    get() =
        PluginSwitch.create(
            "freight_mobile", "confirmation_modal_structured_requirement_card", false
        )
  override val infoFieldsCard: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_info_fields_card", false)
  override val checklistCard: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_checklist_card", false)
  override val textIconListCard: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_text_icon_list_card", false)
  override val illustrationCard: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_illustration_card", false)
  override val titleCard: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_title_card", false)
  override val bulletPointList: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_bullet_point_list", false)
  override val urlAction: PluginSwitch
    get() = PluginSwitch.create("freight_mobile", "confirmation_modal_url_action", false)
}
