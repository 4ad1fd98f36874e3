/*
 * Describes a hub details page as an optional RichText header followed by an optional list of
 * UberCashHubSection entries, serialized by the Gson type adapter named on the class. A page can
 * be made directly, through copy, or through the Builder, which accepts any List and turns it into
 * a Guava ImmutableList only when build() runs. toBuilder followed by build gives an equal page,
 * because equals and hashCode look only at the header and the section list.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(HubDetailsPage_GsonTypeAdapter::class)
open class HubDetailsPage(
    @get:JvmName("header") open val header: RichText? = null,
    @get:JvmName("uberCashHubSections") open val uberCashHubSections: ImmutableList<UberCashHubSection>? = null
) {
    open fun toBuilder(): Builder = Builder(
        header = header,
        uberCashHubSections = uberCashHubSections
    )

    operator fun component1(): RichText? = header

    operator fun component2(): ImmutableList<UberCashHubSection>? = uberCashHubSections

    /**
     * Takes an ImmutableList directly, so unlike build() it makes no copy of the sections.
     */
    fun copy(
        header: RichText? = this.header,
        uberCashHubSections: ImmutableList<UberCashHubSection>? = this.uberCashHubSections
    ): HubDetailsPage = HubDetailsPage(header, uberCashHubSections)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HubDetailsPage) {
            return false
        }
        if (header != other.header) {
            return false
        }
        if (uberCashHubSections != other.uberCashHubSections) {
            return false
        }
        return true
    }

    /**
     * Section order matters: ImmutableList hashing follows element order, so reordered sections
     * give a different hash and also fail equals.
     */
    override fun hashCode(): Int =
        (header?.hashCode() ?: 0) * 31 + (uberCashHubSections?.hashCode() ?: 0)

    override fun toString(): String =
        "HubDetailsPage(header=$header, uberCashHubSections=$uberCashHubSections)"

    open class Builder(
        private var header: RichText? = null,
        private var uberCashHubSections: List<UberCashHubSection>? = null
    ) {
        open fun header(header: RichText?) = apply {
            this.header = header
        }

        /**
         * Keeps the caller's list reference until build() copies it; passing null clears the
         * sections, and build() then leaves them null.
         */
        open fun uberCashHubSections(uberCashHubSections: List<UberCashHubSection>?) = apply {
            this.uberCashHubSections = uberCashHubSections
        }

        /**
         * Only a non-null uberCashHubSections goes through ImmutableList.a. The header is passed on
         * unchanged.
         */
        open fun build(): HubDetailsPage = HubDetailsPage(
            header = header,
            uberCashHubSections = this.uberCashHubSections?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub values instead of the all-null state that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from RandomUtil and may be null. A non-null section list is made of
         * UberCashHubSection.stub() items and passed through ImmutableList.a, as build() does.
         */
        @JvmStatic
        fun stub(): HubDetailsPage = HubDetailsPage(
            header = RandomUtil.nullableOf { RichText.stub() },
            uberCashHubSections = RandomUtil.nullableRandomListOf { UberCashHubSection.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
