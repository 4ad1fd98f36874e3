/*
 * Carries no data of its own: its only constructor property is internal and transient and defaults
 * to null. Builder.build() and stub() both leave that property null, so the instances they return
 * compare equal as data class values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SylaRoEntryPointAction_GsonTypeAdapter::class)
data class SylaRoEntryPointAction @JvmOverloads constructor(
        @Transient
        internal val syntheticFieldDoNotUse: Boolean? = null
) {
    open class Builder() {

        open fun build(): SylaRoEntryPointAction {
            return SylaRoEntryPointAction()
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }


        @JvmStatic
        fun stub(): SylaRoEntryPointAction {
            return SylaRoEntryPointAction()
        }
    }

}
