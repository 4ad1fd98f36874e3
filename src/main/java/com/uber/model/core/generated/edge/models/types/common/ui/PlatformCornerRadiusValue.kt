/*
 * Models a corner radius that is either a fixed dimension or a percentage, with a type tag naming
 * the case that holds. Only fixed and percentage go on the wire; the type is not encoded and
 * decode rebuilds it from the tags that arrive. The createX factories set the type together with
 * its matching field, while the constructor and Builder accept any mix. isUnknown, isFixed and
 * isPercentage read only the type tag, not whether the field is set.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PlatformCornerRadiusValue_GsonTypeAdapter::class)
data class PlatformCornerRadiusValue constructor(
  @get:JvmName("fixed") val fixed: PlatformDimension? = null,
  @get:JvmName("percentage") val percentage: Double? = null,
  @get:JvmName("type") val type: PlatformCornerRadiusValueUnionType = PlatformCornerRadiusValueUnionType.UNKNOWN
) {
  /**
   * Type defaults to UNKNOWN; fixed and percentage may stay null.
   */
  class Builder constructor(
    private var fixed: PlatformDimension? = null,
    private var percentage: Double? = null,
    private var type: PlatformCornerRadiusValueUnionType? = PlatformCornerRadiusValueUnionType.UNKNOWN
  ) {
    fun fixed(fixed: PlatformDimension?): Builder = apply {
      this.fixed = fixed
    }

    fun percentage(percentage: Double?): Builder = apply {
      this.percentage = percentage
    }

    fun type(type: PlatformCornerRadiusValueUnionType): Builder = apply {
      this.type = type
    }

    fun build(): PlatformCornerRadiusValue {
      val fixed = fixed
      val percentage = percentage
      // Type can be null here only if null was passed to the Builder constructor, since the type
      // setter takes a non-null value.
      val type = type ?: throw NullPointerException("type is null!")
      return PlatformCornerRadiusValue(
        fixed = fixed,
        percentage = percentage,
        type = type
      )
    }
  }

  internal fun toBuilder(): Builder = Builder(
    fixed = fixed,
    percentage = percentage,
    type = type
  )

  val isUnknown: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.UNKNOWN

  val isFixed: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.FIXED

  val isPercentage: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.PERCENTAGE

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlatformCornerRadiusValue> = object : ProtoAdapter<PlatformCornerRadiusValue>(FieldEncoding.LENGTH_DELIMITED, PlatformCornerRadiusValue::class) {
        // Tags follow the field order, 1 to 2; a null field is not written.
        override fun encodedSize(value: PlatformCornerRadiusValue): Int {
            var size = 0
            size += PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.fixed)
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.percentage)
            return size
        }
        override fun encode(writer: ProtoWriter, value: PlatformCornerRadiusValue) {
            PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.fixed)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.percentage)
        }
        override fun decode(reader: ProtoReader): PlatformCornerRadiusValue {
            var fixed: PlatformDimension? = null
            var percentage: Double? = null
            // A message with neither tag decodes as UNKNOWN with both fields null.
            var type = PlatformCornerRadiusValueUnionType.UNKNOWN
            val token = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    // Each tag sets the type as it is read, so the last tag wins: tag 1 followed
                    // by tag 2 gives PERCENTAGE with both fields filled. Because type is not
                    // written, a FIXED value whose fixed is null encodes to nothing and decodes as
                    // UNKNOWN.
                    1 -> { fixed = PlatformDimension.ADAPTER.decode(reader); type = PlatformCornerRadiusValueUnionType.FIXED }
                    2 -> { percentage = ProtoAdapter.DOUBLE.decode(reader); type = PlatformCornerRadiusValueUnionType.PERCENTAGE }
                    else -> reader.readUnknownField(tag)
                }
            }
            reader.endMessageAndGetUnknownFields(token)
            return PlatformCornerRadiusValue(
                fixed = fixed,
                percentage = percentage,
                type = type
            )
        }
        override fun redact(value: PlatformCornerRadiusValue): PlatformCornerRadiusValue = value
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = PlatformCornerRadiusValue.stub().toBuilder()

    @JvmStatic
    fun stub(): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      fixed = RandomUtil.nullableOf(PlatformDimension.Companion::stub),
      percentage = RandomUtil.nullableRandomDouble(),
      type = RandomUtil.randomMemberOf(PlatformCornerRadiusValueUnionType::class.java)
    )

    @JvmStatic
    fun createUnknown(): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      type = PlatformCornerRadiusValueUnionType.UNKNOWN
    )

    @JvmStatic
    fun createFixed(fixed: PlatformDimension?): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      fixed = fixed,
      type = PlatformCornerRadiusValueUnionType.FIXED
    )

    @JvmStatic
    fun createPercentage(percentage: Double?): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      percentage = percentage,
      type = PlatformCornerRadiusValueUnionType.PERCENTAGE
    )
  }

  /**
   * Built once on first use; it shows fixed when that is set, otherwise percentage even if null.
   * For example, createUnknown() prints PlatformCornerRadiusValue(type=UNKNOWN, percentage=null).
   */
  internal val _toString: String by lazy {
    val idString: String
    val idName: String
    if (fixed != null) {
      idString = fixed.toString()
      idName = "fixed"
    } else {
      idString = percentage.toString()
      idName = "percentage"
    }

    "PlatformCornerRadiusValue(type=${type}, $idName=$idString)"
  }

  override fun toString() = _toString
}
