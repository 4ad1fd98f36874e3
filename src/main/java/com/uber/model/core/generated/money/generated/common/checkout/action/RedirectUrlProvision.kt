/*
 * Carries no visible data. Its one field is internal, marked transient and always null here, since
 * both build and stub return the same empty value, so any two such instances compare equal.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RedirectUrlProvision_GsonTypeAdapter::class)
data class RedirectUrlProvision(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {
    /**
     * Builder for [RedirectUrlProvision].
     */
    class Builder {

        fun build() = RedirectUrlProvision()
    }
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun stub() = RedirectUrlProvision()
    }
}
