/*
 * Holds the content of a location switcher: a header, a call-to-action text, a list of store chain
 * location options and a disclaimer, all nullable. The data class is immutable and is serialized
 * through the Gson adapter named in its annotation. Changes go through toBuilder() or builder(),
 * whose mutable Builder collects values until build() freezes the options list into an
 * ImmutableList. stub() and builderWithDefaults() produce randomly filled instances, and any field
 * may come out null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationSwitchData_GsonTypeAdapter::class)
data class LocationSwitchData(
    @get:JvmName("header") val header: RichText? = null,
    @get:JvmName("ctaButtonText") val ctaButtonText: RichText? = null,
    @get:JvmName("locationOptions") val locationOptions: ImmutableList<StoreChainLocationOption>? = null,
    @get:JvmName("disclaimer") val disclaimer: RichText? = null
) {
    /**
     * Passes the current fields straight through; the ImmutableList is held in the builder as a
     * plain List, and build() wraps it through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
            header = header,
            ctaButtonText = ctaButtonText,
            locationOptions = locationOptions,
            disclaimer = disclaimer
    )

    /**
     * Each setter stores its argument and returns this, so calls chain; nothing is checked or
     * copied until build().
     */
    open class Builder(
        private var header: RichText? = null,
        private var ctaButtonText: RichText? = null,
        private var locationOptions: List<StoreChainLocationOption>? = null,
        private var disclaimer: RichText? = null
    ) {

        fun header(header: RichText?): Builder {
            this.header = header
            return this
        }

        fun ctaButtonText(ctaButtonText: RichText?): Builder {
            this.ctaButtonText = ctaButtonText
            return this
        }

        // Keeps the caller's list by reference, so edits to a mutable list made before build()
        // appear in the built object, while later edits do not.
        fun locationOptions(locationOptions: List<StoreChainLocationOption>?): Builder {
            this.locationOptions = locationOptions
            return this
        }

        fun disclaimer(disclaimer: RichText?): Builder {
            this.disclaimer = disclaimer
            return this
        }

        // locationOptions is read into a local once, so the null check and ImmutableList.copyOf see the same
        // value. A null list stays null and is not turned into an empty one.
        fun build(): LocationSwitchData {
            val locationOptions = this.locationOptions
            return LocationSwitchData(
                    header = header,
                    ctaButtonText = ctaButtonText,
                    locationOptions = locationOptions?.let { ImmutableList.copyOf(it) },
                    disclaimer = disclaimer
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so a field left unset keeps its random value, which may be
         * null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LocationSwitchData(
                header = RandomUtil.nullableOf { RichText.stub() },
                ctaButtonText = RandomUtil.nullableOf { RichText.stub() },
                locationOptions = RandomUtil.nullableRandomListOf { StoreChainLocationOption.stub() }?.let { ImmutableList.copyOf(it) },
                disclaimer = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
