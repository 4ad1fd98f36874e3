/*
 * Holds five optional values, two strings, a Button and two RichText, as one immutable object
 * serialized by the annotated Gson adapter. Changed copies come from copy() or toBuilder().
 * equals, hashCode, toString and the component functions all go through the open accessors, so
 * they stay consistent with any subclass override.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RoutesMetadata_GsonTypeAdapter::class)
open class RoutesMetadata(
  private val header: String? = null,
  private val subtitle: String? = null,
  private val routesHeaderButton: Button? = null,
  private val title: RichText? = null,
  private val description: RichText? = null
) {
  open fun header(): String? = header

  open fun subtitle(): String? = subtitle

  open fun routesHeaderButton(): Button? = routesHeaderButton

  open fun title(): RichText? = title

  open fun description(): RichText? = description

  /**
   * Argument order must match the Builder constructor: header, subtitle, button, title,
   * description.
   */
  open fun toBuilder(): Builder = Builder(header(), subtitle(), routesHeaderButton(), title(), description())

  /**
   * Destructuring follows constructor order, so val (h, s, b, t, d) = metadata gives header first
   * and description last.
   */
  operator fun component1(): String? = header()

  operator fun component2(): String? = subtitle()

  operator fun component3(): Button? = routesHeaderButton()

  operator fun component4(): RichText? = title()

  operator fun component5(): RichText? = description()

  fun copy(
    header: String? = header(),
    subtitle: String? = subtitle(),
    routesHeaderButton: Button? = routesHeaderButton(),
    title: RichText? = title(),
    description: RichText? = description()
  ): RoutesMetadata = RoutesMetadata(header, subtitle, routesHeaderButton, title, description)

  /**
   * Checks the five accessors in turn and stops at the first mismatch; a subclass instance with
   * equal values counts as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoutesMetadata) return false
    if (header() != other.header()) return false
    if (subtitle() != other.subtitle()) return false
    if (routesHeaderButton() != other.routesHeaderButton()) return false
    if (title() != other.title()) return false
    if (description() != other.description()) return false
    return true
  }

  /**
   * Folds the five hashes left to right with multiplier 31, null as 0; hashes 1 to 5 give
   * ((((1*31+2)*31+3)*31+4)*31+5) = 986115. A new field has to be added both here and in equals to
   * keep the two consistent.
   */
  override fun hashCode(): Int =
    ((((header()?.hashCode() ?: 0) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
      (routesHeaderButton()?.hashCode() ?: 0)) * 31 + (title()?.hashCode() ?: 0)) * 31 +
      (description()?.hashCode() ?: 0)

  /**
   * Null fields print as the word null.
   */
  override fun toString(): String =
    "RoutesMetadata(header=" + header() + ", subtitle=" + subtitle() + ", routesHeaderButton=" +
      routesHeaderButton() + ", title=" + title() + ", description=" + description() + ")"

  open class Builder(
    private var header: String? = null,
    private var subtitle: String? = null,
    private var routesHeaderButton: Button? = null,
    private var title: RichText? = null,
    private var description: RichText? = null
  ) {
    open fun header(header: String?): Builder = apply { this.header = header }
    open fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }
    open fun routesHeaderButton(routesHeaderButton: Button?): Builder = apply { this.routesHeaderButton = routesHeaderButton }
    open fun title(title: RichText?): Builder = apply { this.title = title }
    open fun description(description: RichText?): Builder = apply { this.description = description }
    /**
     * Each call builds a new object, so one builder can produce several independent results.
     */
    open fun build(): RoutesMetadata = RoutesMetadata(
      header,
      subtitle,
      routesHeaderButton,
      title,
      description
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Begins from stub() output, not nulls, so only the fields set explicitly afterwards are
     * predictable.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): RoutesMetadata = RoutesMetadata(
      header = RandomUtil.nullableRandomString(),
      subtitle = RandomUtil.nullableRandomString(),
      routesHeaderButton = RandomUtil.nullableOf { Button.stub()},
      title = RandomUtil.nullableOf { RichText.stub()},
      description = RandomUtil.nullableOf { RichText.stub()}
    )
  }
}
