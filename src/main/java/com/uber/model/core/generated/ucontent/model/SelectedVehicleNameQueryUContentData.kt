/*
 * Models a message with no declared fields: its Wire adapter writes and reads only the
 * unknown-field bytes, so every tag on the wire passes through as raw bytes. The one other
 * constructor property is @Transient and has no tag, so encode never writes it and decode always
 * leaves it null. Equality, hashCode and copy still include that property. Builder and stub only
 * produce instances with both values at their defaults.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

@GsonSerializable(SelectedVehicleNameQueryUContentData_GsonTypeAdapter::class)
open class SelectedVehicleNameQueryUContentData @JvmOverloads constructor(
    /**
     * Placeholder field; not serialized.
     */
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY) : Message<SelectedVehicleNameQueryUContentData, Nothing>(ADAPTER, unknownItems) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectedVehicleNameQueryUContentData) return false
    // unknownItems is left out, so any two instances whose syntheticFieldDoNotUse values are both
    // null compare equal, whatever bytes they carry.
    return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
  }

  override fun hashCode(): Int {
    var result = (syntheticFieldDoNotUse?.hashCode() ?: 0) * 31
    return result
  }

  override fun toString(): String = """SelectedVehicleNameQueryUContentData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"""

  internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

  operator fun component2(): ByteString = unknownItems

  fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
      unknownItems: ByteString = this.unknownItems): SelectedVehicleNameQueryUContentData =
      SelectedVehicleNameQueryUContentData(syntheticFieldDoNotUse, unknownItems)

  open class Builder() {
    // build() reads no builder state, so it returns an instance with null syntheticFieldDoNotUse
    // and empty unknownItems.
    open fun build(): SelectedVehicleNameQueryUContentData = SelectedVehicleNameQueryUContentData()
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<SelectedVehicleNameQueryUContentData> = object :
        ProtoAdapter<SelectedVehicleNameQueryUContentData>(
      FieldEncoding.LENGTH_DELIMITED,
      SelectedVehicleNameQueryUContentData::class
    ) {
      // With no declared fields the size is only the unknown bytes, so a default instance reports
      // 0.
      override fun encodedSize(value: SelectedVehicleNameQueryUContentData): Int {
        var size = value.unknownItems.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SelectedVehicleNameQueryUContentData) {
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): SelectedVehicleNameQueryUContentData {
        // Every tag falls to the else branch, so each field read ends up in unknownItems.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectedVehicleNameQueryUContentData(
            unknownItems = unknownItems
        )
      }

      // Clearing unknownItems leaves syntheticFieldDoNotUse as it was.
      override fun redact(value: SelectedVehicleNameQueryUContentData): SelectedVehicleNameQueryUContentData = value.copy(
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder= Builder()

    @JvmStatic
    fun stub(): SelectedVehicleNameQueryUContentData = SelectedVehicleNameQueryUContentData()
  }
}
