/*
 * Immutable value object for a navigation bar button whose five properties are all optional, so
 * every constructor argument defaults to null. Reads go through open accessors, and equals,
 * hashCode, toString, copy, toBuilder and the componentN operators all call those accessors
 * instead of the fields. The Builder mirrors the same nullable slots and build() passes them
 * straight through, so an empty builder yields a button with every property null. stub() fills
 * each property from a RandomUtil helper, and builderWithDefaults() starts a builder from that
 * stub.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NavBarButton_GsonTypeAdapter::class)
open class NavBarButton(
    private val text: String? = null,
    private val icon: PlatformIcon? = null,
    private val action: NavBarButtonAction? = null,
    private val badgeNumber: Int? = null,
    private val buttonStyle: ButtonViewModelStyleType? = null
) {

    open fun text(): String? = text

    open fun icon(): PlatformIcon? = icon

    open fun action(): NavBarButtonAction? = action

    open fun badgeNumber(): Int? = badgeNumber

    open fun buttonStyle(): ButtonViewModelStyleType? = buttonStyle

    /**
     * Named arguments keep each value in its own slot regardless of the Builder's parameter order.
     */
    open fun toBuilder(): Builder {
        return Builder(
            text = text(),
            icon = icon(),
            action = action(),
            badgeNumber = badgeNumber(),
            buttonStyle = buttonStyle()
        )
    }

    /**
     * The componentN operators let callers destructure a button as val (text, icon, action, badge,
     * style) = button, in this order.
     */
    operator fun component1(): String? = text()

    operator fun component2(): PlatformIcon? = icon()

    operator fun component3(): NavBarButtonAction? = action()

    operator fun component4(): Int? = badgeNumber()

    operator fun component5(): ButtonViewModelStyleType? = buttonStyle()

    fun copy(
        text: String? = this.text(),
        icon: PlatformIcon? = this.icon(),
        action: NavBarButtonAction? = this.action(),
        badgeNumber: Int? = this.badgeNumber(),
        buttonStyle: ButtonViewModelStyleType? = this.buttonStyle()
    ): NavBarButton {
        return NavBarButton(text, icon, action, badgeNumber, buttonStyle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavBarButton) {
            return false
        }
        if (text() != other.text()) {
            return false
        }
        if (icon() != other.icon()) {
            return false
        }
        if (action() != other.action()) {
            return false
        }
        if (badgeNumber() != other.badgeNumber()) {
            return false
        }
        // The last comparison returns its own result directly, and null on both sides counts as
        // equal.
        return buttonStyle() == other.buttonStyle()
    }

    override fun hashCode(): Int {
        // Each null property contributes 0. With only text set, hashing to h, the result is h*31^4
        // = h*923521, and with all five null it is 0. Int arithmetic wraps on overflow.
        return ((((text()?.hashCode() ?: 0) * 31 + (icon()?.hashCode() ?: 0)) * 31
                + (action()?.hashCode() ?: 0)) * 31
                + (badgeNumber()?.hashCode() ?: 0)) * 31 +
                (buttonStyle()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NavBarButton(text=${text()}, icon=${icon()}, action=${action()}, badgeNumber=${badgeNumber()}, buttonStyle=${buttonStyle()})"
    }

    open class Builder(
        private var text: String? = null,
        private var icon: PlatformIcon? = null,
        private var action: NavBarButtonAction? = null,
        private var badgeNumber: Int? = null,
        private var buttonStyle: ButtonViewModelStyleType? = null) {

        /**
         * Setters accept null, so a value set earlier can be cleared back to unset.
         */
        open fun text(text: String?): Builder {
            this.text = text
            return this
        }

        open fun icon(icon: PlatformIcon?): Builder {
            this.icon = icon
            return this
        }

        open fun action(action: NavBarButtonAction?): Builder {
            this.action = action
            return this
        }

        open fun badgeNumber(badgeNumber: Int?): Builder {
            this.badgeNumber = badgeNumber
            return this
        }

        open fun buttonStyle(buttonStyle: ButtonViewModelStyleType?): Builder {
            this.buttonStyle = buttonStyle
            return this
        }

        /**
         * Never throws, because any slot left unset simply becomes null on the button.
         */
        open fun build(): NavBarButton {
            return NavBarButton(
                text = text,
                icon = icon,
                action = action,
                badgeNumber = badgeNumber,
                buttonStyle = buttonStyle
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): NavBarButton {
            return NavBarButton(
                text = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                action = RandomUtil.nullableOf(NavBarButtonAction.Companion::stub),
                badgeNumber = RandomUtil.nullableRandomInt(),
                buttonStyle = RandomUtil.nullableRandomMemberOf(ButtonViewModelStyleType::class.java)
            )
        }
    }
}
