/*
 * Wraps one optional UserAccountUserInfo as a response value serialized through
 * UserAccountGetUserInfoResponse_GsonTypeAdapter. It follows the same Builder, toBuilder and stub
 * pattern as the other models in this package.
 */
package com.uber.model.core.generated.rtapi.services.users_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.useraccount.UserAccountUserInfo
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UserAccountGetUserInfoResponse_GsonTypeAdapter::class)
data class UserAccountGetUserInfoResponse(
    /**
     * @nullable
     */
    @get:JvmName("userInfo")
    val userInfo: UserAccountUserInfo? = null
) {
    class Builder(
        private var userInfo: UserAccountUserInfo? = null
    ) {
        fun userInfo(userInfo: UserAccountUserInfo?) = apply { this.userInfo = userInfo }
        fun build(): UserAccountGetUserInfoResponse = UserAccountGetUserInfoResponse(
            userInfo = userInfo
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = UserAccountGetUserInfoResponse(
            userInfo = RandomUtil.nullableOf(UserAccountUserInfo.Companion::stub)
        )
    }

    fun toBuilder() = Builder(
        userInfo = userInfo
    )
}
