package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(OfferUUID_GsonTypeAdapter::class)
class OfferUUID(value: String) : TypeSafeUuid(value) {
    companion object {
        /**
         * @return new typed uuid of type [OfferUUID]
         */
        @JvmStatic
        fun wrap(value: String): OfferUUID {
            return OfferUUID(value)
        }

        /**
         * @return wrapped [value] if [value] is not null, else null
         */
        @JvmStatic
        fun wrapOrNull(value: String?): OfferUUID? {
            // A null value yields null, not an OfferUUID wrapping null.
            return if (value != null) OfferUUID(value) else null
        }

        /**
         * Rewraps the raw string of any other TypeSafeUuid as an OfferUUID.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): OfferUUID {
            return wrap(other.get())
        }
    }
}
