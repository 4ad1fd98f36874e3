/*
 * Defines a protobuf message with three optional nested bindings, a Wire adapter that reads and
 * writes it, a builder, and name-based member lookup. The adapter writes the list under tag 1 and
 * the two indices under tags 2 and 3, then appends any unknown bytes. Decoding loops over tags and
 * keeps unrecognised fields as raw bytes, so they survive a later re-encode. Equality and hashing
 * ignore those bytes. Instances are built through Builder, reached via builder() or toBuilder();
 * Retrievable calls are delegated to SlicedRichIllustrationListBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A slice of a [RichIllustrationListBinding] between a starting and an ending index.
 */
@GsonSerializable(SlicedRichIllustrationListBinding_GsonTypeAdapter::class)
data class SlicedRichIllustrationListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: RichIllustrationListBinding? = null,
    @get:JvmName("startingIndex")
    val startingIndex: IntegerBinding? = null,
    @get:JvmName("endingIndex")
    val endingIndex: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlicedRichIllustrationListBinding, Nothing>(
    ADAPTER,
    unknownItems
), Retrievable by SlicedRichIllustrationListBinding_Retriever {
 /**
  * The Message builder type is Nothing, so this always throws; callers must use toBuilder() or
  * builder() instead.
  */
 override fun newBuilder(): Nothing = throw AssertionError()

 // Unknown items are not part of the comparison.
 override fun equals(other: Any?): Boolean {
  if (other === this) return true
  if (other !is SlicedRichIllustrationListBinding) return false
  return sourceList == other.sourceList &&
      startingIndex == other.startingIndex &&
      endingIndex == other.endingIndex
 }

 // Unknown items are left out here too, as in equals.
 override fun hashCode(): Int = ((sourceList?.hashCode() ?: 0) * 31 + (startingIndex?.hashCode() ?: 0)) * 31 + (endingIndex?.hashCode() ?: 0)

 /**
  * Builder has no unknownItems slot, so an instance rebuilt from it has empty unknownItems.
  */
 fun toBuilder() = Builder(
   sourceList = sourceList,
   startingIndex = startingIndex,
   endingIndex = endingIndex
)
 companion object {
  
  @JvmField
  val ADAPTER: ProtoAdapter<SlicedRichIllustrationListBinding> = object : ProtoAdapter<SlicedRichIllustrationListBinding>(
   FieldEncoding.LENGTH_DELIMITED, 
   SlicedRichIllustrationListBinding::class, 
  ) {
   // A null field adds zero bytes under Wire's encodedSizeWithTag, which keeps this total equal to
   // what encode writes.
   override fun encodedSize(value: SlicedRichIllustrationListBinding): Int = RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
       IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.startingIndex) +
       IntegerBinding.ADAPTER.encodedSizeWithTag(3, value.endingIndex) + value.unknownItems.size
  
   override fun encode(writer: ProtoWriter, value: SlicedRichIllustrationListBinding) {
    RichIllustrationListBinding.ADAPTER.encodeWithTag(
     writer = writer,
     tag = 1,
     value = value.sourceList
    )
    IntegerBinding.ADAPTER.encodeWithTag(
     writer = writer,
     tag = 2,
     value = value.startingIndex
    )
    IntegerBinding.ADAPTER.encodeWithTag(
     writer = writer,
     tag = 3,
     value = value.endingIndex
    )
    // Unknown bytes are written after the known tags, exactly as decode kept them.
    writer.writeBytes(value.unknownItems)
   }
  
   override fun decode(reader: ProtoReader): SlicedRichIllustrationListBinding {
    var sourceList: RichIllustrationListBinding? = null
    var startingIndex: IntegerBinding? = null
    var endingIndex: IntegerBinding? = null
    // The token must be handed back to endMessageAndGetUnknownFields to close this nested message.
    val token = reader.beginMessage()
    while (true) {
     val tag = reader.nextTag()
     // Tags other than 1 to 3 go to readUnknownField and are returned later as unknownItems; if a
     // known tag repeats, the last value read wins.
     when (tag) {
      -1 -> break
      1 -> {
       sourceList = RichIllustrationListBinding.ADAPTER.decode(reader)
       continue
      }
      2 -> {
       startingIndex = IntegerBinding.ADAPTER.decode(reader)
       continue
      }
      3 -> {
       endingIndex = IntegerBinding.ADAPTER.decode(reader)
       continue
      }
      else -> reader.readUnknownField(tag)
     }
    }
    val unknownItems = reader.endMessageAndGetUnknownFields(token)
    return SlicedRichIllustrationListBinding(
     sourceList = sourceList,
     startingIndex = startingIndex,
     endingIndex = endingIndex,
     unknownItems = unknownItems
    )
   }
  
   // Each present nested binding is redacted by its own adapter, and unknown bytes are dropped so
   // no unread data leaks through.
   override fun redact(value: SlicedRichIllustrationListBinding): SlicedRichIllustrationListBinding = value.copy(
    sourceList = value.sourceList?.let(RichIllustrationListBinding.ADAPTER::redact),
    startingIndex = value.startingIndex?.let(IntegerBinding.ADAPTER::redact),
    endingIndex = value.endingIndex?.let(IntegerBinding.ADAPTER::redact),
    unknownItems = ByteString.EMPTY
   )
  }
  
  @JvmStatic
  fun builder(): Builder = Builder()
  
  @JvmStatic
  fun builderWithDefaults(): Builder = stub().toBuilder()
  
  @JvmStatic
  fun stub(): SlicedRichIllustrationListBinding = SlicedRichIllustrationListBinding(
   sourceList = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
   startingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
   endingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
  )
 }
 
 /**
  * The constructor is internal, so outside code gets a Builder only through builder() or
  * toBuilder().
  */
 class Builder internal constructor(
  private var sourceList: RichIllustrationListBinding? = null,
  private var startingIndex: IntegerBinding? = null,
  private var endingIndex: IntegerBinding? = null
 ) {
  fun sourceList(sourceList: RichIllustrationListBinding?) = apply {
   this.sourceList = sourceList
  }
  
  fun startingIndex(startingIndex: IntegerBinding?) = apply {
   this.startingIndex = startingIndex
  }
  
  fun endingIndex(endingIndex: IntegerBinding?) = apply {
   this.endingIndex = endingIndex
  }
  
  /**
   * unknownItems is left at its empty default.
   */
  fun build(): SlicedRichIllustrationListBinding = SlicedRichIllustrationListBinding(
   sourceList = sourceList,
   startingIndex = startingIndex,
   endingIndex = endingIndex
  )
 }
 
}
