/*
 * Wraps a protobuf message that declares no fields, keeping whatever arrives on the wire as raw
 * unknownItems. Decoding stores each tag as an unknown field, and encoding writes those bytes
 * back, so the adapter passes content through unread. The @Transient property never reaches the
 * wire and stays null after decode, yet equals, hashCode and copy still use it. builder() and
 * stub() both yield instances with default values only.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

@GsonSerializable(SkipLabelProductNameQueryUContentData_GsonTypeAdapter::class)
open class SkipLabelProductNameQueryUContentData @JvmOverloads constructor(
    /**
     * Placeholder field; not serialized.
     */
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY) : Message<SkipLabelProductNameQueryUContentData, Nothing>(ADAPTER, unknownItems) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkipLabelProductNameQueryUContentData) return false
    // Comparison ignores unknownItems, so a decoded message and a fresh default instance are equal
    // when neither has syntheticFieldDoNotUse set.
    return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
  }

  override fun hashCode(): Int {
    var result = (syntheticFieldDoNotUse?.hashCode() ?: 0) * 31
    return result
  }

  override fun toString(): String = """SkipLabelProductNameQueryUContentData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"""

  internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

  operator fun component2(): ByteString = unknownItems

  fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
      unknownItems: ByteString = this.unknownItems): SkipLabelProductNameQueryUContentData =
      SkipLabelProductNameQueryUContentData(syntheticFieldDoNotUse, unknownItems)

  open class Builder() {
    // The builder holds no fields, so each build() gives a default instance with no unknown bytes.
    open fun build(): SkipLabelProductNameQueryUContentData = SkipLabelProductNameQueryUContentData()
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<SkipLabelProductNameQueryUContentData> = object :
        ProtoAdapter<SkipLabelProductNameQueryUContentData>(
      FieldEncoding.LENGTH_DELIMITED,
      SkipLabelProductNameQueryUContentData::class
    ) {
      // The encoded size equals the length of unknownItems, because no declared field adds to it;
      // an empty instance gives 0.
      override fun encodedSize(value: SkipLabelProductNameQueryUContentData): Int {
        var size = value.unknownItems.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SkipLabelProductNameQueryUContentData) {
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): SkipLabelProductNameQueryUContentData {
        // No tag matches a declared field, so forEachTag collects all of them into the returned
        // unknownItems.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SkipLabelProductNameQueryUContentData(
            unknownItems = unknownItems
        )
      }

      // Only the unknown bytes are dropped; syntheticFieldDoNotUse is copied unchanged.
      override fun redact(value: SkipLabelProductNameQueryUContentData): SkipLabelProductNameQueryUContentData = value.copy(
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder= Builder()

    @JvmStatic
    fun stub(): SkipLabelProductNameQueryUContentData = SkipLabelProductNameQueryUContentData()
  }
}
