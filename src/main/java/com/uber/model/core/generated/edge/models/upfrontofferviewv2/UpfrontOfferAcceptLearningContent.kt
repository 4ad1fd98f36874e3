/*
 * Wraps one optional learning-content message as field 1 of a Wire protobuf message and keeps any
 * unrecognised fields as raw bytes. Values come from the constructor, copy, the Builder, stub or
 * ADAPTER. Because no field is required, ADAPTER.decode accepts an empty message. encode writes
 * field 1, omitted when null, and then the saved unknown bytes.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(UpfrontOfferAcceptLearningContent_GsonTypeAdapter::class)
open class UpfrontOfferAcceptLearningContent @JvmOverloads constructor(
    private val fteContent: UpfrontOfferLearningContent? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<UpfrontOfferAcceptLearningContent, Nothing>(ADAPTER, unknownItems) {

  open fun fteContent(): UpfrontOfferLearningContent? = fteContent

  /**
   * Always throws; toBuilder is the way to derive a changed copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Only fteContent is carried over, so unknown bytes are lost on a toBuilder and build round
   * trip.
   */
  open fun toBuilder(): Builder = Builder(
      fteContent = fteContent(),
  )

  open class Builder(
      private var fteContent: UpfrontOfferLearningContent? = null,
  ) {
    open fun fteContent(fteContent: UpfrontOfferLearningContent?) = apply { this.fteContent = fteContent }
    // build never fails: with nothing set it yields a message whose fteContent is null and whose
    // unknownItems is empty.
    open fun build(): UpfrontOfferAcceptLearningContent = UpfrontOfferAcceptLearningContent(fteContent = fteContent,)
  }

  operator fun component1(): UpfrontOfferLearningContent? = fteContent()

  operator fun component2(): ByteString = unknownItems

  fun copy(fteContent: UpfrontOfferLearningContent? = this.fteContent(),
           unknownItems: ByteString = this.unknownItems): UpfrontOfferAcceptLearningContent = UpfrontOfferAcceptLearningContent(
  fteContent = fteContent,
  unknownItems = unknownItems,
  )

  /**
   * Compares only fteContent and ignores unknownItems, which is consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is UpfrontOfferAcceptLearningContent
        && fteContent() == other.fteContent()
  }

  /**
   * Uses the field's own hash, or 0 when it is null, so an empty message hashes to 0.
   */
  override fun hashCode(): Int {
    var result = fteContent()?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "UpfrontOfferAcceptLearningContent(fteContent=${fteContent()}, unknownItems=$unknownItems)"

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmField
    val ADAPTER: ProtoAdapter<UpfrontOfferAcceptLearningContent> = object : ProtoAdapter<UpfrontOfferAcceptLearningContent>(
        FieldEncoding.LENGTH_DELIMITED,
        UpfrontOfferAcceptLearningContent::class
    ) {
        // Must match encode: a null fteContent adds 0 bytes, which leaves just the unknown bytes'
        // size.
        override fun encodedSize(value: UpfrontOfferAcceptLearningContent): Int = UpfrontOfferLearningContent.ADAPTER.encodedSizeWithTag(1, value.fteContent()) +
            value.unknownItems.size

        override fun encode(writer: ProtoWriter, value: UpfrontOfferAcceptLearningContent) {
            UpfrontOfferLearningContent.ADAPTER.encodeWithTag(writer, 1, value.fteContent())
            writer.writeBytes(value.unknownItems)
        }

        // The last occurrence of tag 1 wins, and every other tag goes to unknownItems. An absent
        // field 1 simply leaves fteContent null.
        override fun decode(reader: ProtoReader): UpfrontOfferAcceptLearningContent {
            var fteContent: UpfrontOfferLearningContent? = null
            val unknownItems = reader.forEachTag { tag ->
                when (tag) {
                    1 -> fteContent = UpfrontOfferLearningContent.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return UpfrontOfferAcceptLearningContent(
                fteContent = fteContent,
                unknownItems = unknownItems,
            )
        }

        // Redacts the nested content when present and clears the unknown bytes.
        override fun redact(value: UpfrontOfferAcceptLearningContent): UpfrontOfferAcceptLearningContent = value.copy(
            fteContent = value.fteContent()?.let { UpfrontOfferLearningContent.ADAPTER.redact(it) },
            unknownItems = ByteString.EMPTY
        )
    }

    /**
     * fteContent comes from RandomUtil.nullableOf over the nested stub, so a stub may have no
     * content.
     */
    @JvmStatic
    fun stub(): UpfrontOfferAcceptLearningContent = UpfrontOfferAcceptLearningContent(
        fteContent = RandomUtil.nullableOf(UpfrontOfferLearningContent.Companion::stub),
        unknownItems = ByteString.EMPTY,
    )
  }
}
