package com.uber.model.core.generated.edge.services.proto.integrationTest.child

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A first name, kept as its string (its stub wraps a String).
 */
@GsonSerializable(FirstName_GsonTypeAdapter::class)
open class FirstName(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): FirstName = FirstName(value)
    }
}
