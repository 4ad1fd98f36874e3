/*
 * Defines an immutable request that carries a single load identifier string. The nested builder
 * collects that value and refuses to build without it. Instances come from builder(), from
 * toBuilder() on an existing request, or from stub(), which builds from builderWithDefaults() with
 * a random identifier.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewPromptsForLoadReq_GsonTypeAdapter::class)
@ThriftElement
data class GetReviewPromptsForLoadReq(
    @Property @get:JvmName("loadUUID") val loadUUID: String
) {
    /**
     * Builder for [GetReviewPromptsForLoadReq].
     */
    @ThriftElement.Builder
    class Builder(
        private var loadUUID: String? = null
    ) {
        fun loadUUID(loadUUID: String) = apply { this.loadUUID = loadUUID }

        @RequiredMethods("loadUUID")
        fun build(): GetReviewPromptsForLoadReq {
            // The builder's field is nullable but the data class needs a non-null value, so
            // build() fails when the setter was never called. For example, builder().build()
            // throws, while builder().loadUUID("a").build() succeeds.
            return GetReviewPromptsForLoadReq(
                loadUUID = loadUUID
                    ?: throw NullPointerException("loadUUID is null!")
            )
        }
    }

    fun toBuilder() = Builder(
        loadUUID = loadUUID
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        // Sets a random string, so stub() always passes the required check in build().
        @JvmStatic
        fun builderWithDefaults() = builder()
            .loadUUID(RandomUtil.randomString())
    }
}
