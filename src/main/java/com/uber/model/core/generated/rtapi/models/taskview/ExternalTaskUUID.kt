/*
 * Represents an external task reference as a Wire protobuf message with an optional source (field
 * 1) and an optional UUID (field 2, carried on the wire as a string). The ADAPTER sizes, encodes,
 * decodes and redacts instances. Decoding keeps unrecognised tags in unknownItems, and encoding
 * writes them back after the known fields. Builder and the companion factories create instances,
 * and stub() fills the fields randomly.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Equality and hashing compare only source and uuid. Two messages that differ only in unknownItems
 * are therefore equal and hash alike, although toString still shows unknownItems.
 */
@GsonSerializable(ExternalTaskUUID_GsonTypeAdapter::class)
data class ExternalTaskUUID @JvmOverloads constructor(
  @get:JvmName("source") open val source: ExternalTaskSource? = null,
  @get:JvmName("uuid") open val uuid: UUID? = null,
  open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ExternalTaskUUID, Nothing>(ADAPTER, unknownItems) {
  /**
   * The Wire builder type is Nothing, so this always throws; use toBuilder() to get a working
   * builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ExternalTaskUUID) {
      return false
    }
    return source === other.source &&
        uuid == other.uuid
  }

  /**
   * The builder carries only source and uuid, so calling build() on it yields a message whose
   * unknownItems is empty.
   */
  open fun toBuilder(): Builder {
    return Builder(source, uuid)
  }


  override fun hashCode(): Int {
    return (source?.hashCode() ?: 0) * 31 +
    (uuid?.hashCode() ?: 0)
  }


  override fun toString(): String {
    return "ExternalTaskUUID(source=$source, uuid=$uuid, unknownItems=$unknownItems)"
  }

  open class Builder(
    private var source: ExternalTaskSource? = null,
    private var uuid: UUID? = null
  ) {

    open fun source(source: ExternalTaskSource?):Builder = apply {
      this.source = source
    }

    open fun uuid(uuid: UUID?):Builder = apply {
      this.uuid = uuid
    }


    open fun build(): ExternalTaskUUID {
      return ExternalTaskUUID(
        source = source,
        uuid = uuid
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalTaskUUID> = object : ProtoAdapter<ExternalTaskUUID>(
      FieldEncoding.LENGTH_DELIMITED,
      ExternalTaskUUID::class
    ) {
      // Must agree with encode: the same two tags plus the raw unknown bytes. A null field adds 0,
      // because Wire's encodedSizeWithTag skips null values.
      override fun encodedSize(value: ExternalTaskUUID): Int {
        var size = value.unknownItems.size
          size += ExternalTaskSource.ADAPTER.encodedSizeWithTag(1, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid?.get())
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExternalTaskUUID) {
        ExternalTaskSource.ADAPTER.encodeWithTag(writer, 1, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid?.get())
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): ExternalTaskUUID {
        var source: ExternalTaskSource? = null
        var uuid: UUID? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField, so unrecognised
        // fields survive a decode and encode round trip.
        val unknownItems = reader.forEachTag { tag ->
          when(tag) {
            1 -> source = ExternalTaskSource.ADAPTER.decode(reader)
            // The UUID is unwrapped with get() when encoding and rebuilt with UUID.wrap here, so
            // the typed value round-trips through its string form.
            2 -> uuid = UUID.wrap(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }

        return ExternalTaskUUID(
          source = source,
          uuid = uuid,
          unknownItems = unknownItems
        )
      }

      // Redaction drops only unknownItems and keeps source and uuid unchanged.
      override fun redact(value: ExternalTaskUUID): ExternalTaskUUID = value.copy(
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Either field may come back null, so callers of stub() or builderWithDefaults() must not rely
     * on any field being set.
     */
    @JvmStatic
    fun stub() = ExternalTaskUUID(
      source = RandomUtil.nullableRandomMemberOf(ExternalTaskSource::class.java),
      uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
    )
  }
}
