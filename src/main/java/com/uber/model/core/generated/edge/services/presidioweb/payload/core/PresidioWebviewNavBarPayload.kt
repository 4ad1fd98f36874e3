/*
 * Holds a webview navigation bar description as an immutable data class: visibility, leading and
 * trailing button lists, title and subtitle, all optional. Gson reads and writes it through the
 * adapter named in the annotation. Changes go through Builder: toBuilder copies the current values
 * out, the setters overwrite them, and build freezes the button lists into ImmutableList. The
 * companion offers an empty builder, a random stub for tests, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresidioWebviewNavBarPayload_GsonTypeAdapter::class)
data class PresidioWebviewNavBarPayload(
    @get:JvmName("visibility") val visibility: NavBarVisibility? = null,
    @get:JvmName("leadingButtons") val leadingButtons: ImmutableList<NavBarButton>? = null,
    @get:JvmName("trailingButtons") val trailingButtons: ImmutableList<NavBarButton>? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("subtitle") val subtitle: String? = null
) {
    fun toBuilder(): Builder {
        // Passes the ImmutableList fields into the builder's List parameters unchanged; build runs
        // copyOf on them again, so a round trip keeps the same contents.
        return Builder(visibility, leadingButtons, trailingButtons, title, subtitle)
    }

    /**
     * Builder for [PresidioWebviewNavBarPayload].
     */
    open class Builder(
        private var visibility: NavBarVisibility? = null,
        private var leadingButtons: List<NavBarButton>? = null,
        private var trailingButtons: List<NavBarButton>? = null,
        private var title: String? = null,
        private var subtitle: String? = null
    ) {
        open fun visibility(visibility: NavBarVisibility?): Builder = apply { this.visibility = visibility }
        open fun leadingButtons(leadingButtons: List<NavBarButton>?): Builder = apply { this.leadingButtons = leadingButtons }
        open fun trailingButtons(trailingButtons: List<NavBarButton>?): Builder = apply { this.trailingButtons = trailingButtons }
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }
        /**
         * A null button list stays null rather than becoming empty. A non-null list goes through
         * ImmutableList.copyOf, so later edits to the list handed to a setter do not reach the
         * built payload.
         */
        open fun build(): PresidioWebviewNavBarPayload {
            return PresidioWebviewNavBarPayload(
                visibility = visibility,
                leadingButtons = leadingButtons?.let { ImmutableList.copyOf(it) },
                trailingButtons = trailingButtons?.let { ImmutableList.copyOf(it) },
                title = title,
                subtitle = subtitle
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub values, so any field the caller doesn't set keeps a random stub
            // value instead of the null that builder() would leave.
            return PresidioWebviewNavBarPayload.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PresidioWebviewNavBarPayload {
            return PresidioWebviewNavBarPayload(
                visibility = RandomUtil.nullableRandomMemberOf(NavBarVisibility::class.java),
                leadingButtons = RandomUtil.nullableRandomListOf { NavBarButton.stub() }?.let { ImmutableList.copyOf(it) },
                trailingButtons = RandomUtil.nullableRandomListOf { NavBarButton.stub() }?.let { ImmutableList.copyOf(it) },
                title = RandomUtil.nullableRandomString(),
                subtitle = RandomUtil.nullableRandomString()
            )
        }
    }
}
