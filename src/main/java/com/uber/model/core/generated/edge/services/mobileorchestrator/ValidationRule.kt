/*
 * Models a tagged union of validation rules: type names the active case and textValidationRule
 * carries the payload for the text case. The constructor does not tie the two together, so a value
 * may have a type with no payload, or a payload under UNKNOWN. createTextValidationRule and
 * createUnknown set the type to match the case they build. toString returns a string built on
 * first use from both fields and reused after that.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ValidationRule_GsonTypeAdapter::class)
data class ValidationRule(
    @get:JvmName("textValidationRule") val textValidationRule: TextValidationRule? = null,
    @get:JvmName("type") val type: ValidationRuleUnionType = ValidationRuleUnionType.UNKNOWN
) {

    // Built once on first use and cached.
    internal val _toString: String by lazy {
        "ValidationRule(type=$type, textValidationRule=${textValidationRule.toString()})"
    }

    override fun toString(): String {
        return _toString
    }

    fun isTextValidationRule(): Boolean {
        return type == ValidationRuleUnionType.TEXT_VALIDATION_RULE
    }

    /**
     * Because this is internal, code outside the module reaches it only through
     * builderWithDefaults().
     */
    internal fun toBuilder(): Builder {
        return Builder(textValidationRule, type)
    }

    fun isUnknown(): Boolean {
        return type == ValidationRuleUnionType.UNKNOWN
    }

    /**
     * The builder's type is nullable although the property is not, and it starts as UNKNOWN, so a
     * plain builder() with no type(...) call builds an UNKNOWN rule.
     */
    class Builder(private var textValidationRule: TextValidationRule? = null,
    private var type: ValidationRuleUnionType? = ValidationRuleUnionType.UNKNOWN) {

        fun textValidationRule(textValidationRule: TextValidationRule?): Builder {
            this.textValidationRule = textValidationRule
            return this
        }

        fun type(type: ValidationRuleUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): ValidationRule {
            // Guards the nullable builder field before passing it to the non-null constructor
            // parameter.
            val type = this.type ?: throw NullPointerException("type is null!")
            return ValidationRule(textValidationRule, type)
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
        fun createTextValidationRule(rule: TextValidationRule?): ValidationRule {
            // A null rule still gets type TEXT_VALIDATION_RULE, so isTextValidationRule() can
            // return true while textValidationRule is null.
            return ValidationRule(textValidationRule = rule, type = ValidationRuleUnionType.TEXT_VALIDATION_RULE)
        }

        @JvmStatic
        fun createUnknown(): ValidationRule {
            return ValidationRule(type = ValidationRuleUnionType.UNKNOWN)
        }

        @JvmStatic
        fun stub(): ValidationRule {
            // The payload and type are picked independently, so a stub may pair UNKNOWN with a
            // text rule, or TEXT_VALIDATION_RULE with a null one.
            return ValidationRule(
                textValidationRule = RandomUtil.nullableOf { TextValidationRule.stub() },
                type = RandomUtil.randomMemberOf(ValidationRuleUnionType::class.java)
            )
        }
    }

}
