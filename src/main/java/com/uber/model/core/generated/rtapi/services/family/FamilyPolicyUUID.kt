/*
 * Gives policy identifiers their own TypeSafeUuid subtype, so a group or member id can't be passed
 * where a policy id is expected.
 */
package com.uber.model.core.generated.rtapi.services.family

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(FamilyPolicyUUID_GsonTypeAdapter::class)
class FamilyPolicyUUID(value: String) : TypeSafeUuid(value = value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): FamilyPolicyUUID = com.uber.model.core.generated.rtapi.services.family.FamilyPolicyUUID(value = value)

        /**
         * Re-wraps the string of any TypeSafeUuid, such as a FamilyGroupUUID, as a
         * FamilyPolicyUUID.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): FamilyPolicyUUID = wrap(other.get())

        /**
         * Null gives null; any other string goes through wrap.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): FamilyPolicyUUID? = if (value != null) wrap(value) else null
    }
}
