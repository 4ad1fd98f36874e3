/*
 * Holds three optional strings for a blocker's title, subtitle and warning, with the same builder
 * and stub pattern as the other models here. Every field defaults to null, so an empty constructor
 * call, builder().build() and a Builder with no setters called all yield an instance whose three
 * properties are null. Data-class equality compares all three.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DistantDropoffBlockerContent_GsonTypeAdapter::class)
@ThriftElement
data class DistantDropoffBlockerContent(
    @Property @get:JvmName("blockerTitle") val blockerTitle: String? = null,
    @Property @get:JvmName("blockerSubtitle") val blockerSubtitle: String? = null,
    @Property @get:JvmName("blockerWarning") val blockerWarning: String? = null,
) {
    fun toBuilder(): Builder = Builder(
        blockerTitle,
        blockerSubtitle,
        blockerWarning,
    )

    @ThriftElement.Builder
    class Builder(
        private var blockerTitle: String? = null,
        private var blockerSubtitle: String? = null,
        private var blockerWarning: String? = null,
    ) {
        // Each setter assigns the value and returns this same Builder through apply, so calls
        // chain and a later call for the same field overwrites an earlier one. Null is accepted
        // and clears the field.
        fun blockerTitle(blockerTitle: String?): Builder = apply {
            this.blockerTitle = blockerTitle
        }

        fun blockerSubtitle(blockerSubtitle: String?): Builder = apply {
            this.blockerSubtitle = blockerSubtitle
        }

        fun blockerWarning(blockerWarning: String?): Builder = apply {
            this.blockerWarning = blockerWarning
        }

        fun build(): DistantDropoffBlockerContent = DistantDropoffBlockerContent(
            blockerTitle,
            blockerSubtitle,
            blockerWarning,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each string comes from RandomUtil.nullableRandomString rather than from a fixed value.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .blockerTitle(RandomUtil.nullableRandomString())
            .blockerSubtitle(RandomUtil.nullableRandomString())
            .blockerWarning(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): DistantDropoffBlockerContent = builderWithDefaults().build()
    }
}
