/*
 * Defines an immutable protobuf message with an optional background color and two optional
 * strings, plus a builder, value-style helpers and a Wire adapter for the binary form. Values come
 * from the constructor, copy(), Builder.build() or ADAPTER.decode(), and ADAPTER.encode() turns
 * them back into bytes. Field tags 1 to 3 map to color, orderSymbol and orderName, and any other
 * tag read off the wire is kept in unknownItems so it can be written out again. Equality and
 * hashing look only at the three known fields.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

/**
 * A Gson adapter is attached by annotation, so JSON goes through that type rather than through
 * ADAPTER.
 */
@GsonSerializable(OrderIdentifierModel_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class OrderIdentifierModel @JvmOverloads constructor(
    @get:JvmName("color") open val color: SemanticBackgroundColor? = null,
    @get:JvmName("orderSymbol") open val orderSymbol: String? = null,
    @get:JvmName("orderName") open val orderName: String? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<OrderIdentifierModel, Nothing>(ADAPTER, unknownItems) {
    /**
     * The message declares Nothing as its builder type, so the inherited builder path is unsupported;
     * use toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not taken into account for equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderIdentifierModel) return false
        return color == other.color &&
            orderSymbol == other.orderSymbol &&
            orderName == other.orderName
    }

    /**
     * The builder has no slot for unknownItems, so a toBuilder().build() round trip returns a
     * value whose unknownItems is empty.
     */
    open fun toBuilder() = Builder(
        color = color,
        orderSymbol = orderSymbol,
        orderName = orderName
    )

    operator fun component1(): SemanticBackgroundColor? = color

    operator fun component2(): String? = orderSymbol

    operator fun component3(): String? = orderName

    operator fun component4(): ByteString = unknownItems

    /**
     * Unlike toBuilder(), copy() keeps unknownItems unless a new value is passed.
     */
    fun copy(
        color: SemanticBackgroundColor? = this.color,
        orderSymbol: String? = this.orderSymbol,
        orderName: String? = this.orderName,
        unknownItems: ByteString = this.unknownItems
    ): OrderIdentifierModel = OrderIdentifierModel(color, orderSymbol, orderName, unknownItems)

    /**
     * Leaves out unknownItems to stay consistent with equals; with all three fields null the
     * result is (0*31+0)*31+0 = 0.
     */
    override fun hashCode(): Int =
        (((color?.hashCode() ?: 0) * 31 +
            (orderSymbol?.hashCode() ?: 0)) * 31 +
            (orderName?.hashCode() ?: 0))

    /**
     * Prints unknownItems even though equals ignores it, so two equal values can print
     * differently.
     */
    override fun toString(): String =
        "OrderIdentifierModel(color=" + color + ", orderSymbol=" + orderSymbol + ", orderName=" + orderName +
            ", unknownItems=" + unknownItems + ")"

    /**
     * Each setter returns the same builder, so calls chain; build() can be called more than once
     * and reads the current fields each time.
     */
    open class Builder(
        private var color: SemanticBackgroundColor? = null,
        private var orderSymbol: String? = null,
        private var orderName: String? = null
    ) {
        open fun color(color: SemanticBackgroundColor?): Builder = apply { this.color = color }
        open fun orderSymbol(orderSymbol: String?): Builder = apply { this.orderSymbol = orderSymbol }
        open fun orderName(orderName: String?): Builder = apply { this.orderName = orderName }
        open fun build() = OrderIdentifierModel(
            color = color,
            orderSymbol = orderSymbol,
            orderName = orderName
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values rather than nulls, so every field the caller does not set
         * stays random.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is chosen through a nullable random helper, so the result may have any mix of
         * null and set fields.
         */
        @JvmStatic
        fun stub() = OrderIdentifierModel(
            color = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
            orderSymbol = RandomUtil.nullableRandomString(),
            orderName = RandomUtil.nullableRandomString()
        )

        @JvmField val ADAPTER: ProtoAdapter<OrderIdentifierModel> = object : ProtoAdapter<OrderIdentifierModel>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderIdentifierModel::class
        ) {
            // Must count the same bytes that encode writes, and that includes the raw
            // unknownItems, which are copied as is.
            override fun encodedSize(value: OrderIdentifierModel): Int {
                var size = 0
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(1, value.color)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.orderSymbol)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.orderName)
                size += value.unknownItems.size
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: OrderIdentifierModel
            ) {
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 1, value.color)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.orderSymbol)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.orderName)
                // Writing the preserved unknown bytes after the known fields lets a decode
                // followed by an encode keep fields this class does not model.
                writer.writeBytes(value.unknownItems)
            }

            // Fields may come in any order; if a tag repeats, the later value replaces the earlier
            // one in the local variable.
            override fun decode(reader: ProtoReader): OrderIdentifierModel {
                var color: SemanticBackgroundColor? = null
                var orderSymbol: String? = null
                var orderName: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // The reader returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) {
                        break
                    }
                    when (tag) {
                        1 -> color = SemanticBackgroundColor.ADAPTER.decode(reader)
                        2 -> orderSymbol = ProtoAdapter.STRING.decode(reader)
                        3 -> orderName = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands back the bytes of every field that was passed to readUnknownField during
                // this message.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return OrderIdentifierModel(
                    color = color,
                    orderSymbol = orderSymbol,
                    orderName = orderName,
                    unknownItems = unknownItems
                )
            }

            // Keeps all three known fields and drops only the unknown bytes.
            override fun redact(value: OrderIdentifierModel) = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
