// Accessors keep plain Java names such as title() while staying open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this type through the adapter named in the annotation. All four fields are
 * nullable and default to null. The two button actions share a type and are told apart only by
 * which field holds them.
 */
@GsonSerializable(GetInactiveInfoRes_GsonTypeAdapter::class)
open class GetInactiveInfoRes(
                @get:JvmName("title")
                open val title: String? = null,
                @get:JvmName("subtitle")
                open val subtitle: MarkdownText? = null,
                @get:JvmName("primaryButtonAction")
                open val primaryButtonAction: InactiveButtonAction? = null,
                @get:JvmName("secondaryButtonAction")
                open val secondaryButtonAction: InactiveButtonAction? = null) {

    /**
     * The builder is mutable, and each setter returns the same instance so calls can be chained.
     * It does no checks, so any mix of null fields is allowed.
     */
    open class Builder(private var title: String? = null, private var subtitle: MarkdownText? = null, private var primaryButtonAction: InactiveButtonAction? = null, private var secondaryButtonAction: InactiveButtonAction? = null) {
        open fun title(title: String?): Builder {
            this.title = title
            return this
        }
        open fun subtitle(subtitle: MarkdownText?): Builder {
            this.subtitle = subtitle
            return this
        }
        open fun primaryButtonAction(primaryButtonAction: InactiveButtonAction?): Builder {
            this.primaryButtonAction = primaryButtonAction
            return this
        }
        open fun secondaryButtonAction(secondaryButtonAction: InactiveButtonAction?): Builder {
            this.secondaryButtonAction = secondaryButtonAction
            return this
        }
        /**
         * None of the fields is a collection, so build() passes the values straight to the
         * constructor without copying anything.
         */
        open fun build(): GetInactiveInfoRes {
            return GetInactiveInfoRes(title, subtitle, primaryButtonAction, secondaryButtonAction)
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        /**
         * The result starts from stub(), so its fields are random or null. builder() starts with
         * every field null instead.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): GetInactiveInfoRes {
            // Each field is chosen on its own and may come out null. The subtitle is a random
            // string wrapped by MarkdownText.wrap, and each button action comes from
            // InactiveButtonAction.stub.
            return GetInactiveInfoRes(
                    title = RandomUtil.nullableRandomString(),
                    subtitle = RandomUtil.nullableRandomStringTypedef(MarkdownText.Companion::wrap),
                    primaryButtonAction = RandomUtil.nullableOf(InactiveButtonAction.Companion::stub),
                    secondaryButtonAction = RandomUtil.nullableOf(InactiveButtonAction.Companion::stub)
            )
        }
    }

    /**
     * The builder gets all four current values, so calling build() with no changes gives an object
     * equal to this one.
     */
    open fun toBuilder(): Builder {
      return Builder(title, subtitle, primaryButtonAction, secondaryButtonAction)
    }

    /**
     * The componentN functions allow destructuring in constructor order: val (title, subtitle,
     * primary, secondary) = info.
     */
    operator fun component1(): String? = title

    operator fun component2(): MarkdownText? = subtitle

    operator fun component3(): InactiveButtonAction? = primaryButtonAction

    operator fun component4(): InactiveButtonAction? = secondaryButtonAction

    /**
     * Any argument left out keeps this object's value, so copy(title = "x") changes only the
     * title.
     */
    fun copy(
            title: String? = this.title,
            subtitle: MarkdownText? = this.subtitle,
            primaryButtonAction: InactiveButtonAction? = this.primaryButtonAction,
            secondaryButtonAction: InactiveButtonAction? = this.secondaryButtonAction
    ): GetInactiveInfoRes {
        return GetInactiveInfoRes(title, subtitle, primaryButtonAction, secondaryButtonAction)
    }

    /**
     * Fields are compared in declaration order, and the check stops at the first one that differs.
     * The `is` check also accepts subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetInactiveInfoRes) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (primaryButtonAction != other.primaryButtonAction) {
            return false
        }
        if (secondaryButtonAction != other.secondaryButtonAction) {
            return false
        }
        return true
    }

    /**
     * A null field counts as 0, and the Int math wraps on overflow. With hashes a, b, c and d, the
     * result is 29791a + 961b + 31c + d. This matches equals, since both use the same four fields.
     */
    override fun hashCode(): Int {
        return (((title?.hashCode() ?: 0) * 31 + (subtitle?.hashCode() ?: 0)) * 31 +
                (primaryButtonAction?.hashCode() ?: 0)) * 31 + (secondaryButtonAction?.hashCode() ?: 0)
    }

    /**
     * Null fields are printed as the text "null", and each field is printed with its own
     * toString().
     */
    override fun toString(): String {
        return "GetInactiveInfoRes(title=" + title + ", subtitle=" + subtitle + ", primaryButtonAction=" +
                primaryButtonAction + ", secondaryButtonAction=" + secondaryButtonAction + ")"
    }
}
