/*
 * Holds one sort-and-filter option as an immutable data class whose twelve fields are all nullable
 * and default to null, paired with a mutable Builder for step-by-step construction and copying.
 * toBuilder copies every field into a Builder, the Builder's chained setters overwrite fields one
 * at a time, and build creates a fresh option from the Builder's current state. The companion
 * offers an empty builder, a stub whose field values come from RandomUtil, and a builder seeded
 * from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.mobile.sdui.ComposedBackgroundColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SortAndFilterOption_GsonTypeAdapter::class)
data class SortAndFilterOption(
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("selected") val selected: Boolean? = null,
    @get:JvmName("value") val value: String? = null,
    @get:JvmName("badge") val badge: Badge? = null,
    @get:JvmName("tooltipText") val tooltipText: String? = null,
    @get:JvmName("itemModel") val itemModel: ItemModel? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("selectedTitle") val selectedTitle: RichText? = null,
    @get:JvmName("image") val image: RichIllustration? = null,
    @get:JvmName("selectedImage") val selectedImage: RichIllustration? = null,
    @get:JvmName("selectedBackgroundColor") val selectedBackgroundColor: ComposedBackgroundColor? = null,
    @get:JvmName("action") val action: SortAndFilterAction? = null,
) {
    /**
     * Passes the fields by position, so this order must match the Builder constructor's parameter
     * order; swapping fields of the same type, such as uuid, value and tooltipText, or title and
     * selectedTitle, would still compile but would silently exchange their values.
     */
    fun toBuilder() = Builder(
        uuid,
        selected,
        value,
        badge,
        tooltipText,
        itemModel,
        title,
        selectedTitle,
        image,
        selectedImage,
        selectedBackgroundColor,
        action,
    )

    /**
     * Changing a field here leaves the option it was copied from unchanged, since that option's
     * properties are vals, though nested objects such as badge or title are the same references in
     * both.
     */
    class Builder(
        private var uuid: String? = null,
        private var selected: Boolean? = null,
        private var value: String? = null,
        private var badge: Badge? = null,
        private var tooltipText: String? = null,
        private var itemModel: ItemModel? = null,
        private var title: RichText? = null,
        private var selectedTitle: RichText? = null,
        private var image: RichIllustration? = null,
        private var selectedImage: RichIllustration? = null,
        private var selectedBackgroundColor: ComposedBackgroundColor? = null,
        private var action: SortAndFilterAction? = null,
    ) {
        // Each setter returns this Builder through apply so calls can be chained, and passing null
        // clears the field.
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun selected(selected: Boolean?) = apply { this.selected = selected }
        fun value(value: String?) = apply { this.value = value }
        fun badge(badge: Badge?) = apply { this.badge = badge }
        fun tooltipText(tooltipText: String?) = apply { this.tooltipText = tooltipText }
        fun itemModel(itemModel: ItemModel?) = apply { this.itemModel = itemModel }
        fun title(title: RichText?) = apply { this.title = title }
        fun selectedTitle(selectedTitle: RichText?) = apply { this.selectedTitle = selectedTitle }
        fun image(image: RichIllustration?) = apply { this.image = image }
        fun selectedImage(selectedImage: RichIllustration?) = apply { this.selectedImage = selectedImage }
        fun selectedBackgroundColor(selectedBackgroundColor: ComposedBackgroundColor?) = apply { this.selectedBackgroundColor = selectedBackgroundColor }
        fun action(action: SortAndFilterAction?) = apply { this.action = action }
        // Uses named arguments, so field order does not matter here; each call makes a new option,
        // and the Builder can be changed and built again afterwards.
        fun build(): SortAndFilterOption = SortAndFilterOption(
            uuid = uuid,
            selected = selected,
            value = value,
            badge = badge,
            tooltipText = tooltipText,
            itemModel = itemModel,
            title = title,
            selectedTitle = selectedTitle,
            image = image,
            selectedImage = selectedImage,
            selectedBackgroundColor = selectedBackgroundColor,
            action = action,
        )
    }

    companion object {
        /**
         * Lets Java call builder() directly on the class instead of going through Companion.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub rather than from nulls, so unlike builder() the initial field values
         * come from RandomUtil.
         */
        @JvmStatic
        fun builderWithDefaults() = SortAndFilterOption.stub().toBuilder()

        /**
         * Each nested field passes that type's own stub() as a lambda to RandomUtil.nullableOf,
         * which decides how that lambda is used.
         */
        @JvmStatic
        fun stub() = SortAndFilterOption(
            uuid = RandomUtil.nullableRandomString(),
            selected = RandomUtil.nullableRandomBoolean(),
            value = RandomUtil.nullableRandomString(),
            badge = RandomUtil.nullableOf { Badge.stub() },
            tooltipText = RandomUtil.nullableRandomString(),
            itemModel = RandomUtil.nullableOf { ItemModel.stub() },
            title = RandomUtil.nullableOf { RichText.stub() },
            selectedTitle = RandomUtil.nullableOf { RichText.stub() },
            image = RandomUtil.nullableOf { RichIllustration.stub() },
            selectedImage = RandomUtil.nullableOf { RichIllustration.stub() },
            selectedBackgroundColor = RandomUtil.nullableOf { ComposedBackgroundColor.stub() },
            action = RandomUtil.nullableOf { SortAndFilterAction.stub() },
        )
    }
}
