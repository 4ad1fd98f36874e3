/*
 * Holds a protobuf message that pairs two illustration-list bindings with a boolean binding, and
 * converts it to and from Wire's binary form through ADAPTER. Instances are immutable: changes go
 * through Builder, obtained from builder(), builderWithDefaults() or toBuilder(), and its build()
 * creates a fresh instance. ADAPTER's encode and decode use the same tag numbers (1 trueBinding, 2
 * falseBinding, 3 condition). Fields that decode does not recognize are kept in unknownItems and
 * written back after the known fields. Equality and hashing look only at the three known fields,
 * while toString also prints unknownItems, and reads of fields by name are delegated to
 * ConditionalRichIllustrationListBinding_Retriever.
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

@GsonSerializable(ConditionalRichIllustrationListBinding_GsonTypeAdapter::class)
data class ConditionalRichIllustrationListBinding @JvmOverloads constructor(
    @get:JvmName("trueBinding") val trueBinding: RichIllustrationListBinding? = null,
    @get:JvmName("falseBinding") val falseBinding: RichIllustrationListBinding? = null,
    @get:JvmName("condition") val condition: BooleanBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ConditionalRichIllustrationListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ConditionalRichIllustrationListBinding_Retriever {
  /**
   * Wire's own builder is unavailable because the builder type parameter is Nothing, so callers
   * use toBuilder() instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  class Builder(
      private var trueBinding: RichIllustrationListBinding? = null,
      private var falseBinding: RichIllustrationListBinding? = null,
      private var condition: BooleanBinding? = null
  ) {

    fun trueBinding(trueBinding: RichIllustrationListBinding?) = apply {
      this.trueBinding = trueBinding
    }

    fun falseBinding(falseBinding: RichIllustrationListBinding?) = apply {
      this.falseBinding = falseBinding
    }

    fun condition(condition: BooleanBinding?) = apply {
      this.condition = condition
    }

    // Builder does not carry unknownItems, so a toBuilder().build() round trip yields an instance
    // with empty unknownItems.
    fun build(): ConditionalRichIllustrationListBinding =
        ConditionalRichIllustrationListBinding(
            trueBinding = trueBinding,
            falseBinding = falseBinding,
            condition = condition
        )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): ConditionalRichIllustrationListBinding =
        ConditionalRichIllustrationListBinding(
            trueBinding = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
            falseBinding = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
            condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
        )

    @JvmField
    val ADAPTER: ProtoAdapter<ConditionalRichIllustrationListBinding> = object :
        ProtoAdapter<ConditionalRichIllustrationListBinding>(
            FieldEncoding.LENGTH_DELIMITED, ConditionalRichIllustrationListBinding::class
        ) {
      // Must match the bytes that encode writes, since Wire uses this size for the length prefix,
      // and a null field contributes 0 bytes.
      override fun encodedSize(value: ConditionalRichIllustrationListBinding): Int =
          RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding) +
              RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding) +
              BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition) +
              value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: ConditionalRichIllustrationListBinding) {
        RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding)
        RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding)
        BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition)
        // Appends the unrecognized fields captured by decode, so re-encoding keeps data that this
        // class does not model.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): ConditionalRichIllustrationListBinding {
        var trueBinding: RichIllustrationListBinding? = null
        var falseBinding: RichIllustrationListBinding? = null
        var condition: BooleanBinding? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence in the input
            // wins.
            1 -> trueBinding = RichIllustrationListBinding.ADAPTER.decode(reader)
            2 -> falseBinding = RichIllustrationListBinding.ADAPTER.decode(reader)
            3 -> condition = BooleanBinding.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown fields skipped by readUnknownField are collected here through the token returned
        // by beginMessage.
        return ConditionalRichIllustrationListBinding(
            trueBinding = trueBinding,
            falseBinding = falseBinding,
            condition = condition,
            unknownItems = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts nested bindings recursively and drops unknownItems entirely, while null fields
      // stay null.
      override fun redact(value: ConditionalRichIllustrationListBinding): ConditionalRichIllustrationListBinding {
        return value.copy(
            trueBinding = value.trueBinding?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
            falseBinding = value.falseBinding?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
            condition = value.condition?.let { BooleanBinding.ADAPTER.redact(it) },
            unknownItems = ByteString.EMPTY
        )
      }
    }
  }

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ConditionalRichIllustrationListBinding) {
      return false
    }
    // Ignoring unknownItems keeps this consistent with hashCode, so two instances that differ only
    // in unknown fields compare equal.
    return this.trueBinding == other.trueBinding && this.falseBinding == other.falseBinding && this.condition == other.condition
  }

  override fun hashCode(): Int {
    var result = trueBinding?.hashCode() ?: 0
    result = result * 31 + (falseBinding?.hashCode() ?: 0)
    // With all fields null the hash is 0, and if only trueBinding hashes to 1 the result goes 1,
    // 31, 961.
    result = result * 31 + (condition?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ConditionalRichIllustrationListBinding(trueBinding=$trueBinding, falseBinding=$falseBinding, condition=$condition, unknownItems=$unknownItems)"
  }

  fun toBuilder(): Builder {
    return Builder(trueBinding, falseBinding, condition)
  }
}
