/*
 * Gives this package its own UUID string type on top of TypeSafeUuid. wrapFrom re-wraps another
 * TypeSafeUuid's string, and wrapOrNull returns null for a null string instead of building an
 * instance.
 */
package com.uber.model.core.generated.money.paymentintegration

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {
	companion object {
		@JvmStatic
		fun wrapFrom(other: TypeSafeUuid): UUID = wrap(other.get())

		@JvmStatic
		fun wrap(value: String): UUID = UUID(value)

		@JvmStatic
		fun wrapOrNull(s: String?): UUID? = if (s != null) UUID(s) else null
	}
}
