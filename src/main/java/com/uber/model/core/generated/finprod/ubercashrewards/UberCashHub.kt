package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(UberCashHub_GsonTypeAdapter::class)
data class UberCashHub(
    @get:JvmName("header") val header: RichText? = null,
    @get:JvmName("uberCashHubSections") val uberCashHubSections: ImmutableList<UberCashHubSection>? = null
) {

    /**
     * Takes a plain List while the model stores ImmutableList, so toBuilder can hand the stored sections
     * straight back.
     */
    class Builder(
        private var header: RichText? = null,
        private var uberCashHubSections: List<UberCashHubSection>? = null
    ) {
        
        fun header(header: RichText?) = apply { this.header = header }
        fun uberCashHubSections(uberCashHubSections: List<UberCashHubSection>?) = apply { this.uberCashHubSections = uberCashHubSections }
        
        /**
         * Sections are wrapped with ImmutableList.a; a null list stays null rather than becoming empty.
         */
        fun build(): UberCashHub {
            return UberCashHub(
                header = header,
                uberCashHubSections = this.uberCashHubSections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    fun toBuilder() = Builder(header, uberCashHubSections)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        

        // Sections go through the same ImmutableList.a wrapping as build(), so stubs and built instances
        // hold the same field type.
        @JvmStatic
        fun stub() = UberCashHub(
            header = RandomUtil.nullableOf { RichText.stub() },
            uberCashHubSections = RandomUtil.nullableRandomListOf { UberCashHubSection.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
