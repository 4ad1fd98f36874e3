package com.uber.model.core.generated.rtapi.models.vehicleview

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Part of a model that no code in this app reads, so it carries no fields: every tag read from
 * the wire is kept in unknownItems, and Gson fills it reflectively and skips the server's keys.
 */
open class VehicleView @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<VehicleView, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is VehicleView && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "VehicleView(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VehicleView> = object : ProtoAdapter<VehicleView>(FieldEncoding.LENGTH_DELIMITED, VehicleView::class) {
            override fun encodedSize(value: VehicleView): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: VehicleView) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): VehicleView {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VehicleView(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: VehicleView): VehicleView = VehicleView()
        }

        @JvmStatic
        fun stub(): VehicleView = VehicleView()
    }
}
