/*
 * Wraps a raw String as its own identifier type so the compiler keeps it apart from plain strings
 * and other TypeSafeString subtypes; wrap matches the constructor, wrapOrNull maps null to null,
 * and wrapFrom rewraps another TypeSafeString's value.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(OrderItemValidationRuleID_GsonTypeAdapter::class)
open class OrderItemValidationRuleID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): OrderItemValidationRuleID {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): OrderItemValidationRuleID {
            return OrderItemValidationRuleID(value)
        }

        @JvmStatic
        fun wrapOrNull(nullable: String?): OrderItemValidationRuleID? {
            return if (nullable == null) null else OrderItemValidationRuleID(nullable)
        }
    }
}
