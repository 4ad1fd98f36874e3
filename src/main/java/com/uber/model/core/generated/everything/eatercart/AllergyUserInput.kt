/*
 * Holds allergy input as an immutable value: a nullable allergen list and nullable free-text
 * instructions, both null by default. Values come from the constructor, from Builder.build, or
 * from stub, which fills both fields from RandomUtil; builderWithDefaults starts a Builder from
 * such a stub, and toBuilder turns a value back into a Builder for copy-and-change edits.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eats.Allergen
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AllergyUserInput_GsonTypeAdapter::class)
data class AllergyUserInput(
    @get:JvmName("allergens") val allergens: ImmutableList<Allergen>? = null,
    @get:JvmName("allergyInstructions") val allergyInstructions: String? = null
) {
    open class Builder(
        private var allergens: List<Allergen>? = null,
        private var allergyInstructions: String? = null
    ) {
        fun allergens(allergens: List<Allergen>?): Builder = apply {
            this.allergens = allergens
        }

        fun allergyInstructions(allergyInstructions: String?): Builder = apply {
            this.allergyInstructions = allergyInstructions
        }

        fun build(): AllergyUserInput {
            // The list goes through Guava's ImmutableList.copyOf, so later changes to the list
            // handed to the Builder do not reach the built value. A null list stays null, but a
            // list that holds a null element makes copyOf throw.
            return AllergyUserInput(
                allergens = allergens?.let { ImmutableList.copyOf(it) },
                allergyInstructions = allergyInstructions
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AllergyUserInput {
            return AllergyUserInput(
                allergens = RandomUtil.nullableRandomListOf(Allergen.Companion::stub)?.let { ImmutableList.copyOf(it) },
                allergyInstructions = RandomUtil.nullableRandomString()
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        allergens = allergens,
        allergyInstructions = allergyInstructions
    )
}
