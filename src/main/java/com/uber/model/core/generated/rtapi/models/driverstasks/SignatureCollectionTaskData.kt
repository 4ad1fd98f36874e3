/*
 * Holds a recipient name and a legal disclaimer as a value with two read-only properties, built
 * through a mutable Builder whose setters return the same Builder so calls chain in any order.
 * build checks both fields only at the end, and toBuilder copies both current values into a new
 * Builder so a changed copy can be made without touching the original.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SignatureCollectionTaskData_GsonTypeAdapter::class)
@ThriftElement
data class SignatureCollectionTaskData(
    @get:JvmName("recipientName") @Property val recipientName: String,
    @get:JvmName("legalDisclaimer") @Property val legalDisclaimer: String
) {

    /**
     * The returned Builder starts with both fields already set, and its setters accept only
     * non-null strings, so build on it succeeds with or without further calls.
     */
    fun toBuilder(): Builder {
        return Builder(recipientName, legalDisclaimer)
    }

    @ThriftElement.Builder
    class Builder(private var recipientName: String? = null, private var legalDisclaimer: String? = null) {

        fun recipientName(recipientName: String): Builder {
            this.recipientName = recipientName

            return this
        }

        fun legalDisclaimer(legalDisclaimer: String): Builder {
            this.legalDisclaimer = legalDisclaimer

            return this
        }

        @RequiredMethods("recipientName", "legalDisclaimer")
        fun build(): SignatureCollectionTaskData {
            // The fields are checked in argument order, so if neither was set the exception names
            // recipientName.
            return SignatureCollectionTaskData(
                recipientName ?:
            throw NullPointerException("recipientName is null!"),
                legalDisclaimer ?:
            throw NullPointerException("legalDisclaimer is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call fills both required fields with a new random string from RandomUtil, so
            // the result can always be built.
            return builder()
                .recipientName(RandomUtil.randomString())
                .legalDisclaimer(RandomUtil.randomString())
        }

        @JvmStatic
        fun stub(): SignatureCollectionTaskData {
            return builderWithDefaults().build()
        }
    }

}
