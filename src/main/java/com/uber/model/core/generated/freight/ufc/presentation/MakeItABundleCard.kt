/*
 * Describes a bundle-promotion card with a title, a description, a list of bundle options and
 * optional view-all text. The data class stores bundles as a Guava ImmutableList, while the
 * Builder accepts any List, and build() converts it with ImmutableList.copyOf. stub() and
 * builderWithDefaults() produce instances or builders filled with random values for every field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MakeItABundleCard_GsonTypeAdapter::class)
data class MakeItABundleCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("bundles") val bundles: ImmutableList<MakeItABundleOptionsCard>,
    @get:JvmName("viewAllBundlesText") val viewAllBundlesText: String? = null
) {

    fun toBuilder() = Builder(
        title = title,
        description = description,
        bundles = bundles,
        viewAllBundlesText = viewAllBundlesText
    )

    /**
     * The Builder holds bundles as a plain List. build() passes it through ImmutableList.a to get the ImmutableList
     * type that the data class stores.
     */
    class Builder(
        private var title: String? = null,
        private var description: String? = null,
        private var bundles: List<MakeItABundleOptionsCard>? = null,
        private var viewAllBundlesText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }

        fun description(description: String) = apply { this.description = description }

        fun bundles(bundles: List<MakeItABundleOptionsCard>) = apply { this.bundles = bundles }

        // Unlike the other setters, this one takes a nullable value, so passing null clears text
        // set earlier, for example by toBuilder().
        fun viewAllBundlesText(viewAllBundlesText: String?) = apply { this.viewAllBundlesText = viewAllBundlesText }

        // Title, description and bundles are required, and each throws NullPointerException when
        // never set; an empty bundles list is accepted, but ImmutableList.copyOf rejects null
        // elements inside the list.
        fun build(): MakeItABundleCard {
            return MakeItABundleCard(
                title = title ?: throw NullPointerException("title is null!"),
                description = description ?: throw NullPointerException("description is null!"),
                bundles = bundles?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("bundles is null!"),
                viewAllBundlesText = viewAllBundlesText
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): MakeItABundleCard {
            // The random list from RandomUtil goes through the same ImmutableList.copyOf
            // conversion that build() applies to a Builder list.
            return MakeItABundleCard(
                title = RandomUtil.randomString(),
                description = RandomUtil.randomString(),
                bundles = RandomUtil.randomListOf { MakeItABundleOptionsCard.stub() }.let { ImmutableList.copyOf(it) },
                viewAllBundlesText = RandomUtil.nullableRandomString()
            )
        }
    }
}
