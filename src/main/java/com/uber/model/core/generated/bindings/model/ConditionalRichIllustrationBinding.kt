/*
 * Represents a protobuf message holding two optional rich illustration bindings and an optional
 * boolean condition, plus any unrecognized field bytes kept as unknownItems. The companion ADAPTER
 * sizes, encodes and decodes fields 1 to 3 by tag, keeps unrecognized tags on decode and writes
 * them back after the known fields. Builder is the mutable path: toBuilder copies the three fields
 * and build makes a fresh instance. Lookups of a member by name go to the retriever object.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConditionalRichIllustrationBinding_GsonTypeAdapter::class)
data class ConditionalRichIllustrationBinding @JvmOverloads constructor(
  @get:JvmName("trueBinding")
  val trueBinding: RichIllustrationBinding? = null,
  @get:JvmName("falseBinding")
  val falseBinding: RichIllustrationBinding? = null,
  @get:JvmName("condition")
  val condition: BooleanBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<ConditionalRichIllustrationBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
  private val retriever = ConditionalRichIllustrationBinding_Retriever

  /**
   * The builder type parameter is Nothing, so this can only throw; callers use toBuilder or the
   * companion builder functions instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Any other type, including null, is unequal.
    if (other !is ConditionalRichIllustrationBinding) return false
    return trueBinding == other.trueBinding &&
        falseBinding == other.falseBinding &&
        condition == other.condition
  }

  // Unknown items are left out here too, as in equals.
  override fun hashCode(): Int = ((trueBinding?.hashCode() ?: 0) * 31 + (falseBinding?.hashCode() ?: 0)) * 31 + (condition?.hashCode() ?: 0)

  /**
   * Only the three known fields are copied, so a built copy has empty unknownItems even if this
   * one had some.
   */
  fun toBuilder(): Builder = Builder(trueBinding, falseBinding, condition)

  override fun getValue(obj: Any, member: String): Any? = retriever.getValue(obj, member)

  class Builder(
    private var trueBinding: RichIllustrationBinding? = null,
    private var falseBinding: RichIllustrationBinding? = null,
    private var condition: BooleanBinding? = null
  ) {
    fun trueBinding(trueBinding: RichIllustrationBinding?) = apply { this.trueBinding = trueBinding }

    fun falseBinding(falseBinding: RichIllustrationBinding?) = apply {
        this.falseBinding = falseBinding
    }

    fun condition(condition: BooleanBinding?) = apply { this.condition = condition }

    fun build(): ConditionalRichIllustrationBinding = ConditionalRichIllustrationBinding(
            trueBinding,
            falseBinding,
            condition
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConditionalRichIllustrationBinding> = object :
            ProtoAdapter<ConditionalRichIllustrationBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConditionalRichIllustrationBinding::class, 
      
    ) {
      override fun encodedSize(value: ConditionalRichIllustrationBinding): Int {
        // Unknown bytes are counted because encode appends them verbatim; a null field adds
        // nothing to the size.
        var size = value.unknownItems.size
        size += RichIllustrationBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding)
        size += RichIllustrationBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding)
        size += BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ConditionalRichIllustrationBinding) {
        RichIllustrationBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding)
        RichIllustrationBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding)
        BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition)
        // Unknown bytes go after fields 1 to 3, so on re-encode they follow the known fields
        // whatever their original position.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): ConditionalRichIllustrationBinding {
      var trueBinding: RichIllustrationBinding? = null
      var falseBinding: RichIllustrationBinding? = null
      var condition: BooleanBinding? = null
        // The token must be handed back to endMessageAndGetUnknownFields below to close this
        // message and collect its unknown fields.
        val token = reader.beginMessage()
        while (true) {
          // A tag of -1 marks the end of this message; if a tag repeats, its later value
          // overwrites the earlier one.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> trueBinding = RichIllustrationBinding.ADAPTER.decode(reader)
            2 -> falseBinding = RichIllustrationBinding.ADAPTER.decode(reader)
            3 -> condition = BooleanBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConditionalRichIllustrationBinding(
          trueBinding = trueBinding,
          falseBinding = falseBinding,
          condition = condition,
          unknownItems = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested bindings are redacted with their own adapters, null ones stay null, and unknown
      // bytes are cleared.
      override fun redact(value: ConditionalRichIllustrationBinding): ConditionalRichIllustrationBinding = value.copy(
        trueBinding = value.trueBinding?.let { RichIllustrationBinding.ADAPTER.redact(it) },
        falseBinding = value.falseBinding?.let { RichIllustrationBinding.ADAPTER.redact(it) },
        condition = value.condition?.let { BooleanBinding.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ConditionalRichIllustrationBinding = ConditionalRichIllustrationBinding(
        trueBinding = RandomUtil.nullableOf(RichIllustrationBinding.Companion::stub),
        falseBinding = RandomUtil.nullableOf(RichIllustrationBinding.Companion::stub),
        condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
    )
  }
}
