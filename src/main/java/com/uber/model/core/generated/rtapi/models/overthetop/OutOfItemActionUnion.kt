/*
 * Models a tagged union that carries three optional out-of-item action payloads next to a type tag
 * naming which one applies. Values come from the constructor, from the create factories that pair
 * one payload with its matching tag, or from the Builder, which toBuilder seeds from an existing
 * value and build turns back into an immutable one. The isX properties read only the tag, never
 * the payloads, so callers branch on the tag. Equality and hashing cover all four properties, and
 * the string form is computed lazily from them.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * [OutOfItemActionUnion] is a union of the actions related to the out of item feature.
 */
@GsonSerializable(OutOfItemActionUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class OutOfItemActionUnion(
        @Property
        @get:JvmName("cancelAction")
        val cancelAction: OutOfItemCancelAction? = null,
        @Property
        @get:JvmName("removeAction")
        val removeAction: OutOfItemRemoveAction? = null,
        @Property
        @get:JvmName("contactAction")
        val contactAction: OutOfItemContactAction? = null,
        @Property
        @get:JvmName("type")
        val type: OutOfItemActionUnionUnionType = OutOfItemActionUnionUnionType.UNKNOWN
) {
    /**
     * True only when the tag is CANCEL_ACTION; cancelAction itself may still be null, for example
     * after createCancelAction(null).
     */
    val isCancelAction: Boolean
        get() {
            return type == OutOfItemActionUnionUnionType.CANCEL_ACTION
        }

    val isRemoveAction: Boolean
        get() {
            return type == OutOfItemActionUnionUnionType.REMOVE_ACTION
        }

    val isContactAction: Boolean
        get() {
            return type == OutOfItemActionUnionUnionType.CONTACT_ACTION
        }

    /**
     * Copies every property into a new Builder so a caller can change one field and rebuild
     * without altering this instance.
     */
    internal fun toBuilder(): OutOfItemActionUnion.Builder = Builder(
            cancelAction = cancelAction,
            removeAction = removeAction,
            contactAction = contactAction,
            type = type
    )

    /**
     * Fields here are mutable and the tag is nullable, so a Builder constructed with type = null
     * is only rejected when build runs.
     */
    @ThriftElement.Builder
    class Builder(
            private var cancelAction: OutOfItemCancelAction? = null,
            private var removeAction: OutOfItemRemoveAction? = null,
            private var contactAction: OutOfItemContactAction? = null,
            private var type: OutOfItemActionUnionUnionType? = OutOfItemActionUnionUnionType.UNKNOWN
    ) {
        fun cancelAction(cancelAction: OutOfItemCancelAction?) = apply { this.cancelAction = cancelAction }
        fun removeAction(removeAction: OutOfItemRemoveAction?) = apply { this.removeAction = removeAction }
        fun contactAction(contactAction: OutOfItemContactAction?) = apply { this.contactAction = contactAction }
        // Accepts only a non-null tag, so after this call build cannot fail on the tag.
        fun type(type: OutOfItemActionUnionUnionType) = apply { this.type = type }
        @RequiredMethods("type")
        fun build(): OutOfItemActionUnion {
            // The union's type property is non-null, so a missing tag ends here with
            // NullPointerException("type is null!").
            val type = this.type ?: throw NullPointerException("type is null!")
            return OutOfItemActionUnion(
                    cancelAction = cancelAction,
                    removeAction = removeAction,
                    contactAction = contactAction,
                    type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fills each payload with either a stub or null through RandomUtil.nullableOf and picks a
         * random tag, so tag and payloads are chosen independently of each other.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .cancelAction(OutOfItemCancelAction.stub())
                .cancelAction(RandomUtil.nullableOf { OutOfItemCancelAction.stub() })
                .removeAction(RandomUtil.nullableOf { OutOfItemRemoveAction.stub() })
                .contactAction(RandomUtil.nullableOf { OutOfItemContactAction.stub() })
                .type(RandomUtil.randomMemberOf(OutOfItemActionUnionUnionType::class.java))
        /**
         * Produces one randomized instance from builderWithDefaults.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Sets only the cancel payload and its matching tag; the other two payloads keep their
         * null defaults.
         */
        @JvmStatic
        fun createCancelAction(cancelAction: OutOfItemCancelAction?) = OutOfItemActionUnion(
                cancelAction = cancelAction,
                type = OutOfItemActionUnionUnionType.CANCEL_ACTION
        )
        @JvmStatic
        fun createRemoveAction(removeAction: OutOfItemRemoveAction?) = OutOfItemActionUnion(
                removeAction = removeAction,
                type = OutOfItemActionUnionUnionType.REMOVE_ACTION
        )
        @JvmStatic
        fun createContactAction(contactAction: OutOfItemContactAction?) = OutOfItemActionUnion(
                contactAction = contactAction,
                type = OutOfItemActionUnionUnionType.CONTACT_ACTION
        )
        /**
         * All payloads null with the UNKNOWN tag, identical to the constructor defaults.
         */
        @JvmStatic
        fun createUnknown() = OutOfItemActionUnion(
                type = OutOfItemActionUnionUnionType.UNKNOWN
        )
    }

    /**
     * Compares all four properties, so two values with the same tag but different payloads are
     * unequal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is OutOfItemActionUnion -> {
            cancelAction == other.cancelAction &&
                    removeAction == other.removeAction &&
                    contactAction == other.contactAction &&
                    type == other.type
        }
        else -> false
    }

    /**
     * Combines the fields with a multiplier of 31, counting null payloads as 0; with all payloads
     * null the steps give 0, 0, 0 and the result equals type.hashCode().
     */
    override fun hashCode(): Int {
        var result = cancelAction?.hashCode() ?: 0
        result = result * 31 + (removeAction?.hashCode() ?: 0)
        result = result * 31 + (contactAction?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * Every property is a val, so the lazily cached text below stays accurate for the object's
     * lifetime.
     */
    override fun toString() = _toString

    // Shows the type and the first set action; falls back to contactAction when none is set.
    internal val _toString: String by lazy {
        val valueString: String
        val valueType: String
        // Checks run in declaration order, so when several payloads are set only the earliest
        // non-null one appears; createCancelAction(null) prints
        // "OutOfItemActionUnion(type=CANCEL_ACTION, contactAction=null)".
        if (cancelAction != null) {
            valueString = cancelAction.toString()
            valueType = "cancelAction"
        }
        else if (removeAction != null) {
            valueString = removeAction.toString()
            valueType = "removeAction"
        }
        else {
            valueString = contactAction.toString()
            valueType = "contactAction"
        }
        "OutOfItemActionUnion(type=$type, $valueType=$valueString)"
    }

    /**
     * Reads only the tag; Builder().build() with no setters called yields UNKNOWN, so this is true
     * for it.
     */
    val isUnknown: Boolean
        get() {
            return type == OutOfItemActionUnionUnionType.UNKNOWN
        }
}
