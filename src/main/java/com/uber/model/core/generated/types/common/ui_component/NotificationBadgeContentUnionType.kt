/*
 * Names which member of NotificationBadgeContent is set, with Wire integer values and Gson names.
 * It also turns integers back into members, both for the Wire EnumAdapter and for the message
 * decoder.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(NotificationBadgeContentUnionType_GsonTypeAdapter::class)
enum class NotificationBadgeContentUnionType(override val value: Int) : WireEnum {

    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "icon")
    ICON(2),

    @SerializedName(value = "number")
    NUMBER(3);

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<NotificationBadgeContentUnionType> = object: EnumAdapter<NotificationBadgeContentUnionType>(NotificationBadgeContentUnionType::class) {
            override fun fromValue(value: Int): NotificationBadgeContentUnionType {
                return NotificationBadgeContentUnionType.fromValue(value)
            }
        }
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> ICON
            3 -> NUMBER
            else -> UNKNOWN
        }
    }
}
