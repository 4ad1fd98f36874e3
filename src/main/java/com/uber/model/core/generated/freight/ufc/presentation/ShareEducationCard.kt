/*
 * Holds one immutable card made of an education type, a required button title and an optional
 * description. It gives value equality, destructuring and copy, and a mutable Builder for filling
 * the card in steps. Builder.build() checks the non-null fields at runtime. toBuilder and
 * builderWithDefaults start a Builder from an existing card or from stub().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareEducationCard_GsonTypeAdapter::class)
open class ShareEducationCard(
    @get:JvmName("educationType") open val educationType: EducationType = EducationType.UNKNOWN,
    @get:JvmName("buttonTitle") open val buttonTitle: String,
    @get:JvmName("description") open val description: String? = null,
) {
    open fun toBuilder(): Builder {
        return Builder(
            educationType = educationType,
            buttonTitle = buttonTitle,
            description = description,
        )
    }

    operator fun component1(): EducationType = educationType

    operator fun component2(): String = buttonTitle

    operator fun component3(): String? = description

    fun copy(
        educationType: EducationType = this.educationType,
        buttonTitle: String = this.buttonTitle,
        description: String? = this.description,
    ): ShareEducationCard {
        return ShareEducationCard(educationType, buttonTitle, description)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check means an instance of a subclass with the same three values also compares
        // equal. This matches the hashCode below.
        if (other !is ShareEducationCard) return false
        if (educationType != other.educationType) return false
        if (buttonTitle != other.buttonTitle) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, and a null description adds 0. For example, hashes
        // 1 and 2 with no description give (1*31+2)*31 = 1023. Large values wrap on Int overflow.
        return (educationType.hashCode() * 31 + buttonTitle.hashCode()) * 31 + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShareEducationCard(educationType=$educationType, buttonTitle=$buttonTitle, description=$description)"
    }

    /**
     * The fields are nullable so the builder can be part-filled. From builder(), buttonTitle stays
     * null until it is set.
     */
    open class Builder(
        private var educationType: EducationType? = EducationType.UNKNOWN,
        private var buttonTitle: String? = null,
        private var description: String? = null,
    ) {
        open fun educationType(educationType: EducationType): Builder = apply { this.educationType = educationType }
        open fun buttonTitle(buttonTitle: String): Builder = apply { this.buttonTitle = buttonTitle }
        open fun description(description: String?): Builder = apply { this.description = description }
        open fun build(): ShareEducationCard {
            // This can only fail when null was passed to the Builder constructor, because the
            // setter accepts only a non-null EducationType.
            val educationType = educationType ?: throw NullPointerException("educationType is null!")
            // Throws if buttonTitle() was never called on a builder that came from builder().
            val buttonTitle = buttonTitle ?: throw NullPointerException("buttonTitle is null!")
            return ShareEducationCard(
                educationType = educationType,
                buttonTitle = buttonTitle,
                description = description,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ShareEducationCard(
            educationType = RandomUtil.randomMemberOf(EducationType::class.java),
            buttonTitle = RandomUtil.randomString(),
            description = RandomUtil.nullableRandomString(),
        )
    }
}
