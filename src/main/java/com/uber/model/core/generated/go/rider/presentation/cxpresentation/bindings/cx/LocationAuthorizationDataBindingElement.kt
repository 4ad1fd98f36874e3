/*
 * Carries one optional LocationAuthorizationState in an immutable value that implements
 * BaseDataBindingElement with an Int type argument. It has a chainable Builder, and toBuilder
 * copies the state into it. stub picks the state with RandomUtil.nullableRandomMemberOf over the
 * LocationAuthorizationState class, and builderWithDefaults turns that stub into a Builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationAuthorizationDataBindingElement_GsonTypeAdapter::class)
data class LocationAuthorizationDataBindingElement(
    @get:JvmName("locationAuthorizationState")
    val locationAuthorizationState: LocationAuthorizationState? = null,
) : BaseDataBindingElement<Int> {
    fun toBuilder(): Builder {
        return Builder(locationAuthorizationState)
    }

    class Builder(
        private var locationAuthorizationState: LocationAuthorizationState? = null,
    ) {
        fun locationAuthorizationState(
            locationAuthorizationState: LocationAuthorizationState?
        ): Builder {
            // Null is accepted and replaces any state set before; build passes the field through
            // unchanged.
            apply { this.locationAuthorizationState = locationAuthorizationState }

            return this
        }

        fun build(): LocationAuthorizationDataBindingElement {
            return LocationAuthorizationDataBindingElement(locationAuthorizationState)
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
        fun stub(): LocationAuthorizationDataBindingElement {
            return LocationAuthorizationDataBindingElement(
                locationAuthorizationState =
                    RandomUtil.nullableRandomMemberOf(LocationAuthorizationState::class.java)
            )
        }
    }
}
