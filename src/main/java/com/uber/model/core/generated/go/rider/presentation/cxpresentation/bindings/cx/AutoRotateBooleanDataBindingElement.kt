/*
 * Holds one required Boolean, isAutoRotateActive, as a data binding element typed with Boolean.
 * Instances come from the constructor, from Builder, or from stub, which picks a random value.
 * toBuilder copies an instance back into a Builder, so builderWithDefaults can start from a random
 * stub and let callers override the value.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutoRotateBooleanDataBindingElement_GsonTypeAdapter::class)
data class AutoRotateBooleanDataBindingElement(val isAutoRotateActive: Boolean) : BaseDataBindingElement<Boolean> {
    fun toBuilder(): Builder {
        return Builder(isAutoRotateActive)
    }

    /**
     * Stores the value as a nullable Boolean so that build can tell when the setter was never
     * called.
     */
    class Builder(private var isAutoRotateActive: Boolean? = null) {
        fun isAutoRotateActive(isAutoRotateActive: Boolean): Builder {
            this.isAutoRotateActive = isAutoRotateActive
            return this
        }

        fun build(): AutoRotateBooleanDataBindingElement {
            // Fails fast when the value was never set: builder().build() throws
            // NullPointerException, while builder().isAutoRotateActive(false).build() yields
            // false.
            val isAutoRotateActive = this.isAutoRotateActive
                    ?: throw NullPointerException("isAutoRotateActive is null!")
            return AutoRotateBooleanDataBindingElement(
                    isAutoRotateActive = isAutoRotateActive)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AutoRotateBooleanDataBindingElement {
            return AutoRotateBooleanDataBindingElement(
                    isAutoRotateActive = RandomUtil.randomBoolean())
        }
    }
}
