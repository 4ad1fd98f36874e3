/*
 * Holds three optional values, two strings and a nullable flag, with a builder that copies them
 * into a new instance on build. stub() and an empty builder both leave all three null.
 */
package com.uber.model.core.generated.edge.services.employeelinking

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetJoinAccountSDUIContentRequest_GsonTypeAdapter::class)
open class GetJoinAccountSDUIContentRequest(
    private val employeeUUID: String? = null,
    private val profileName: String? = null,
    private val isCentralizedProfile: Boolean? = null
) {
    open fun employeeUUID(): String? = employeeUUID
    open fun profileName(): String? = profileName
    /**
     * The flag is a nullable Boolean with three states. Null is distinct from false in equals,
     * hashCode and toString.
     */
    open fun isCentralizedProfile(): Boolean? = isCentralizedProfile

    /**
     * Fields compare with ==, so nulls match each other. hashCode hashes the same three values in
     * the same order, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other is GetJoinAccountSDUIContentRequest && employeeUUID == other.employeeUUID && profileName == other.profileName && isCentralizedProfile == other.isCentralizedProfile

    override fun hashCode(): Int = java.util.Objects.hash(employeeUUID, profileName, isCentralizedProfile)

    override fun toString(): String = "GetJoinAccountSDUIContentRequest(employeeUUID=$employeeUUID, profileName=$profileName, isCentralizedProfile=$isCentralizedProfile)"

    open class Builder(
        private var employeeUUID: String? = null,
        private var profileName: String? = null,
        private var isCentralizedProfile: Boolean? = null
    ) {
        open fun employeeUUID(employeeUUID: String?) = apply { this.employeeUUID = employeeUUID }
        open fun profileName(profileName: String?) = apply { this.profileName = profileName }
        open fun isCentralizedProfile(isCentralizedProfile: Boolean?) = apply { this.isCentralizedProfile = isCentralizedProfile }
        open fun build(): GetJoinAccountSDUIContentRequest = GetJoinAccountSDUIContentRequest(employeeUUID, profileName, isCentralizedProfile)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetJoinAccountSDUIContentRequest = GetJoinAccountSDUIContentRequest()
    }
}
