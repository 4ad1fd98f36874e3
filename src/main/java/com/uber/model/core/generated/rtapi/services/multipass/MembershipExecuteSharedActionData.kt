/*
 * Wraps one optional shared action data ID in an immutable data class with the same builder
 * pattern: toBuilder copies the field into a Builder, the setter chains through apply, and build
 * returns a new instance. stub fills the ID from a RandomUtil helper.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipExecuteSharedActionData_GsonTypeAdapter::class)
data class MembershipExecuteSharedActionData(
    @get:JvmName("sharedActionDataID") val sharedActionDataID: String? = null
) {
    
    fun toBuilder() = Builder(
        sharedActionDataID
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = MembershipExecuteSharedActionData(
            sharedActionDataID = RandomUtil.nullableRandomString()
        )
    }
    
    /**
     * A Builder from builder() starts with a null ID, so calling build() without the setter gives
     * an instance equal to MembershipExecuteSharedActionData().
     */
    class Builder(
        private var sharedActionDataID: String? = null
    ) {
        fun sharedActionDataID(sharedActionDataID: String?) = apply { this.sharedActionDataID = sharedActionDataID }
        
        fun build() = MembershipExecuteSharedActionData(
            sharedActionDataID = sharedActionDataID
        )
    }
}
