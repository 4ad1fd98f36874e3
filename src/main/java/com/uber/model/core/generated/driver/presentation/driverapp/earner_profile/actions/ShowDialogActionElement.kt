/*
 * Describes an action element with name, title, subtitle, description, image URL and one primary
 * Action with its title, and implements BaseActionElement so it can be used wherever that
 * interface is expected. Values move from the data class to Builder through toBuilder and back
 * through build, field by field. stub and builderWithDefaults supply random values.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_profile.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base.Action
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShowDialogActionElement_GsonTypeAdapter::class)
data class ShowDialogActionElement(
  @get:JvmName("name") val name: String? = null,
  @get:JvmName("title") val title: String? = null,
  @get:JvmName("subtitle") val subtitle: String? = null,
  @get:JvmName("description") val description: String? = null,
  @get:JvmName("imageURL") val imageURL: String? = null,
  @get:JvmName("primaryActionTitle") val primaryActionTitle: String? = null,
  @get:JvmName("primaryAction") val primaryAction: Action? = null
) : BaseActionElement {
  /**
   * Arguments are positional and must follow the Builder constructor order exactly, because
   * swapping two String fields would still compile but would mix up the texts.
   */
  fun toBuilder() = Builder(name, title, subtitle, description, imageURL, primaryActionTitle, primaryAction)
  class Builder(
    private var name: String? = null,
    private var title: String? = null,
    private var subtitle: String? = null,
    private var description: String? = null,
    private var imageURL: String? = null,
    private var primaryActionTitle: String? = null,
    private var primaryAction: Action? = null
  ) {
    // Each setter returns the builder through apply, so calls chain, as in
    // builder().title("A").primaryAction(a).build().
    fun name(name: String?) = apply { this.name = name }
    fun title(title: String?) = apply { this.title = title }
    fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun description(description: String?) = apply { this.description = description }
    fun imageURL(imageURL: String?) = apply { this.imageURL = imageURL }
    fun primaryActionTitle(primaryActionTitle: String?) = apply { this.primaryActionTitle = primaryActionTitle }
    fun primaryAction(primaryAction: Action?) = apply { this.primaryAction = primaryAction }
    // Any field left unset stays null, since both the Builder and the data class default every
    // field to null.
    fun build() = ShowDialogActionElement(
      name = name,
      title = title,
      subtitle = subtitle,
      description = description,
      imageURL = imageURL,
      primaryActionTitle = primaryActionTitle,
      primaryAction = primaryAction
    )
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    /**
     * Each String field gets its own nullableRandomString call, and primaryAction comes from
     * RandomUtil.nullableOf wrapping Action.stub().
     */
    @JvmStatic
    fun stub() = ShowDialogActionElement(
      name = RandomUtil.nullableRandomString(),
      title = RandomUtil.nullableRandomString(),
      subtitle = RandomUtil.nullableRandomString(),
      description = RandomUtil.nullableRandomString(),
      imageURL = RandomUtil.nullableRandomString(),
      primaryActionTitle = RandomUtil.nullableRandomString(),
      primaryAction = RandomUtil.nullableOf { Action.stub() }
    )
  }
}
