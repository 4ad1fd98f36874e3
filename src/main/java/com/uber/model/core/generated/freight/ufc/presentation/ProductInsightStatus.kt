// JvmName on open accessors keeps the Java-style accessor names.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

/**
 * Pairs an optional text with an optional StyledIcon, both null by default; it has no tag, so any
 * mix of the two may be set, and every field is a val.
 */
@GsonSerializable(ProductInsightStatus_GsonTypeAdapter::class)
open class ProductInsightStatus(
    @get:JvmName("text") open val text: String? = null,
    @get:JvmName("icon") open val icon: StyledIcon? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            this.text,
            this.icon
        )
    }

    operator fun component1(): String? = text

    operator fun component2(): StyledIcon? = icon

    fun copy(
        text: String? = this.text,
        icon: StyledIcon? = this.icon
    ): ProductInsightStatus {
        return ProductInsightStatus(text, icon)
    }

    /**
     * Equal only when both text and icon match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInsightStatus) return false
        val status = other as ProductInsightStatus
        if (this.text != status.text) return false
        return if (this.icon != status.icon) false else true
    }

    /**
     * A null field adds 0, so a status with only an icon hashes to the icon's own hash, and one
     * with neither hashes to 0.
     */
    override fun hashCode(): Int {
        return (this.text?.hashCode() ?: 0) * 31 + (this.icon?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ProductInsightStatus(text=" + this.text + ", icon=" + this.icon + ")"
    }

    /**
     * Has no required field, so build never throws, and an empty Builder yields a value equal to
     * ProductInsightStatus().
     */
    open class Builder(
        private var text: String? = null,
        private var icon: StyledIcon? = null
    ) {
        open fun text(text: String?): Builder {
            this.text = text
            return this
        }

        open fun icon(icon: StyledIcon?): Builder {
            this.icon = icon
            return this
        }

        open fun build(): ProductInsightStatus {
            return ProductInsightStatus(
                this.text,
                this.icon
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() =
            Builder()

        /**
         * Starts from a stub whose fields come from RandomUtil helpers, so callers set only the
         * fields they need.
         */
        @JvmStatic
        fun builderWithDefaults() =
            stub().toBuilder()

        @JvmStatic
        fun stub() =
            ProductInsightStatus(
                text = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableOf(StyledIcon.Companion::stub)
            )
    }
}
