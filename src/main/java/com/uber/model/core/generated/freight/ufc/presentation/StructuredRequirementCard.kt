/*
 * Models a union of two card kinds, where type records which of requiredTrailerCard or
 * requirementListCard is meant, or UNKNOWN. The create* factories set only the matching field
 * together with its tag. The constructor, Builder and stub() do not tie the tag to the populated
 * field, so the is* checks read the tag alone. toString is built once, lazily, and chooses what to
 * print by whether requiredTrailerCard is non-null rather than by type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StructuredRequirementCard_GsonTypeAdapter::class)
data class StructuredRequirementCard(
  @get:JvmName("requiredTrailerCard") val requiredTrailerCard: RequiredTrailerCard? = null,
  @get:JvmName("requirementListCard") val requirementListCard: RequirementListCard? = null,
  @get:JvmName("type") val type: StructuredRequirementCardUnionType = StructuredRequirementCardUnionType.UNKNOWN
) {

  /**
   * Computed on the first toString call and then cached, which holds because every field is a val.
   * For example, createUnknown() prints "StructuredRequirementCard(type=UNKNOWN,
   * requirementListCard=null)".
   */
  internal val _toString: String by lazy {
    if (requiredTrailerCard != null) {
      "StructuredRequirementCard(type=$type, requiredTrailerCard=$requiredTrailerCard)"
    } else {
      "StructuredRequirementCard(type=$type, requirementListCard=$requirementListCard)"
    }
  }


  /**
   * Checks only the tag, and the field may still be null because createRequiredTrailerCard accepts
   * null.
   */
  fun isRequiredTrailerCard() = type == StructuredRequirementCardUnionType.REQUIRED_TRAILER_CARD

  fun isRequirementListCard() = type == StructuredRequirementCardUnionType.REQUIREMENT_LIST_CARD

  /**
   * Internal, so code outside the module reaches it only through builderWithDefaults.
   */
  internal fun toBuilder() = Builder(
      requiredTrailerCard,
      requirementListCard,
      type
  )


 /**
  * Builder for [StructuredRequirementCard].
  */
  class Builder (
      private var requiredTrailerCard: RequiredTrailerCard? = null,
      private var requirementListCard: RequirementListCard? = null,
      private var type: StructuredRequirementCardUnionType? = StructuredRequirementCardUnionType.UNKNOWN
  ) {

        fun requiredTrailerCard(requiredTrailerCard: RequiredTrailerCard?) = apply { this.requiredTrailerCard = requiredTrailerCard }
        fun requirementListCard(requirementListCard: RequirementListCard?) = apply { this.requirementListCard = requirementListCard }
        fun type(type: StructuredRequirementCardUnionType) = apply { this.type = type }
        // Only type is checked, and it fails only if the Builder constructor was given null, since
        // the setter takes a non-null value. Both card fields pass through as given, so a Builder
        // can produce an object with both set.
        fun build() = StructuredRequirementCard(
          requiredTrailerCard = this.requiredTrailerCard,
          requirementListCard = this.requirementListCard,
          type = this.type ?: throw NullPointerException("type is null!")
        )
  }

  fun isUnknown() = type == StructuredRequirementCardUnionType.UNKNOWN

  override fun toString() = _toString

  override fun equals(other: Any?) = when {
          other === this -> true
          other is StructuredRequirementCard -> {
                  requiredTrailerCard == other.requiredTrailerCard &&
                  requirementListCard == other.requirementListCard &&
                  type == other.type
          }
          else -> false
  }

  /**
   * With both cards null, as from createUnknown(), the result reduces to (0*31 + 0)*31 +
   * type.hashCode().
   */
  override fun hashCode(): Int {
    var result = requiredTrailerCard?.hashCode() ?: 0
    result = result * 31 + (requirementListCard?.hashCode() ?: 0)
    result = result * 31 + type.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun builder() = Builder(
      )

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each card may be null independently, and type is drawn separately. A stub can therefore
     * carry a tag whose field is null, or whose field does not match the tag.
     */
    @JvmStatic
    fun stub() = StructuredRequirementCard(
      requiredTrailerCard = RandomUtil.nullableOf(RequiredTrailerCard.Companion::stub),
      requirementListCard = RandomUtil.nullableOf(RequirementListCard.Companion::stub),
      type = RandomUtil.randomMemberOf(StructuredRequirementCardUnionType::class.java)
    )

    /**
     * Passing null gives the REQUIRED_TRAILER_CARD tag with no payload, and requirementListCard is
     * always null.
     */
    @JvmStatic
    fun createRequiredTrailerCard(requiredTrailerCard: RequiredTrailerCard?) = StructuredRequirementCard(
            requiredTrailerCard = requiredTrailerCard,
            type = StructuredRequirementCardUnionType.REQUIRED_TRAILER_CARD
    )

    /**
     * Mirrors createRequiredTrailerCard: it sets only requirementListCard with the
     * REQUIREMENT_LIST_CARD tag, and null is accepted.
     */
    @JvmStatic
    fun createRequirementListCard(requirementListCard: RequirementListCard?) = StructuredRequirementCard(
            requirementListCard = requirementListCard,
            type = StructuredRequirementCardUnionType.REQUIREMENT_LIST_CARD
    )

    /**
     * Leaves both cards null, so isUnknown() is true and toString shows requirementListCard=null.
     */
    @JvmStatic
    fun createUnknown() = StructuredRequirementCard(
            type = StructuredRequirementCardUnionType.UNKNOWN
    )
  }
}
