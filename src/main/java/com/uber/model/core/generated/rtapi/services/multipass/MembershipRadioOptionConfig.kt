/*
 * Immutable layout settings for one radio option: the vertical alignment of the radio icon plus
 * two optional sets of edge insets, all null by default. Instances come from the constructor or
 * from Builder, which starts empty via builder() or seeded from an existing value via toBuilder().
 * Gson reads and writes the class through the adapter named in the annotation. stub() fills each
 * field with random data, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipRadioOptionConfig_GsonTypeAdapter::class)
data class MembershipRadioOptionConfig(
    @get:JvmName("radioIconVerticalAlignment")
    val radioIconVerticalAlignment: MembershipCardVerticalAlignment? = null,
    @get:JvmName("optionContentMargins")
    val optionContentMargins: PlatformEdgeInsets? = null,
    @get:JvmName("individualOptionMargins")
    val individualOptionMargins: PlatformEdgeInsets? = null
) {

    /**
     * Copies the current values into a new Builder, so edits on the builder never change this
     * instance, whose properties are read-only.
     */
    fun toBuilder() = Builder(
        radioIconVerticalAlignment = radioIconVerticalAlignment,
        optionContentMargins = optionContentMargins,
        individualOptionMargins = individualOptionMargins
    )

    class Builder(
        private var radioIconVerticalAlignment: MembershipCardVerticalAlignment? = null,
        private var optionContentMargins: PlatformEdgeInsets? = null,
        private var individualOptionMargins: PlatformEdgeInsets? = null
    ) {
        // Each setter returns the same Builder through apply so calls can be chained, and passing
        // null clears that field.
        fun radioIconVerticalAlignment(radioIconVerticalAlignment: MembershipCardVerticalAlignment?) =
            apply { this.radioIconVerticalAlignment = radioIconVerticalAlignment }

        fun optionContentMargins(optionContentMargins: PlatformEdgeInsets?) = apply {
            this.optionContentMargins = optionContentMargins
        }

        fun individualOptionMargins(individualOptionMargins: PlatformEdgeInsets?) = apply {
            this.individualOptionMargins = individualOptionMargins
        }

        // The builder can be reused, because each call makes a new instance from the values held
        // at that moment.
        fun build(): MembershipRadioOptionConfig = MembershipRadioOptionConfig(
            radioIconVerticalAlignment = radioIconVerticalAlignment,
            optionContentMargins = optionContentMargins,
            individualOptionMargins = individualOptionMargins
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is decided independently and may come out null, for example alignment set
         * while both insets are null.
         */
        @JvmStatic
        fun stub() = MembershipRadioOptionConfig(
            radioIconVerticalAlignment = RandomUtil.nullableRandomMemberOf(MembershipCardVerticalAlignment::class.java),
            optionContentMargins = RandomUtil.nullableOf { PlatformEdgeInsets.stub() },
            individualOptionMargins = RandomUtil.nullableOf { PlatformEdgeInsets.stub() }
        )
    }
}
