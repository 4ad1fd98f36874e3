/*
 * Holds a contains check over two optional parts, a list binding and a value binding. A companion
 * adapter handles its protobuf encoding, decoding and redaction. Field access by name is handed to
 * the paired retriever object through delegation. New instances come from the constructor, from
 * builder, or from stub and builderWithDefaults. toBuilder copies only the two known fields, so a
 * rebuilt copy loses any unknown bytes.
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

@GsonSerializable(GenericListContainsBooleanBinding_GsonTypeAdapter::class)
data class GenericListContainsBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") val sourceList: GenericListBinding? = null,
    @get:JvmName("value") val value: GenericBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<GenericListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by GenericListContainsBooleanBinding_Retriever {

  /**
   * Equality compares only sourceList and value and ignores unknownItems, so two messages that
   * differ only in unknown bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GenericListContainsBooleanBinding) return false
    return  sourceList == other.sourceList && value == other.value
  }

  fun toBuilder(): Builder  = Builder(sourceList, value)

  /**
   * Leaves out unknownItems to match equals; with sourceList null and a value hashing to 7, the
   * result is 0 * 31 + 7 = 7.
   */
  override fun hashCode(): Int {
  var result = sourceList?.hashCode() ?: 0
  result = result * 31 + (value?.hashCode() ?: 0)
  return result
  }

  /**
   * Always throws; get a builder from toBuilder or builder instead.
   */
  override fun newBuilder(): Nothing  = throw AssertionError()
  override fun toString() : String =  "GenericListContainsBooleanBinding(sourceList="+sourceList+", value="+value+", unknownItems="+unknownItems+")"
  companion object {
  @JvmField
  val ADAPTER: ProtoAdapter<GenericListContainsBooleanBinding> = object : ProtoAdapter<GenericListContainsBooleanBinding>(FieldEncoding.LENGTH_DELIMITED, GenericListContainsBooleanBinding::class) {
    // Must add up the same pieces that encode writes, and a null field counts as zero bytes.
    override fun encodedSize(value: GenericListContainsBooleanBinding): Int  = GenericListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)+ GenericBinding.ADAPTER.encodedSizeWithTag(2, value.value)+value.unknownItems.size

    override fun encode(writer: ProtoWriter, value: GenericListContainsBooleanBinding) {
        GenericListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        GenericBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownItems)}

    override fun decode(reader: ProtoReader): GenericListContainsBooleanBinding {
    var sourceList: GenericListBinding? = null
    var value: GenericBinding? = null
    // forEachTag returns the bytes of every unrecognized field as its result; if tag 1 or 2
    // repeats, the last one read wins.
    val unknownItems = reader.forEachTag { tag -> when (tag) {
        1 ->   sourceList = GenericListBinding.ADAPTER.decode(reader)
                2 ->   value = GenericBinding.ADAPTER.decode(reader)
                  else ->      reader.readUnknownField(tag)
}}
    return GenericListContainsBooleanBinding(sourceList,value,unknownItems)
    }

    // Nested bindings are redacted through their own adapters, and unknown bytes are dropped.
    override fun redact(value: GenericListContainsBooleanBinding): GenericListContainsBooleanBinding  = value.copy(
      sourceList = value.sourceList?.let(GenericListBinding.ADAPTER::redact),
      value = value.value?.let(GenericBinding.ADAPTER::redact),
      unknownItems = ByteString.EMPTY
    )}
  @JvmStatic
  fun builder(): Builder  = Builder(null, null)

  @JvmStatic
  fun builderWithDefaults(): Builder  = stub().toBuilder()

  @JvmStatic
  fun stub(): GenericListContainsBooleanBinding  = GenericListContainsBooleanBinding(
      sourceList =  RandomUtil.nullableOf(GenericListBinding.Companion::stub),
      value =  RandomUtil.nullableOf(GenericBinding.Companion::stub)
  )
  }

  open class Builder(
    private var sourceList: GenericListBinding? = null,
    private var value: GenericBinding? = null
    ) {
        open fun sourceList(sourceList: GenericListBinding?): Builder  = apply { this.sourceList = sourceList }
        open fun value(value: GenericBinding?): Builder  = apply { this.value = value }

    /**
     * unknownItems is not passed, so it takes its empty default.
     */
    open fun build(): GenericListContainsBooleanBinding  = GenericListContainsBooleanBinding(sourceList,  value)

}}
