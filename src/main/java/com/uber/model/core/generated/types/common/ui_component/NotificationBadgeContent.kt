/*
 * Models a union that holds either a platform icon or a number for a notification badge, plus a
 * type saying which member is meant. The companion ADAPTER writes only the icon (tag 2), the
 * number (tag 3) and any preserved unknown bytes. Type is never written, and decoding rebuilds it
 * from the tags it reads. Values are built through Builder, toBuilder or the create factories,
 * because newBuilder always throws.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(NotificationBadgeContent_GsonTypeAdapter::class)
data class NotificationBadgeContent @JvmOverloads constructor(
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("number") val number: Int? = null,
    @get:JvmName("type") val type: NotificationBadgeContentUnionType = NotificationBadgeContentUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<NotificationBadgeContent, Nothing>(ADAPTER, unknownItems) {

    /**
     * Computed once, on the first toString call. The member shown depends on which fields are set,
     * not on type. A non-null icon wins, then number, and unknownItems is shown only when both are
     * null. For example, icon null, number 5 and type NUMBER give
     * "NotificationBadgeContent(type=NUMBER, number=5)".
     */
    internal val _toString: String by lazy {
        val key: String
        val valueString: String
        if(icon == null && number == null) {
            key = "unknownItems"
            valueString = unknownItems.toString()
        } else if(icon != null) {
            key = "icon"
            valueString = icon.toString()
        } else {
            key = "number"
            valueString = number.toString()
        }
        "NotificationBadgeContent(type=$type, $key=$valueString)"
    }
    fun isIcon(): Boolean {
        return type == NotificationBadgeContentUnionType.ICON
    }
    fun isNumber(): Boolean {
        return type == NotificationBadgeContentUnionType.NUMBER
    }
    /**
     * Message requires this override, but the Nothing return type means it can only throw, so use
     * toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }
    override fun equals(other: Any?): Boolean {
        if(other === this) {
            return true
        }
        // unknownItems is left out, so values that differ only in preserved unknown bytes compare
        // equal; hashCode uses the same fields.
        return other is NotificationBadgeContent && icon == other.icon && number == other.number && type == other.type
    }
    override fun hashCode(): Int {
        // For example, icon null and number 5 give (0 * 31 + 5) * 31 + type.hashCode().
        return ((if(icon != null) icon.hashCode() else 0) * 31 + if(number != null) number.hashCode() else 0) * 31 + type.hashCode()
    }
    override fun toString(): String {
        return _toString
    }

    /**
     * type is nullable only in this constructor, and build rejects a null passed here; the type
     * setter accepts only non-null values.
     */
    open class Builder(private var icon: PlatformIcon? = null, private var number: Int? = null, private var type: NotificationBadgeContentUnionType? = NotificationBadgeContentUnionType.UNKNOWN) {
        open fun icon(icon: PlatformIcon?): Builder = apply {
            this.icon = icon
        }
        open fun number(number: Int?): Builder = apply {
            this.number = number
        }
        open fun type(type: NotificationBadgeContentUnionType): Builder = apply {
            this.type = type
        }
        open fun build(): NotificationBadgeContent {
            return NotificationBadgeContent(icon, number, type ?: throw NullPointerException("type is null!"))
        }
    }
    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<NotificationBadgeContent> = object: ProtoAdapter<NotificationBadgeContent>(FieldEncoding.LENGTH_DELIMITED, NotificationBadgeContent::class) {
            override fun encodedSize(value: NotificationBadgeContent): Int {
                // Must agree with encode. Null fields add no bytes, and type adds none because it
                // is not serialized.
                return PlatformIcon.ADAPTER.encodedSizeWithTag(2, value.icon) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.number) + value.unknownItems.size
            }
            override fun encode(writer: ProtoWriter, value: NotificationBadgeContent) {
                PlatformIcon.ADAPTER.encodeWithTag(writer, 2, value.icon)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.number)
                // Unknown fields captured during decode are written back, so they survive a round
                // trip.
                writer.writeBytes(value.unknownItems)
            }
            public override fun decode(reader: ProtoReader): NotificationBadgeContent {
                var icon: PlatformIcon? = null
                var number: Int? = null
                var type: NotificationBadgeContentUnionType = NotificationBadgeContentUnionType.UNKNOWN
                val token = reader.beginMessage()
                while(true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The union type is taken from the first tag that maps to a known member.
                    if(type == NotificationBadgeContentUnionType.UNKNOWN) {
                        // fromValue maps tag 2 to ICON, tag 3 to NUMBER and every other tag to
                        // UNKNOWN, so unrecognized tags leave type open for a later member tag. If
                        // both 2 and 3 appear, both fields are kept, but type reflects the earlier
                        // one.
                        type = NotificationBadgeContentUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> icon = PlatformIcon.ADAPTER.decode(reader)
                        3 -> number = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotificationBadgeContent(icon, number, type ?: throw missingRequiredFields(type, "type"), reader.endMessageAndGetUnknownFields(token))
            }
            override fun redact(value: NotificationBadgeContent): NotificationBadgeContent {
                // Clears only the unknown bytes; icon, number and type pass through unchanged.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Chooses icon, number and type independently through RandomUtil.
         */
        @JvmStatic
        fun stub() = NotificationBadgeContent(icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java), number = RandomUtil.nullableRandomInt(), type = RandomUtil.randomMemberOf(NotificationBadgeContentUnionType::class.java))
        @JvmStatic
        fun createIcon(icon: PlatformIcon?) = NotificationBadgeContent(icon = icon, type = NotificationBadgeContentUnionType.ICON)
        @JvmStatic
        fun createNumber(number: Int?) = NotificationBadgeContent(number = number, type = NotificationBadgeContentUnionType.NUMBER)
        @JvmStatic
        fun createUnknown() = NotificationBadgeContent(type = NotificationBadgeContentUnionType.UNKNOWN)
    }
    internal fun toBuilder(): Builder {
        return Builder(icon, number, type)
    }
    fun isUnknown(): Boolean {
        return type == NotificationBadgeContentUnionType.UNKNOWN
    }
}
