/*
 * Holds one optional transform choice as a Wire protobuf message, with a builder, a stub factory
 * and an adapter that moves it to and from the wire. The companion ADAPTER encodes field tag 1
 * through the enum's own adapter. It carries every other tag through as unknownItems, so decode
 * followed by encode keeps fields this class does not name. Builders come from builder(),
 * builderWithDefaults() or toBuilder(), since newBuilder always throws. Every build() result
 * starts with empty unknownItems.
 */
package com.uber.model.core.generated.ucontent.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectedProfileNameQueryUContentData_GsonTypeAdapter::class)
open class SelectedProfileNameQueryUContentData @JvmOverloads constructor(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("transformType") open val transformType: SelectedProfileNameTransformType? = null,
    open val unknownItems: ByteString = ByteString.EMPTY) : Message<SelectedProfileNameQueryUContentData, Nothing>(ADAPTER, unknownItems) {
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Only transformType is compared, so two messages that differ only in unknownItems are equal;
   * hashCode follows the same rule and likewise ignores unknownItems.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectedProfileNameQueryUContentData) return false
    return transformType == other.transformType
  }

  /**
   * The returned builder carries transformType but not unknownItems, so toBuilder().build() drops
   * any unknown fields the message held.
   */
  open fun toBuilder(): Builder= Builder(transformType)

  override fun hashCode(): Int {
    var result = (transformType?.hashCode() ?: 0) * 31
    return result
  }

  override fun toString(): String = """SelectedProfileNameQueryUContentData(transformType=$transformType, unknownItems=$unknownItems)"""

  operator fun component1(): SelectedProfileNameTransformType? = transformType

  operator fun component2(): ByteString = unknownItems

  fun copy(transformType: SelectedProfileNameTransformType? = this.transformType,
      unknownItems: ByteString = this.unknownItems): SelectedProfileNameQueryUContentData =
      SelectedProfileNameQueryUContentData(transformType, unknownItems)

  open class Builder(private var transformType: SelectedProfileNameTransformType? = null) {
    open fun transformType(transformType: SelectedProfileNameTransformType?):
        Builder= apply {
      this.transformType = transformType
    }

    open fun build(): SelectedProfileNameQueryUContentData = SelectedProfileNameQueryUContentData(transformType)
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<SelectedProfileNameQueryUContentData> = object :
        ProtoAdapter<SelectedProfileNameQueryUContentData>(
      FieldEncoding.LENGTH_DELIMITED,
      SelectedProfileNameQueryUContentData::class
    ) {
      // Sums the raw unknown bytes and the tagged size of field 1; a null transformType adds 0
      // because Wire skips null values when sizing and encoding.
      override fun encodedSize(value: SelectedProfileNameQueryUContentData): Int {
        var size = value.unknownItems.size
        size += SelectedProfileNameTransformType.ADAPTER.encodedSizeWithTag(1, value.transformType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SelectedProfileNameQueryUContentData) {
        SelectedProfileNameTransformType.ADAPTER.encodeWithTag(writer, 1, value.transformType)
        writer.writeBytes(value.unknownItems)
      }

      // Reads tags until the message ends: tag 1 sets transformType, and if tag 1 appears twice
      // the last value wins; every other tag is kept as bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): SelectedProfileNameQueryUContentData {
        var transformType: SelectedProfileNameTransformType? = null
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            1 -> transformType = SelectedProfileNameTransformType.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectedProfileNameQueryUContentData(
            transformType = transformType,
            unknownItems = unknownItems
        )
      }

      // Redaction keeps transformType and clears only the unknown bytes.
      override fun redact(value: SelectedProfileNameQueryUContentData): SelectedProfileNameQueryUContentData = value.copy(
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder= Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder= stub().toBuilder()

    /**
     * transformType comes from RandomUtil.nullableRandomMemberOf over the enum's constants, and
     * unknownItems stays empty.
     */
    @JvmStatic
    fun stub(): SelectedProfileNameQueryUContentData = SelectedProfileNameQueryUContentData(
        transformType = RandomUtil.nullableRandomMemberOf(SelectedProfileNameTransformType::class.java)
    )
  }
}
