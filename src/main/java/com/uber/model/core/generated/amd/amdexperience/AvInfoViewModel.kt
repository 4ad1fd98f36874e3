/*
 * Groups an optional heading, a list of InfoSection bullets, a user preference and a RichText
 * disclaimer into one view model, which names AvInfoViewModel_GsonTypeAdapter for Gson, and every
 * field may be null. The Builder keeps the caller's list until build, where it is copied into a
 * Guava ImmutableList, so later edits to the caller's list do not reach a built model. stub
 * composes each part's own stub, and builderWithDefaults opens that stub for changes.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AvInfoViewModel_GsonTypeAdapter::class)
data class AvInfoViewModel(
    @get:JvmName("heading")
    val heading: Heading? = null,
    @get:JvmName("bulletSections")
    val bulletSections: ImmutableList<InfoSection>? = null,
    @get:JvmName("userPreference")
    val userPreference: UserPreference? = null,
    @get:JvmName("disclaimerText")
    val disclaimerText: RichText? = null,
) {

    /**
     * The stored ImmutableList is passed back as the builder's List, so a later build sends it through ImmutableList.a
     * again.
     */
    fun toBuilder() = Builder(
        heading = heading,
        bulletSections = bulletSections,
        userPreference = userPreference,
        disclaimerText = disclaimerText,
    )

    /**
     * The builder keeps bulletSections as a plain List, and it becomes ImmutableList only in build.
     */
    class Builder(
        private var heading: Heading? = null,
        private var bulletSections: List<InfoSection>? = null,
        private var userPreference: UserPreference? = null,
        private var disclaimerText: RichText? = null,
    ) {
        fun heading(heading: Heading?) = apply { this.heading = heading }

        // The reference is kept as given rather than copied, so changes made to the list before
        // build still appear in the built model.
        fun bulletSections(bulletSections: List<InfoSection>?) = apply { this.bulletSections = bulletSections }

        fun userPreference(userPreference: UserPreference?) = apply { this.userPreference = userPreference }

        fun disclaimerText(disclaimerText: RichText?) = apply { this.disclaimerText = disclaimerText }

        fun build(): AvInfoViewModel {
            return AvInfoViewModel(
                heading = heading,
                bulletSections = bulletSections?.let { ImmutableList.copyOf(it) },
                userPreference = userPreference,
                disclaimerText = disclaimerText,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): AvInfoViewModel {
            return AvInfoViewModel(
                heading = RandomUtil.nullableOf(Heading.Companion::stub),
                bulletSections = RandomUtil.nullableRandomListOf(InfoSection.Companion::stub)?.let {
                    ImmutableList.copyOf(
                        it,
                    )
                },
                userPreference = RandomUtil.nullableOf(UserPreference.Companion::stub),
                disclaimerText = RandomUtil.nullableOf(RichText.Companion::stub),
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
