/*
 * Holds a user's role data as an immutable, Gson-serializable record of four optional values: two
 * role enums and two booleans. Values move from an instance into a Builder through toBuilder and
 * are changed through chainable setters. build then returns them as a new instance, and the
 * original instance is never changed. stub and builderWithDefaults give randomly filled instances
 * or builders.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.populous.UserRole
import com.uber.model.core.internal.RandomUtil

/**
 * Role info for a user
 */

@GsonSerializable(UserRoleInfo_GsonTypeAdapter::class)
data class UserRoleInfo(
    @get:JvmName("role") open val role: UserRole? = null,
    @get:JvmName("isAdmin") open val isAdmin: Boolean? = null,
    @get:JvmName("userRole") open val userRole: FreightUserRole? = null,
    @get:JvmName("isPrimaryContact") open val isPrimaryContact: Boolean? = null
) {
    open fun toBuilder() = Builder(
        role = role,
        isAdmin = isAdmin,
        userRole = userRole,
        isPrimaryContact = isPrimaryContact
    )

    open class Builder(
        private var role: UserRole? = null,
        private var isAdmin: Boolean? = null,
        private var userRole: FreightUserRole? = null,
        private var isPrimaryContact: Boolean? = null
    ) {
        // Each setter returns this same Builder through apply, so calls can be chained, and
        // passing null clears that field.
        open fun role(role: UserRole?) = apply { this.role = role }
        open fun isAdmin(isAdmin: Boolean?) = apply { this.isAdmin = isAdmin }
        open fun userRole(userRole: FreightUserRole?) = apply { this.userRole = userRole }
        open fun isPrimaryContact(isPrimaryContact: Boolean?) = apply { this.isPrimaryContact = isPrimaryContact }
        open fun build(): UserRoleInfo = UserRoleInfo(
            role = role,
            isAdmin = isAdmin,
            userRole = userRole,
            isPrimaryContact = isPrimaryContact
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each of the four fields is drawn independently and may come back null, and each enum
         * field takes a random constant of its enum class.
         */
        @JvmStatic
        fun stub() = UserRoleInfo(
            role = RandomUtil.nullableRandomMemberOf(UserRole::class.java),
            isAdmin = RandomUtil.nullableRandomBoolean(),
            userRole = RandomUtil.nullableRandomMemberOf(FreightUserRole::class.java),
            isPrimaryContact = RandomUtil.nullableRandomBoolean()
        )
    }
}
