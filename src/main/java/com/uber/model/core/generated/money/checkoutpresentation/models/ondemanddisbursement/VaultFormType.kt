/*
 * Wraps a plain String as a distinct VaultFormType type. wrap takes a non-null String, wrapOrNull
 * turns null into null and wraps anything else, and wrapFrom rewraps the string another
 * TypeSafeString returns from get().
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(VaultFormType_GsonTypeAdapter::class)
open class VaultFormType
    constructor(value: String) : TypeSafeString(value) {

    companion object {

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): VaultFormType {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): VaultFormType {
            return VaultFormType(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): VaultFormType? {
            value?.let {
                return VaultFormType(value)
            }
            return null
        }
    }
}
