/*
 * Holds one optional entry-point string for a Gson-serialized action payload. Values come from the
 * constructor, from Builder or from stub(), which sets the string to either null or a random
 * value. Builder's constructor is internal, so callers outside the module start from builder(),
 * builderWithDefaults() or toBuilder().
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipOpenBottomSheetCheckoutActionData_GsonTypeAdapter::class)
data class MembershipOpenBottomSheetCheckoutActionData(
    @get:JvmName("entryPointOverride")
    val entryPointOverride: String? = null
) {
    fun toBuilder() = Builder(
        entryPointOverride = entryPointOverride
    )

    class Builder internal constructor(
        private var entryPointOverride: String? = null
    ) {
        // Returns the same builder through apply, so setter calls can be chained before build().
        fun entryPointOverride(entryPointOverride: String?) = apply { this.entryPointOverride = entryPointOverride }
        fun build(): MembershipOpenBottomSheetCheckoutActionData {
            return MembershipOpenBottomSheetCheckoutActionData(
                entryPointOverride = entryPointOverride
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): MembershipOpenBottomSheetCheckoutActionData {
            return MembershipOpenBottomSheetCheckoutActionData(
                entryPointOverride = RandomUtil.nullableRandomString()
            )
        }
    }
}
