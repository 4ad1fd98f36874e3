/*
 * Holds message metadata made of one optional backend session ID string. The Builder and toBuilder
 * produce modified copies, and stub fills the field with a random string or null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConsumerMessageMetaData_GsonTypeAdapter::class)
data class ConsumerMessageMetaData(
    @get:JvmName("backendSessionID") val backendSessionID: String? = null
) {

    fun toBuilder() = Builder(backendSessionID)

    class Builder(
        private var backendSessionID: String? = null
    ) {

        // Passing null clears the ID, and build accepts it without any check.
        fun backendSessionID(backendSessionID: String?) = apply { this.backendSessionID = backendSessionID }
        fun build(): ConsumerMessageMetaData {
            return ConsumerMessageMetaData(
                    backendSessionID = backendSessionID)
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The field comes from RandomUtil.nullableRandomString, so a stub may have a null session
         * ID.
         */
        @JvmStatic
        fun stub() = ConsumerMessageMetaData(
                backendSessionID = RandomUtil.nullableRandomString())
    }

}
