/*
 * Holds the data for an action that shares a job: a job UUID, two required strings and an optional
 * Product, read and written as JSON through the adapter named in the annotation. Instances come
 * from the constructor or from Builder, which gathers fields by chained setters and checks the
 * required ones only inside build(). toBuilder() seeds a Builder from an existing instance to make
 * an altered copy, and stub() fills every field from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(value = ShareJobAction_GsonTypeAdapter::class)
data class ShareJobAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("shareJobText") val shareJobText: String,
    @get:JvmName("shareJobMessage") val shareJobMessage: String,
    @get:JvmName("product") val product: Product? = null
) {
    fun toBuilder(): Builder {
        return Builder(jobUUID, shareJobText, shareJobMessage, product)
    }

    /**
     * Every field is nullable here so a half-filled builder can exist; only product may still be
     * null when build() runs.
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var shareJobText: String? = null,
        private var shareJobMessage: String? = null,
        private var product: Product? = null
    ) {
        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        open fun shareJobText(shareJobText: String) = apply { this.shareJobText = shareJobText }
        open fun shareJobMessage(shareJobMessage: String) = apply { this.shareJobMessage = shareJobMessage }
        open fun product(product: Product?) = apply { this.product = product }
        open fun build(): ShareJobAction {
            // Each missing required field throws NullPointerException naming it; for example
            // builder().jobUUID(id).build() fails on shareJobText.
            val jobUUID_ = jobUUID ?: throw NullPointerException("jobUUID is null!")
            val shareJobText_ = shareJobText ?: throw NullPointerException("shareJobText is null!")
            val shareJobMessage_ = shareJobMessage ?: throw NullPointerException("shareJobMessage is null!")
            val product_ = product
            return ShareJobAction(jobUUID_, shareJobText_, shareJobMessage_, product_)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because the stub fills all three required fields, build() on this builder passes
            // even if the caller sets nothing.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ShareJobAction {
            return ShareJobAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                shareJobText = RandomUtil.randomString(),
                shareJobMessage = RandomUtil.randomString(),
                product = RandomUtil.nullableOf(Product.Companion::stub)
            )
        }
    }
}
