/*
 * Holds the content of an onboarding page (a header text, a header illustration, a list of row
 * sections and a bottom button) as an immutable, Gson-serializable value in which every field may
 * be null. Instances are made directly, through the mutable Builder, or through stub(), which
 * fills each field with a random stub or leaves it null. toBuilder() and builderWithDefaults()
 * turn an instance back into a Builder, so a copy can be changed field by field and rebuilt.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GiftShopOnboardingPage_GsonTypeAdapter::class)
data class GiftShopOnboardingPage(

    @get:JvmName("header") val header: StyledText? = null,

    @get:JvmName("headerImage") val headerImage: PlatformIllustration? = null,

    @get:JvmName("descriptions") val descriptions: ImmutableList<RowSection>? = null,

    @get:JvmName("bottomButton") val bottomButton: RichText? = null,
) {

    /**
     * The Builder keeps descriptions as a plain List, so callers may pass any list type. It is
     * copied only in build(), so changes made to the passed list after build() do not reach the
     * built page.
     */
    class Builder(
        private var header: StyledText? = null,
        private var headerImage: PlatformIllustration? = null,
        private var descriptions: List<RowSection>? = null,
        private var bottomButton: RichText? = null,
    ) {
        fun header(header: StyledText?) = apply { this.header = header }
        fun headerImage(headerImage: PlatformIllustration?) = apply { this.headerImage = headerImage }
        fun descriptions(descriptions: List<RowSection>?) = apply { this.descriptions = descriptions }
        fun bottomButton(bottomButton: RichText?) = apply { this.bottomButton = bottomButton }
        /**
         * A null descriptions list stays null. Only a non-null list goes through ImmutableList.a.
         */
        fun build(): GiftShopOnboardingPage = GiftShopOnboardingPage(header = header, headerImage = headerImage,
                descriptions = descriptions?.let { ImmutableList.copyOf(it) }, bottomButton = bottomButton)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftShopOnboardingPage = GiftShopOnboardingPage(
                header = RandomUtil.nullableOf(StyledText.Companion::stub),
                headerImage = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                descriptions = RandomUtil.nullableRandomListOf(RowSection.Companion::stub)?.let { ImmutableList.copyOf(it) },
                bottomButton = RandomUtil.nullableOf(RichText.Companion::stub),
            )
    }

    fun toBuilder() = Builder(header = header, headerImage = headerImage, descriptions = descriptions,
            bottomButton = bottomButton)
}
