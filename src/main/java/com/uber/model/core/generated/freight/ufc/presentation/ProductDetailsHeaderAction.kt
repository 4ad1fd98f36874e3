// JvmName on open accessors keeps the Java-style accessor names.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Holds a tagged union in which type names the case and the four nullable members carry its
 * payload. The constructor does not check that the set member matches type. The create factories
 * below keep the two in step, and every field is a val, so an instance never changes after
 * construction.
 */
@GsonSerializable(ProductDetailsHeaderAction_GsonTypeAdapter::class)
open class ProductDetailsHeaderAction(
    @get:JvmName("unknown") open val unknown: Boolean? = null,
    @get:JvmName("saveProductAction") open val saveProductAction: SaveProductAction? = null,
    @get:JvmName("shareProductAction") open val shareProductAction: ShareProductAction? = null,
    @get:JvmName("contactSupportAction") open val contactSupportAction: ContactSupportAction? = null,
    @get:JvmName("type") open val type: ProductDetailsHeaderActionUnionType = ProductDetailsHeaderActionUnionType.UNKNOWN_FALLBACK
) {
    /**
     * These flags read only type and never the members, so an instance built with type
     * SAVE_PRODUCT_ACTION and a null saveProductAction still reports isSaveProductAction as true.
     */
    open val isUnknown: Boolean
        get() = type == ProductDetailsHeaderActionUnionType.UNKNOWN
    open val isSaveProductAction: Boolean
        get() = type == ProductDetailsHeaderActionUnionType.SAVE_PRODUCT_ACTION
    open val isShareProductAction: Boolean
        get() = type == ProductDetailsHeaderActionUnionType.SHARE_PRODUCT_ACTION
    open val isContactSupportAction: Boolean
        get() = type == ProductDetailsHeaderActionUnionType.CONTACT_SUPPORT_ACTION
    open val isUnknown_fallback: Boolean
        get() = type == ProductDetailsHeaderActionUnionType.UNKNOWN_FALLBACK

    /**
     * The componentN operators let callers destructure an instance in constructor order, e.g. val
     * (u, save, share, contact, t) = action.
     */
    operator fun component1(): Boolean? = unknown

    operator fun component2(): SaveProductAction? = saveProductAction

    operator fun component3(): ShareProductAction? = shareProductAction

    operator fun component4(): ContactSupportAction? = contactSupportAction

    operator fun component5(): ProductDetailsHeaderActionUnionType = type

    /**
     * Every parameter defaults to the current field, so copy(type = X) changes only the tag and
     * keeps all four members.
     */
    fun copy(
        unknown: Boolean? = this.unknown,
        saveProductAction: SaveProductAction? = this.saveProductAction,
        shareProductAction: ShareProductAction? = this.shareProductAction,
        contactSupportAction: ContactSupportAction? = this.contactSupportAction,
        type: ProductDetailsHeaderActionUnionType = this.type
    ): ProductDetailsHeaderAction {
        return ProductDetailsHeaderAction(
            unknown,
            saveProductAction,
            shareProductAction,
            contactSupportAction,
            type
        )
    }

    /**
     * Equal only when all four members and type match; each member uses its own equals, and null
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsHeaderAction) return false
        val action = other as ProductDetailsHeaderAction
        if (this.unknown != action.unknown) return false
        if (this.saveProductAction != action.saveProductAction) return false
        if (this.shareProductAction != action.shareProductAction) return false
        if (this.contactSupportAction != action.contactSupportAction) return false
        return if (this.type != action.type) false else true
    }

    /**
     * Folds the fields in constructor order with factor 31, using 0 for a null member, and wraps
     * on Int overflow; e.g. with only unknown = true, Boolean true hashes to 1231, giving 1231 *
     * 31^4 = 1136854351 before type's hash is added.
     */
    override fun hashCode(): Int {
        return (((((this.unknown?.hashCode() ?: 0) * 31 + (this.saveProductAction?.hashCode()
            ?: 0)) * 31 + (this.shareProductAction?.hashCode()
            ?: 0)) * 31 + (this.contactSupportAction?.hashCode() ?: 0)) * 31 + this.type.hashCode())
    }

    /**
     * Copies all five fields into a fresh Builder, so changes made through it leave this instance
     * untouched; builderWithDefaults relies on this.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            this.unknown,
            this.saveProductAction,
            this.shareProductAction,
            this.contactSupportAction,
            this.type
        )
    }

    override fun toString(): String {
        return _toString
    }

    // Shows the type and the first member that is set, else contactSupportAction.
    internal open val _toString: String by lazy {
        // The checks stop at the first non-null member, so an instance with both unknown and
        // shareProductAction set prints only unknown; e.g. createUnknown_fallback() prints
        // ProductDetailsHeaderAction(type=UNKNOWN_FALLBACK, contactSupportAction=null). Being
        // lazy, the text is built on the first call and then reused.
        var value: Any?
        var name: String
        if (this.unknown != null) {
            value = this.unknown
            name = "unknown"
        } else if (this.saveProductAction != null) {
            value = this.saveProductAction
            name = "saveProductAction"
        } else if (this.shareProductAction != null) {
            value = this.shareProductAction
            name = "shareProductAction"
        } else {
            value = this.contactSupportAction
            name = "contactSupportAction"
        }
        "ProductDetailsHeaderAction(type=" + this.type + ", " + name + "=" + value + ")"
    }

    /**
     * Each setter stores its argument, nulls included, and returns the same Builder so calls
     * chain; type starts at UNKNOWN_FALLBACK, matching the constructor default.
     */
    open class Builder(
        private var unknown: Boolean? = null,
        private var saveProductAction: SaveProductAction? = null,
        private var shareProductAction: ShareProductAction? = null,
        private var contactSupportAction: ContactSupportAction? = null,
        private var type: ProductDetailsHeaderActionUnionType? = ProductDetailsHeaderActionUnionType.UNKNOWN_FALLBACK
    ) {
        open fun unknown(unknown: Boolean?): Builder {
            this.unknown = unknown
            return this
        }

        open fun saveProductAction(saveProductAction: SaveProductAction?): Builder {
            this.saveProductAction = saveProductAction
            return this
        }

        open fun shareProductAction(shareProductAction: ShareProductAction?): Builder {
            this.shareProductAction = shareProductAction
            return this
        }

        open fun contactSupportAction(contactSupportAction: ContactSupportAction?): Builder {
            this.contactSupportAction = contactSupportAction
            return this
        }

        open fun type(type: ProductDetailsHeaderActionUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): ProductDetailsHeaderAction {
            val unknown = this.unknown
            val saveProductAction = this.saveProductAction
            val shareProductAction = this.shareProductAction
            val contactSupportAction = this.contactSupportAction
            val type = this.type
            // type can be null only when the Builder was constructed with null for it, since the
            // type setter takes non-null values; build then throws instead of creating an untagged
            // instance.
            if (type == null) {
                throw NullPointerException("type is null!")
            }
            return ProductDetailsHeaderAction(
                unknown,
                saveProductAction,
                shareProductAction,
                contactSupportAction,
                type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() =
            Builder()

        @JvmStatic
        fun builderWithDefaults() =
            stub().toBuilder()

        /**
         * Members come from RandomUtil helpers and the nested stub factories, and type comes from
         * randomMemberOf, so the tag need not agree with which members are set.
         */
        @JvmStatic
        fun stub() =
            ProductDetailsHeaderAction(
                unknown = RandomUtil.nullableRandomBoolean(),
                saveProductAction = RandomUtil.nullableOf(SaveProductAction.Companion::stub),
                shareProductAction = RandomUtil.nullableOf(ShareProductAction.Companion::stub),
                contactSupportAction = RandomUtil.nullableOf(ContactSupportAction.Companion::stub),
                type = RandomUtil.randomMemberOf(ProductDetailsHeaderActionUnionType::class.java)
            )

        /**
         * Each create factory sets one member plus its matching type and leaves the other three
         * null.
         */
        @JvmStatic
        fun createUnknown(unknown: Boolean?): ProductDetailsHeaderAction {
            return ProductDetailsHeaderAction(
                unknown = unknown,
                type = ProductDetailsHeaderActionUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun createSaveProductAction(saveProductAction: SaveProductAction?): ProductDetailsHeaderAction {
            return ProductDetailsHeaderAction(
                saveProductAction = saveProductAction,
                type = ProductDetailsHeaderActionUnionType.SAVE_PRODUCT_ACTION
            )
        }

        @JvmStatic
        fun createShareProductAction(shareProductAction: ShareProductAction?): ProductDetailsHeaderAction {
            return ProductDetailsHeaderAction(
                shareProductAction = shareProductAction,
                type = ProductDetailsHeaderActionUnionType.SHARE_PRODUCT_ACTION
            )
        }

        @JvmStatic
        fun createContactSupportAction(contactSupportAction: ContactSupportAction?): ProductDetailsHeaderAction {
            return ProductDetailsHeaderAction(
                contactSupportAction = contactSupportAction,
                type = ProductDetailsHeaderActionUnionType.CONTACT_SUPPORT_ACTION
            )
        }

        /**
         * Sets no member, so the result equals ProductDetailsHeaderAction() with all defaults.
         */
        @JvmStatic
        fun createUnknown_fallback(): ProductDetailsHeaderAction {
            return ProductDetailsHeaderAction(
                type = ProductDetailsHeaderActionUnionType.UNKNOWN_FALLBACK
            )
        }
    }
}
