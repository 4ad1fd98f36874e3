/*
 * Holds one validation entry made of an optional type, an optional rule and an optional error,
 * each nullable and null by default. It is serialized through the Gson adapter named in the
 * annotation. The mutable Builder holds copies of the three fields, and build() returns a new
 * immutable instance. toBuilder() goes the other way, so edits never change an existing value.
 * stub() fills the fields at random, and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Validation_GsonTypeAdapter::class)
data class Validation(
    @get:JvmName("type") val type: ValidationType? = null,
    @get:JvmName("rule") val rule: ValidationRule? = null,
    @get:JvmName("error") val error: ValidationError? = null
) {

    fun toBuilder(): Builder {
        return Builder(type, rule, error)
    }

    class Builder(private var type: ValidationType? = null,
    private var rule: ValidationRule? = null,
    private var error: ValidationError? = null) {

        fun type(type: ValidationType?): Builder {
            this.type = type
            return this
        }

        fun rule(rule: ValidationRule?): Builder {
            this.rule = rule
            return this
        }

        fun error(error: ValidationError?): Builder {
            this.error = error
            return this
        }

        /**
         * No field is required, so build() never throws, and any field left unset stays null.
         */
        fun build(): Validation {
            return Validation(type, rule, error)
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
        fun stub(): Validation {
            // Each field is independently either null or random; the rule and error come from
            // their own classes' stub().
            return Validation(
                type = RandomUtil.nullableRandomMemberOf(ValidationType::class.java),
                rule = RandomUtil.nullableOf { ValidationRule.stub() },
                error = RandomUtil.nullableOf { ValidationError.stub() }
            )
        }
    }

}
