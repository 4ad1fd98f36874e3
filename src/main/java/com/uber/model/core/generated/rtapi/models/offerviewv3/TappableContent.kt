/*
 * Models a one-of payload that is either empty or a DriverAlert, tagged by a
 * TappableContentUnionType, and converts it to and from the protobuf wire format through ADAPTER.
 * Only the alert (field 2) and any retained unknown bytes go on the wire; the type is not encoded
 * but is rebuilt on decode from the field numbers seen. The Builder and the create factories
 * always yield empty unknownItems; only the constructor and copy set them.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(TappableContent_GsonTypeAdapter::class)
open class TappableContent @JvmOverloads constructor(
        @get:JvmName("tappableAlert") val tappableAlert: DriverAlert? = null,
        @get:JvmName("type") val type: TappableContentUnionType = TappableContentUnionType.UNKNOWN,
        open val unknownItems: ByteString = ByteString.EMPTY
) : Message<TappableContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Built once, on the first toString call; it prints unknownItems only when there is no alert,
     * so a decoded message with an unmapped field and no alert shows its raw bytes.
     */
    internal open val _toString: String by lazy {
        "TappableContent(type=$type, ${if (tappableAlert == null) "unknownItems=$unknownItems" else "tappableAlert=$tappableAlert"})"
    }

    open fun isUnknown(): Boolean = type == TappableContentUnionType.UNKNOWN

    open fun isTappableAlert(): Boolean = type == TappableContentUnionType.TAPPABLE_ALERT

    /**
     * Always throws, because the Wire builder type is Nothing; rebuilding goes through toBuilder()
     * or builder() instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * unknownItems is left out, so two messages with the same alert and type are equal even if
     * their retained unknown bytes differ; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is TappableContent &&
               tappableAlert == other.tappableAlert &&
               type == other.type
    }

    /**
     * Carries only alert and type, so a message rebuilt from this builder loses its unknownItems.
     */
    internal open fun toBuilder(): Builder = Builder(
            tappableAlert = tappableAlert,
            type = type
    )

    /**
     * Builder for the [TappableContent].
     */
    open class Builder internal constructor(
            private var tappableAlert: DriverAlert? = null,
            private var type: TappableContentUnionType? = TappableContentUnionType.UNKNOWN) {

        open fun tappableAlert(tappableAlert: DriverAlert?): Builder = apply { this.tappableAlert = tappableAlert }

        open fun type(type: TappableContentUnionType): Builder = apply { this.type = type }

        // type can be null only through the internal constructor, and then build throws
        // NullPointerException.
        open fun build(): TappableContent = TappableContent(
                tappableAlert = tappableAlert,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    operator fun component1(): DriverAlert? = tappableAlert

    operator fun component2(): TappableContentUnionType = type

    operator fun component3(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
            tappableAlert: DriverAlert? = this.tappableAlert,
            type: TappableContentUnionType = this.type,
            unknownItems: ByteString = this.unknownItems
    ): TappableContent = TappableContent(tappableAlert, type, unknownItems)

    override fun toString(): String {
        return _toString
    }

    /**
     * Example: a null alert with TAPPABLE_ALERT gives 0 * 31 + TAPPABLE_ALERT.hashCode().
     */
    override fun hashCode(): Int {
        return (tappableAlert?.hashCode() ?: 0) * 31 + type.hashCode()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TappableContent> = object : ProtoAdapter<TappableContent>(
                FieldEncoding.LENGTH_DELIMITED, TappableContent::class) {
            // Must agree with encode: the alert's tagged size under field 2 plus the raw unknown
            // bytes, with nothing counted for type.
            override fun encodedSize(value: TappableContent): Int {
                return DriverAlert.ADAPTER.encodedSizeWithTag(2, value.tappableAlert) + value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: TappableContent) {
                DriverAlert.ADAPTER.encodeWithTag(writer, 2, value.tappableAlert)
                writer.writeBytes(value.unknownItems)
            }

            // Fields are read until nextTag returns -1; field 2 is parsed as a DriverAlert, and
            // any other number is passed to readUnknownField so it is kept in unknownItems.
            override fun decode(reader: ProtoReader): TappableContent {
                var tappableAlert: DriverAlert? = null
                var type: TappableContentUnionType? = TappableContentUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val fieldNumber = reader.nextTag()
                    if (fieldNumber == -1) {
                        break
                    }
                    // The first field read decides the union type.
                    if (type == TappableContentUnionType.UNKNOWN) {
                        // fromValue maps every number except 2 to UNKNOWN, so an unmapped field
                        // such as 7 leaves type UNKNOWN and a later field 2 still sets
                        // TAPPABLE_ALERT.
                        type = TappableContentUnionType.fromValue(fieldNumber)
                    }
                    when (fieldNumber) {
                        2 -> tappableAlert = DriverAlert.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(fieldNumber)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TappableContent(
                        tappableAlert = tappableAlert,
                        type = type ?: throw missingRequiredFields(type, "type"),
                        unknownItems = unknownItems
                )
            }

            // Keeps the type, redacts a present alert through its own adapter, and drops unknown
            // bytes so none survive redaction.
            override fun redact(value: TappableContent): TappableContent = value.copy(
                    tappableAlert = value.tappableAlert?.let { DriverAlert.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the builder's defaults differ between calls.
            return stub().toBuilder()
        }

        @JvmStatic
        @JvmName("stub")
        fun stub(): TappableContent {
            // Alert and type are chosen independently, so a stub may pair UNKNOWN with an alert or
            // TAPPABLE_ALERT with none.
            return TappableContent(
                    tappableAlert = RandomUtil.nullableOf(DriverAlert.Companion::stub),
                    type = RandomUtil.randomMemberOf(TappableContentUnionType::class.java)
            )
        }

        /**
         * The type is set to TAPPABLE_ALERT even when the given alert is null.
         */
        @JvmStatic
        @JvmName("createTappableAlert")
        fun createTappableAlert(tappableAlert: DriverAlert?): TappableContent = TappableContent(
                tappableAlert = tappableAlert,
                type = TappableContentUnionType.TAPPABLE_ALERT
        )

        @JvmStatic
        @JvmName("createUnknown")
        fun createUnknown(): TappableContent = TappableContent(
                type = TappableContentUnionType.UNKNOWN
        )
    }
}
