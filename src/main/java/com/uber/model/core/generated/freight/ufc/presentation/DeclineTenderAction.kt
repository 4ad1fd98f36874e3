/*
 * Describes a tender decline with a required tender UUID and decline page and an optional content
 * hash, made through a Builder whose build() checks the required fields; stub() and
 * builderWithDefaults make random instances through that same Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * declinePage has no default but comes after the defaulted tenderContentHash, so a Kotlin call
 * that leaves out the hash must name declinePage, as in DeclineTenderAction(tenderUUID = id,
 * declinePage = page).
 */
@GsonSerializable(DeclineTenderAction_GsonTypeAdapter::class)
data class DeclineTenderAction(
    @get:JvmName("tenderUUID")
    val tenderUUID: UUID,
    @get:JvmName("tenderContentHash")
    val tenderContentHash: String? = null,
    @get:JvmName("declinePage")
    val declinePage: JobOfferDeclinePage
) {
    fun toBuilder() = Builder(tenderUUID, tenderContentHash, declinePage)

    class Builder(
        private var tenderUUID: UUID? = null,
        private var tenderContentHash: String? = null,
        private var declinePage: JobOfferDeclinePage? = null
    ) {
        fun tenderUUID(tenderUUID: UUID) = apply { this.tenderUUID = tenderUUID }
        fun tenderContentHash(tenderContentHash: String?) = apply { this.tenderContentHash = tenderContentHash }
        fun declinePage(declinePage: JobOfferDeclinePage) = apply { this.declinePage = declinePage }
        // tenderUUID is checked before declinePage, so with both unset the exception names
        // tenderUUID; a null tenderContentHash is kept as it is.
        fun build(): DeclineTenderAction = DeclineTenderAction(
            tenderUUID = tenderUUID ?: throw NullPointerException("tenderUUID is null!"),
            tenderContentHash = tenderContentHash,
            declinePage = declinePage ?: throw NullPointerException("declinePage is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = Builder()
            .tenderUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
            .tenderContentHash(RandomUtil.nullableRandomString())
            .declinePage(JobOfferDeclinePage.stub())
            .build()
    }
}
