/*
 * Holds two optional boolean bindings and the operator that joins them, as an immutable Wire
 * protobuf message with field-wise equality, hashing and a copy function. The companion ADAPTER
 * writes tags 1 and 2 through BooleanBinding's adapter and tag 3 through the operator's enum
 * adapter. On decode it keeps the bytes of unrecognised tags in unknownItems, and encode writes
 * them back unchanged. newBuilder always throws, so changes go through copy or toBuilder.
 * Reflective reads by member name are delegated to CompositeBooleanBinding_Retriever.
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
 * Composite boolean binding represents a logical bind of two bindings
 */
@GsonSerializable(CompositeBooleanBinding_GsonTypeAdapter::class)
open class CompositeBooleanBinding @JvmOverloads constructor(
    private val firstBinding: BooleanBinding? = null,
    private val secondBinding: BooleanBinding? = null,
    private val operator: CompositeBooleanBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CompositeBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by CompositeBooleanBinding_Retriever {

    open fun firstBinding(): BooleanBinding? = firstBinding

    open fun secondBinding(): BooleanBinding? = secondBinding

    open fun operator(): CompositeBooleanBindingOperator? = operator

    /**
     * The builder type parameter is Nothing, so this can only throw; use toBuilder or copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only the three fields are compared; unknownItems is ignored, so messages that differ only in
     * unrecognised bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other !is CompositeBooleanBinding) {
            false
        } else if (this.firstBinding() != other.firstBinding()) {
            false
        } else if (this.secondBinding() != other.secondBinding()) {
            false
        } else {
            this.operator() == other.operator()
        }
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, counting null as 0; e.g. all three null gives
        // 0. It leaves out unknownItems, which keeps it consistent with equals.
        return ((firstBinding()?.let {it.hashCode()} ?: 0) * 31 +
                (secondBinding()?.let {it.hashCode()} ?: 0)) * 31 +
                (operator()?.let {it.hashCode()} ?: 0)
    }

    override fun toString(): String {
        return "CompositeBooleanBinding(firstBinding=" + firstBinding() + ", secondBinding=" + secondBinding() +
                ", operator=" + operator() + ", unknownItems=" + unknownItems + ")"
    }

    /**
     * The component functions follow constructor order, so val (first, second, op, extra) =
     * binding destructures like a data class.
     */
    fun component1(): BooleanBinding? = firstBinding()

    fun component2(): BooleanBinding? = secondBinding()

    fun component3(): CompositeBooleanBindingOperator? = operator()

    fun component4(): ByteString = unknownItems

    fun copy(
        firstBinding: BooleanBinding? = this.firstBinding(),
        secondBinding: BooleanBinding? = this.secondBinding(),
        operator: CompositeBooleanBindingOperator? = this.operator(),
        unknownItems: ByteString = this.unknownItems
    ): CompositeBooleanBinding = CompositeBooleanBinding(firstBinding, secondBinding, operator, unknownItems)

    /**
     * The builder gets the current three fields but not unknownItems, so build() returns a message
     * with empty unknown bytes.
     */
    open fun toBuilder(): Builder = Builder(firstBinding(), secondBinding(), operator())

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompositeBooleanBinding> = object : ProtoAdapter<CompositeBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            CompositeBooleanBinding::class
        ) {
            // This total must match exactly what encode writes: the same three tags plus the raw
            // unknown bytes.
            override fun encodedSize(value: CompositeBooleanBinding): Int {
                var _size = 0
                _size += BooleanBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding())
                _size += BooleanBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding())
                _size += CompositeBooleanBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator())
                _size += value.unknownItems.size
                return _size
            }

            override fun encode(writer: ProtoWriter, value: CompositeBooleanBinding) {
                BooleanBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding())
                BooleanBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding())
                CompositeBooleanBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator())
                // Unknown bytes are appended after the known fields, so fields this code does not
                // recognise survive a decode and encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CompositeBooleanBinding {
                var firstBinding: BooleanBinding? = null
                var secondBinding: BooleanBinding? = null
                var operator: CompositeBooleanBindingOperator? = null
                // The returned token must be passed to endMessageAndGetUnknownFields to close this
                // nested message and collect its unknown bytes.
                val _unknownFields = reader.beginMessage()
                while (true) {
                    val _token = reader.nextTag()
                    // A tag of -1 marks the end of this message.
                    if (_token == -1) break
                    // If a tag appears twice, the later value overwrites the earlier one. Other
                    // tags go to readUnknownField, which buffers them for unknownItems.
                    when (_token) {
                        1 -> firstBinding = BooleanBinding.ADAPTER.decode(reader)
                        2 -> secondBinding = BooleanBinding.ADAPTER.decode(reader)
                        3 -> operator = CompositeBooleanBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(_token)
                    }
                }
                return CompositeBooleanBinding(
                    firstBinding = firstBinding,
                    secondBinding = secondBinding,
                    operator = operator,
                    unknownItems = reader.endMessageAndGetUnknownFields(_unknownFields)
                )
            }

            // Both child bindings are redacted recursively and unknownItems is cleared, but the
            // operator is kept as it is.
            override fun redact(value: CompositeBooleanBinding): CompositeBooleanBinding = value.copy(
                firstBinding = value.firstBinding()?.let{BooleanBinding.ADAPTER.redact(it)},
                secondBinding = value.secondBinding()?.let{BooleanBinding.ADAPTER.redact(it)},
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        // Seeds the builder from a random stub, so each call can start with different values.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds test data from RandomUtil, using BooleanBinding.stub for the nested bindings and
        // a random enum member for the operator.
        @JvmStatic
        fun stub(): CompositeBooleanBinding = CompositeBooleanBinding(
            firstBinding = RandomUtil.nullableOf(BooleanBinding.Companion::stub),
            secondBinding = RandomUtil.nullableOf(BooleanBinding.Companion::stub),
            operator = RandomUtil.nullableRandomMemberOf(CompositeBooleanBindingOperator::class.java)
        )
    }

    /**
     * The setters change this builder in place and return it, so calls can be chained. build never
     * passes unknownItems, so they default to empty.
     */
    open class Builder(
        private var firstBinding: BooleanBinding? = null,
        private var secondBinding: BooleanBinding? = null,
        private var operator: CompositeBooleanBindingOperator? = null
    ) {
        open fun firstBinding(firstBinding: BooleanBinding?): Builder = apply { this.firstBinding = firstBinding }

        open fun secondBinding(secondBinding: BooleanBinding?): Builder = apply { this.secondBinding = secondBinding }

        open fun operator(operator: CompositeBooleanBindingOperator?): Builder = apply { this.operator = operator }

        /**
         * Each call creates a new message from the current values, so the builder can be reused
         * after build.
         */
        open fun build(): CompositeBooleanBinding = CompositeBooleanBinding(
            firstBinding = firstBinding,
            secondBinding = secondBinding,
            operator = operator
        )
    }
}
