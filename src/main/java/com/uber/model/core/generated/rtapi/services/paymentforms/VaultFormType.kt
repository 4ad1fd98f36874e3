package com.uber.model.core.generated.rtapi.services.paymentforms

import com.uber.model.core.wrapper.TypeSafeString

/** The kind of vault form the server is asked for (for example "banking_info"). */
open class VaultFormType(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): VaultFormType = VaultFormType(value)
    }
}
