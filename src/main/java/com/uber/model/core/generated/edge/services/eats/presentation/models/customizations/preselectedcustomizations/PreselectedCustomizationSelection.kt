/*
 * Holds one preselected customization choice for display as an immutable value, with every field
 * optional and null by default. The fields are an order item, three rich-text labels, messages for
 * the selected and deselected states, a selection flag and an analytics tag. To make an edit, call
 * toBuilder(), chain setters on Builder, then call build(), which returns a new instance and
 * leaves the original unchanged. stub() fills nested values through their own stub() methods and
 * the rest through RandomUtil, and builderWithDefaults() starts a builder from that result.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.OrderItem
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreselectedCustomizationSelection_GsonTypeAdapter::class)
data class PreselectedCustomizationSelection(
    @get:JvmName("item") val item: OrderItem? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("selectedMessage") val selectedMessage: String? = null,
    @get:JvmName("isSelected") val isSelected: Boolean? = null,
    @get:JvmName("deselectedMessage") val deselectedMessage: String? = null,
    @get:JvmName("analyticsTag") val analyticsTag: String? = null,
){
    /**
     * All eight arguments are positional and must match the Builder constructor's order. Several
     * neighbours share a type, such as title, subtitle and description, so a misordering would
     * compile and quietly move values between fields.
     */
    fun toBuilder() = Builder(item, title, subtitle, description, selectedMessage, isSelected, deselectedMessage, analyticsTag)
    class Builder(
        private var item: OrderItem? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var description: RichText? = null,
        private var selectedMessage: String? = null,
        private var isSelected: Boolean? = null,
        private var deselectedMessage: String? = null,
        private var analyticsTag: String? = null,
    ) {
        fun item(item: OrderItem?) = apply { this.item = item }
        fun title(title: RichText?) = apply { this.title = title }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun description(description: RichText?) = apply { this.description = description }
        fun selectedMessage(selectedMessage: String?) = apply { this.selectedMessage = selectedMessage }
        // Passing null puts the flag back to the unset state, which is distinct from false.
        fun isSelected(isSelected: Boolean?) = apply { this.isSelected = isSelected }
        fun deselectedMessage(deselectedMessage: String?) = apply { this.deselectedMessage = deselectedMessage }
        fun analyticsTag(analyticsTag: String?) = apply { this.analyticsTag = analyticsTag }
        // Fields are passed by name, so this call does not depend on the constructor's parameter
        // order.
        fun build() = PreselectedCustomizationSelection(
            item = item,
            title = title,
            subtitle = subtitle,
            description = description,
            selectedMessage = selectedMessage,
            isSelected = isSelected,
            deselectedMessage = deselectedMessage,
            analyticsTag = analyticsTag,
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = PreselectedCustomizationSelection(
            item = RandomUtil.nullableOf { OrderItem.stub() },
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() },
            description = RandomUtil.nullableOf { RichText.stub() },
            selectedMessage = RandomUtil.nullableRandomString(),
            isSelected = RandomUtil.nullableRandomBoolean(),
            deselectedMessage = RandomUtil.nullableRandomString(),
            analyticsTag = RandomUtil.nullableRandomString(),
        )
    }
}
