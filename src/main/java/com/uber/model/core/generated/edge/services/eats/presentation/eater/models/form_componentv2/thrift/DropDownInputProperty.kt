/*
 * Describes one drop-down field of a form: a rich-text label, placeholder text, a
 * DropDownInputPayload union, an action type and an allowEmpty flag. Every field is optional, and
 * neither the constructor nor the Builder checks any of them. Readers must therefore handle null
 * for each field, including allowEmpty, where null is distinct from false.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DropDownInputProperty_GsonTypeAdapter::class)
data class DropDownInputProperty(
    @get:JvmName("label")
    val label: RichText? = null,
    @get:JvmName("placeholder")
    val placeholder: String? = null,
    @get:JvmName("payload")
    val payload: DropDownInputPayload? = null,
    @get:JvmName("actionType")
    val actionType: DropDownActionType? = null,
    @get:JvmName("allowEmpty")
    val allowEmpty: Boolean? = null,
) {

    /**
     * This is public, unlike the payload's internal toBuilder, so any caller can copy an instance
     * and change single fields.
     */
    fun toBuilder() = Builder(label, placeholder, payload, actionType, allowEmpty)

    class Builder(
        private var label: RichText? = null,
        private var placeholder: String? = null,
        private var payload: DropDownInputPayload? = null,
        private var actionType: DropDownActionType? = null,
        private var allowEmpty: Boolean? = null
    ) {

        fun label(label: RichText?) = apply { this.label = label }

        fun placeholder(placeholder: String?) = apply { this.placeholder = placeholder }

        fun payload(payload: DropDownInputPayload?) = apply { this.payload = payload }

        fun actionType(actionType: DropDownActionType?) = apply { this.actionType = actionType }

        fun allowEmpty(allowEmpty: Boolean?) = apply { this.allowEmpty = allowEmpty }

        // No checks are made, so build() on an empty Builder gives an instance with all five
        // fields null, equal to DropDownInputProperty().
        fun build(): DropDownInputProperty {
            return DropDownInputProperty(
                label = label,
                placeholder = placeholder,
                payload = payload,
                actionType = actionType,
                allowEmpty = allowEmpty,
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently either null or random. When payload is present, it is itself
         * a stub, whose type may not match the payload it carries.
         */
        @JvmStatic
        fun stub() = DropDownInputProperty(
            label = RandomUtil.nullableOf(RichText.Companion::stub),
            placeholder = RandomUtil.nullableRandomString(),
            payload = RandomUtil.nullableOf(DropDownInputPayload.Companion::stub),
            actionType = RandomUtil.nullableRandomMemberOf(DropDownActionType::class.java),
            allowEmpty = RandomUtil.nullableRandomBoolean(),
        )
    }
}
