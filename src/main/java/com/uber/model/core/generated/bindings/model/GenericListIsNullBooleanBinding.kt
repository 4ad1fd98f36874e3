/*
 * Holds a null check over one optional list binding. A companion adapter handles its protobuf
 * encoding, decoding and redaction, and name-based field access is delegated to its retriever
 * object. The builder carries only sourceBinding, so calling toBuilder and then build gives a copy
 * without the original unknown bytes.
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

@GsonSerializable(GenericListIsNullBooleanBinding_GsonTypeAdapter::class)
data class GenericListIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding") val sourceBinding: GenericListBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<GenericListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by GenericListIsNullBooleanBinding_Retriever {

  /**
   * unknownItems takes no part in equality, so messages that differ only in unknown fields compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GenericListIsNullBooleanBinding) return false
    return  sourceBinding == other.sourceBinding
  }

  fun toBuilder(): Builder  = Builder(sourceBinding)

  /**
   * Hashes sourceBinding alone to stay consistent with equals; a null binding gives 0.
   */
  override fun hashCode(): Int {
  var result = sourceBinding?.hashCode() ?: 0
  return result
  }

  /**
   * Always throws; use toBuilder or builder to get a builder.
   */
  override fun newBuilder(): Nothing  = throw AssertionError()
  override fun toString() : String =  "GenericListIsNullBooleanBinding(sourceBinding="+sourceBinding+", unknownItems="+unknownItems+")"
  companion object {
  @JvmField
  val ADAPTER: ProtoAdapter<GenericListIsNullBooleanBinding> = object : ProtoAdapter<GenericListIsNullBooleanBinding>(FieldEncoding.LENGTH_DELIMITED, GenericListIsNullBooleanBinding::class) {
    // The size is the tagged sourceBinding plus the retained unknown bytes, the same two pieces
    // that encode writes, in the same order.
    override fun encodedSize(value: GenericListIsNullBooleanBinding): Int  = GenericListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)+value.unknownItems.size

    override fun encode(writer: ProtoWriter, value: GenericListIsNullBooleanBinding) {
        GenericListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
        writer.writeBytes(value.unknownItems)}

    override fun decode(reader: ProtoReader): GenericListIsNullBooleanBinding {
    var sourceBinding: GenericListBinding? = null
    // Tag 1 fills sourceBinding, and a later occurrence replaces an earlier one; any other tag is
    // kept in the unknown bytes that forEachTag returns.
    val unknownItems = reader.forEachTag { tag -> when (tag) {
        1 ->   sourceBinding = GenericListBinding.ADAPTER.decode(reader)
                  else ->      reader.readUnknownField(tag)
}}
    return GenericListIsNullBooleanBinding(sourceBinding,unknownItems)
    }

    // Redacts the nested list binding through its adapter when it is present, and clears the
    // unknown bytes.
    override fun redact(value: GenericListIsNullBooleanBinding): GenericListIsNullBooleanBinding  = value.copy(
      sourceBinding = value.sourceBinding?.let(GenericListBinding.ADAPTER::redact),
      unknownItems = ByteString.EMPTY
    )}
  @JvmStatic
  fun builder(): Builder  = Builder(null)

  @JvmStatic
  fun builderWithDefaults(): Builder  = stub().toBuilder()

  /**
   * Fills sourceBinding through RandomUtil.nullableOf with the list binding's own stub;
   * builderWithDefaults starts from this.
   */
  @JvmStatic
  fun stub(): GenericListIsNullBooleanBinding  = GenericListIsNullBooleanBinding(
      sourceBinding =  RandomUtil.nullableOf(GenericListBinding.Companion::stub)
  )
  }

  open class Builder(
    private var sourceBinding: GenericListBinding? = null
    ) {
        open fun sourceBinding(sourceBinding: GenericListBinding?): Builder  = apply { this.sourceBinding = sourceBinding }

    open fun build(): GenericListIsNullBooleanBinding  = GenericListIsNullBooleanBinding(sourceBinding)

}}
