package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(UberCashHub_GsonTypeAdapter::class)
data class UberCashHub(
    @get:JvmName("header") val header: RichText? = null,
    @get:JvmName("uberCashHubSections") val uberCashHubSections: x_2<UberCashHubSection>? = null
) {

    /**
     * Takes a plain List while the model stores x_2, so toBuilder can hand the stored sections
     * straight back.
     */
    class Builder(
        private var header: RichText? = null,
        private var uberCashHubSections: List<UberCashHubSection>? = null
    ) {
        
        fun header(header: RichText?) = apply { this.header = header }
        fun uberCashHubSections(uberCashHubSections: List<UberCashHubSection>?) = apply { this.uberCashHubSections = uberCashHubSections }
        
        /**
         * Sections are wrapped with x_2.a; a null list stays null rather than becoming empty.
         */
        fun build(): UberCashHub {
            return UberCashHub(
                header = header,
                uberCashHubSections = this.uberCashHubSections?.let { x_2.a(it) }
            )
        }
    }

    fun toBuilder() = Builder(header, uberCashHubSections)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        

        // Sections go through the same x_2.a wrapping as build(), so stubs and built instances
        // hold the same field type.
        @JvmStatic
        fun stub() = UberCashHub(
            header = RandomUtil.nullableOf { RichText.stub() },
            uberCashHubSections = RandomUtil.nullableRandomListOf { UberCashHubSection.stub() }?.let { x_2.a(it) }
        )
    }
}
