/*
 * Holds the immutable data for one header menu item: an optional icon, title, action and binding,
 * each allowed to be null, serialized through the Gson type adapter named in the annotation.
 * Changes go through Builder, which toBuilder seeds with the current values and build turns back
 * into a new instance. The companion offers an empty builder, a stub whose fields come from each
 * type's own stub via RandomUtil.nullableOf, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderMenuItem_GsonTypeAdapter::class)
data class HeaderMenuItem(
    @get:JvmName("icon")
    val icon: RichIllustration? = null,
    /** Title of the menu item */
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("action")
    val action: HeaderMenuItemAction? = null,
    @get:JvmName("binding")
    val binding: HeaderMenuItemBinding? = null
) {

    /**
     * Copies all four current values into a new Builder, so edits made there leave this instance
     * untouched.
     */
    fun toBuilder(): Builder = Builder(icon, title, action, binding)

    /** Builder for HeaderMenuItem. */
    class Builder(
        private var icon: RichIllustration? = null,
        private var title: RichText? = null,
        private var action: HeaderMenuItemAction? = null,
        private var binding: HeaderMenuItemBinding? = null
    ) {
        fun icon(icon: RichIllustration?) = apply { this.icon = icon }

        /** Title of the menu item */
        fun title(title: RichText?) = apply { this.title = title }

        fun action(action: HeaderMenuItemAction?) = apply { this.action = action }

        fun binding(binding: HeaderMenuItemBinding?) = apply { this.binding = binding }

        // No field is required, so build cannot fail; a Builder with nothing set gives an item
        // whose four fields are all null.
        fun build(): HeaderMenuItem {
            return HeaderMenuItem(
                icon = icon,
                title = title,
                action = action,
                binding = binding
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = HeaderMenuItem(
            icon = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            action = RandomUtil.nullableOf(HeaderMenuItemAction.Companion::stub),
            binding = RandomUtil.nullableOf(HeaderMenuItemBinding.Companion::stub)
        )
    }
}
