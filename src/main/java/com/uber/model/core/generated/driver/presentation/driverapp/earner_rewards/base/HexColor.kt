/*
 * Wraps a String as its own HexColor type on top of TypeSafeString. The companion factories build
 * one from a raw string or from another TypeSafeString's value, or return null for null input;
 * none of them checks the string's format.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(HexColor_GsonTypeAdapter::class)
open class HexColor(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): HexColor {
            return wrap(other.get())
        }
        @JvmStatic
        fun wrap(value: String): HexColor {
            return HexColor(value)
        }
        @JvmStatic
        fun wrapOrNull(value: String?): HexColor? {
            return value?.let {
                HexColor(value)
            }
        }
    }
}
