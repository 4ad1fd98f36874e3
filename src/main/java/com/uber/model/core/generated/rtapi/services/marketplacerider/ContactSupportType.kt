/*
 * Maps the protobuf integers 0, 1 and 2 to enum constants, and each constant's value maps back to
 * its integer. ADAPTER hands integer decoding to fromValue.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Type of help node used for the contact support entry.
 */
@GsonSerializable(ContactSupportType_GsonTypeAdapter::class)
enum class ContactSupportType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    CONTACT_SUPPORT_TYPE_HELP(1),
    CONTACT_SUPPORT_TYPE_USEP(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContactSupportType> = object : EnumAdapter<ContactSupportType>(ContactSupportType::class) {
            override fun fromValue(value: Int): ContactSupportType = ContactSupportType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ContactSupportType {
            return when (value) {
                0 -> UNKNOWN
                1 -> CONTACT_SUPPORT_TYPE_HELP
                2 -> CONTACT_SUPPORT_TYPE_USEP
                else -> UNKNOWN
            }
        }
    }
}
