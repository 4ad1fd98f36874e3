/*
 * Wraps an optional list of Validation entries. The builder accepts any List, and build() copies
 * it into an ImmutableList, so later changes to the caller's list do not reach the built value. A
 * null list stays null rather than becoming empty.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Validations_GsonTypeAdapter::class)
data class Validations(
    @get:JvmName("validations") val validations: ImmutableList<Validation>? = null
) {

    fun toBuilder(): Builder {
        return Builder(validations)
    }

    class Builder(private var validations: List<Validation>? = null) {

        fun validations(validations: List<Validation>?): Builder {
            this.validations = validations
            return this
        }

        fun build(): Validations {
            // ImmutableList.copyOf rejects null elements, so a list holding a null entry makes
            // build() throw.
            return Validations(validations?.let { ImmutableList.copyOf(it) })
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): Validations {
            // The random list may itself be null; when it is present, each element is an
            // independent Validation.stub().
            return Validations(
                validations = RandomUtil.nullableRandomListOf { Validation.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

}
