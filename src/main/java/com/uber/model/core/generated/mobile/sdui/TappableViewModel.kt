/*
 * Defines a protobuf message that wraps an encoded view model with an optional touch-feedback
 * flag, together with its Wire adapter, builder and random stub. ADAPTER writes contents as tag 1
 * and the flag as tag 2, and decoding keeps any unrecognized fields in unknownItems. Retrievable
 * lookups are delegated to TappableViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(TappableViewModel_GsonTypeAdapter::class)
data class TappableViewModel @JvmOverloads constructor(
  @get:JvmName("contents")
  val contents: EncodedViewModel,
  @get:JvmName("hasTouchFeedback")
  val hasTouchFeedback: Boolean? = null,
  val unknownItems: ByteString = ByteString.EMPTY,
) : Message<TappableViewModel, Nothing>(ADAPTER, unknownItems),
    Retrievable by TappableViewModel_Retriever {
  /**
   * With Nothing as the builder type, this override can only throw. Changed copies are built
   * through toBuilder and Builder instead.
   */
  override fun newBuilder(): Nothing {
        throw AssertionError()
    }
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TappableViewModel> = object : ProtoAdapter<TappableViewModel>(
      FieldEncoding.LENGTH_DELIMITED, 
      TappableViewModel::class
    ) {
      // This must match encode byte for byte. A null hasTouchFeedback adds nothing, and
      // unknownItems count at their raw length.
      override fun encodedSize(value: TappableViewModel): Int {
        var size = 0
        size += EncodedViewModel.ADAPTER.encodedSizeWithTag(1, value.contents)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasTouchFeedback)
        size += value.unknownItems.size
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: TappableViewModel) {
        EncodedViewModel.ADAPTER.encodeWithTag(writer, 1, value.contents)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasTouchFeedback)
        writer.writeBytes(value.unknownItems)
      }
      
      // Reads tags until nextTag returns -1. A repeated tag overwrites the earlier value, so tag 2
      // sent as true and then false decodes as false.
      override fun decode(reader: ProtoReader): TappableViewModel {
        var contents: EncodedViewModel? = null
        var hasTouchFeedback: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> contents = EncodedViewModel.ADAPTER.decode(reader)
            2 -> hasTouchFeedback = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unrecognized tags skipped in the loop are collected here and kept on the result, so
        // encode writes them back out.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return TappableViewModel(
          contents = contents ?: throw missingRequiredFields(contents, "contents"),
          hasTouchFeedback = hasTouchFeedback,
          unknownItems = unknownItems,
        )
      }
      
      // Redacts the nested contents through their own adapter and drops the unknown bytes.
      // hasTouchFeedback is kept as it is.
      override fun redact(value: TappableViewModel): TappableViewModel = value.copy(
        contents = EncodedViewModel.ADAPTER.redact(value.contents),
        unknownItems = ByteString.EMPTY,
      )
    }
  
    @JvmStatic
    fun builder() = Builder()
  
    /**
     * Starts a builder from a stub, so its values are the stub contents and a random, possibly
     * null, flag.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
  
    @JvmStatic
    fun stub(): TappableViewModel = TappableViewModel(
          contents = EncodedViewModel.stub(),
          hasTouchFeedback = RandomUtil.nullableRandomBoolean(),
        )
  }
  
  fun toBuilder(): Builder = Builder(
        contents = contents,
        hasTouchFeedback = hasTouchFeedback,
      )
  
  /**
   * unknownItems take no part in equality, so messages that differ only in unrecognized fields
   * compare equal, which keeps this consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TappableViewModel) return false
    return this.contents == other.contents
      && this.hasTouchFeedback == other.hasTouchFeedback
  }
  
  /**
   * A null hasTouchFeedback hashes to 0, so in that case the result is the contents hash times 31.
   */
  override fun hashCode(): Int {
    var result = this.contents.hashCode()
    result = result * 31 + (this.hasTouchFeedback.hashCode())
    return result
  }
  
  override fun toString(): String = "TappableViewModel(" +
    "contents=${this.contents}, " +
    "hasTouchFeedback=${this.hasTouchFeedback}, " +
    "unknownItems=${this.unknownItems}" +
  ")"
  
  /**
   * Holds contents as nullable until build. If contents was never set, build throws
   * NullPointerException, unlike the missingRequiredFields error thrown by decode.
   */
  class Builder (
    private var contents: EncodedViewModel? = null,
    private var hasTouchFeedback: Boolean? = null,
  ) {
    fun contents(contents: EncodedViewModel) = apply { this.contents = contents }
    fun hasTouchFeedback(hasTouchFeedback: Boolean?) = apply { this.hasTouchFeedback = hasTouchFeedback }
    fun build(): TappableViewModel = TappableViewModel(
          contents = contents ?: throw NullPointerException("contents is null!"),
          hasTouchFeedback = hasTouchFeedback,
        )
  }
}
