/*
 * Holds two optional nested double bindings and an optional operator as a protobuf message, with
 * unrecognized fields kept in unknownItems. The companion ADAPTER encodes, decodes and redacts it
 * using tags 1, 2 and 3. Instances are immutable, so changes go through toBuilder, which copies
 * the three fields into a Builder whose build makes a new instance. Lookup of a member by name is
 * passed on to CompositeDoubleBinding_Retriever, and stub fills every field through RandomUtil.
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
 * Data model used for creating a binding that is derived from two nested bindings and an operator.
 */
@GsonSerializable(CompositeDoubleBinding_GsonTypeAdapter::class)
data class CompositeDoubleBinding @JvmOverloads constructor(
  /**
   * First nested binding.
   */
  @get:JvmName("firstBinding")
  val firstBinding: DoubleBinding? = null,

  /**
   * Second nested binding.
   */
  @get:JvmName("secondBinding")
  val secondBinding: DoubleBinding? = null,

  /**
   * Operator applied to two operands.
   */
  @get:JvmName("operator")
  val operator: CompositeDoubleBindingOperator? = null,

  val unknownItems: ByteString = ByteString.EMPTY
) : Message<CompositeDoubleBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
  /**
   * Wire's own builder is not supported here, as the Nothing type parameter shows, so this always
   * throws; use toBuilder or builder instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Only the three fields are compared and unknownItems is ignored, so two messages that differ
   * only in unrecognized fields are equal; hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompositeDoubleBinding) return false
    return firstBinding == other.firstBinding &&
        secondBinding == other.secondBinding &&
        operator == other.operator
  }

  /**
   * unknownItems is not passed to the Builder, so a message rebuilt this way drops its
   * unrecognized fields.
   */
  fun toBuilder(): Builder = Builder(firstBinding, secondBinding, operator)

  override fun getValue(obj: Any, member: String): Any? = CompositeDoubleBinding_Retriever.getValue(obj, member)

  /**
   * Null fields count as 0; for example, if only operator is set, the result is operator's hash
   * alone.
   */
  override fun hashCode(): Int = (((firstBinding?.hashCode() ?: 0) * 31 +
    (secondBinding?.hashCode() ?: 0)) * 31 +
    (operator?.hashCode() ?: 0))

  override fun toString(): String = "CompositeDoubleBinding(firstBinding=$firstBinding, secondBinding=$secondBinding, operator=$operator, unknownItems=$unknownItems)"

  class Builder(
    private var firstBinding: DoubleBinding? = null,
    private var secondBinding: DoubleBinding? = null,
    private var operator: CompositeDoubleBindingOperator? = null
  ) {
    fun firstBinding(firstBinding: DoubleBinding?) = apply { this.firstBinding = firstBinding }

    fun secondBinding(secondBinding: DoubleBinding?) = apply { this.secondBinding = secondBinding }

    fun operator(operator: CompositeDoubleBindingOperator?) = apply { this.operator = operator }

    fun build(): CompositeDoubleBinding = CompositeDoubleBinding(
        firstBinding,
        secondBinding,
        operator
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompositeDoubleBinding> = object : ProtoAdapter<CompositeDoubleBinding>(
      FieldEncoding.LENGTH_DELIMITED,
      CompositeDoubleBinding::class
    ) {
      // A null field adds no bytes. The raw unknown bytes are counted here because encode also
      // writes them.
      override fun encodedSize(value: CompositeDoubleBinding): Int = DoubleBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding) +
    DoubleBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding) +
    CompositeDoubleBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator) +
    value.unknownItems.size

      // The fields are written in tag order, then the unknown bytes verbatim, so fields not
      // recognized on decode survive a round trip.
      override fun encode(writer: ProtoWriter, value: CompositeDoubleBinding): Unit {
        DoubleBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding)
        DoubleBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding)
        CompositeDoubleBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): CompositeDoubleBinding {
        // This token must be handed to endMessageAndGetUnknownFields after the loop to close this
        // message.
        val token = reader.beginMessage()
        var firstBinding: DoubleBinding? = null
        var secondBinding: DoubleBinding? = null
        var operator: CompositeDoubleBindingOperator? = null
        while (true) {
          // If a tag appears more than once, the later value overwrites the earlier one; any other
          // tag is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            // -1 marks the end of the message
            -1 -> break
            1 -> firstBinding = DoubleBinding.ADAPTER.decode(reader)
            2 -> secondBinding = DoubleBinding.ADAPTER.decode(reader)
            // fromValue maps unmatched numbers to UNKNOWN, so an unrecognized operator number
            // decodes as UNKNOWN rather than failing.
            3 -> operator = CompositeDoubleBindingOperator.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return CompositeDoubleBinding(
            firstBinding = firstBinding,
            secondBinding = secondBinding,
            operator = operator,
            unknownItems = unknownItems
          )
      }

      // Nested bindings are redacted recursively, the operator is kept unchanged, and unknown
      // fields are cleared.
      override fun redact(value: CompositeDoubleBinding): CompositeDoubleBinding = value.copy(
        firstBinding = value.firstBinding?.let { DoubleBinding.ADAPTER.redact(it) },
        secondBinding = value.secondBinding?.let { DoubleBinding.ADAPTER.redact(it) },
        operator = value.operator,
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Nested bindings come from DoubleBinding.stub and the operator from
     * CompositeDoubleBindingOperator's members, each passed through RandomUtil's nullable helpers.
     */
    @JvmStatic
    fun stub(): CompositeDoubleBinding = CompositeDoubleBinding(
      RandomUtil.nullableOf { DoubleBinding.stub() },
      RandomUtil.nullableOf { DoubleBinding.stub() },
      RandomUtil.nullableRandomMemberOf(CompositeDoubleBindingOperator::class.java)
    )
  }
}
