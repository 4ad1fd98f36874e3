/*
 * Models a call-to-action handler as a tagged union: up to three optional action payloads plus a
 * type tag that says which payload applies. The companion create methods set exactly one payload
 * together with its matching tag, and createUnknown sets none. The primary constructor, copy and
 * Builder do not enforce this pairing, so a value can carry several payloads or a tag that
 * disagrees with them. Instances are never changed in place; toBuilder and copy produce new ones,
 * and all four fields take part in equality and hashing. Gson serialization goes through the
 * adapter class named in the annotation.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductDetailsCTAHandler_GsonTypeAdapter::class)
open class ProductDetailsCTAHandler(
        @get:JvmName("bookJobAction") open val bookJobAction: BookJobActionV2? = null,
        @get:JvmName("dispatchJobAction") open val dispatchJobAction: DispatchJobAction? = null,
        @get:JvmName("declineTenderAction") open val declineTenderAction: DeclineTenderAction? = null,
        @get:JvmName("type") open val type: ProductDetailsCTAHandlerUnionType = ProductDetailsCTAHandlerUnionType.UNKNOWN
) {
    /**
     * Each is-check reads only the tag, not whether the payload is set, so
     * createBookJobAction(null) still answers true here.
     */
    open fun isBookJobAction(): Boolean {
        return type == ProductDetailsCTAHandlerUnionType.BOOK_JOB_ACTION
    }

    open fun isDispatchJobAction(): Boolean {
        return type == ProductDetailsCTAHandlerUnionType.DISPATCH_JOB_ACTION
    }

    open fun isDeclineTenderAction(): Boolean {
        return type == ProductDetailsCTAHandlerUnionType.DECLINE_TENDER_ACTION
    }

    // Shows the type and the first action that is set, falling back to declineTenderAction.
    internal open val _toString: String by lazy {
        "ProductDetailsCTAHandler(type=$type, ${(if (bookJobAction != null) "bookJobAction" else (if (dispatchJobAction != null) "dispatchJobAction" else "declineTenderAction"))}=${(if (bookJobAction != null) bookJobAction else (if (dispatchJobAction != null) dispatchJobAction else declineTenderAction))})"
    }

    /**
     * Carries all four fields across, so build() on the returned builder with no changes yields a
     * value equal to this one.
     */
    internal open fun toBuilder(): Builder {
        return Builder(bookJobAction = bookJobAction, dispatchJobAction = dispatchJobAction, declineTenderAction = declineTenderAction, type = type)
    }

    /**
     * The component functions allow destructuring in constructor order, as in val (book, dispatch,
     * decline, type) = handler.
     */
    operator fun component1(): BookJobActionV2? = bookJobAction

    operator fun component2(): DispatchJobAction? = dispatchJobAction

    operator fun component3(): DeclineTenderAction? = declineTenderAction

    operator fun component4(): ProductDetailsCTAHandlerUnionType = type

    /**
     * Every argument defaults to the current value, so copy(type = UNKNOWN) keeps any payloads
     * already set; the tag and payloads are not checked against each other.
     */
    fun copy(
            bookJobAction: BookJobActionV2? = this.bookJobAction,
            dispatchJobAction: DispatchJobAction? = this.dispatchJobAction,
            declineTenderAction: DeclineTenderAction? = this.declineTenderAction,
            type: ProductDetailsCTAHandlerUnionType = this.type
    ): ProductDetailsCTAHandler {
        return ProductDetailsCTAHandler(bookJobAction, dispatchJobAction, declineTenderAction, type)
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; payloads are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductDetailsCTAHandler) {
            return false
        }
        if (bookJobAction != other.bookJobAction) {
            return false
        }
        if (dispatchJobAction != other.dispatchJobAction) {
            return false
        }
        if (declineTenderAction != other.declineTenderAction) {
            return false
        }
        return type == other.type
    }

    /**
     * Folds the fields with multiplier 31, counting a null payload as 0; with all three payloads
     * null the result is ((0*31+0)*31+0)*31 + type.hashCode(), which is just type.hashCode().
     */
    override fun hashCode(): Int {
        return (((bookJobAction?.hashCode() ?: 0) * 31
                + (dispatchJobAction?.hashCode() ?: 0)) * 31
                + (declineTenderAction?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * The type field is nullable here, although its setter takes a non-null value, so only the
     * constructor argument can leave it null.
     */
    open class Builder(
            private var bookJobAction: BookJobActionV2? = null,
            private var dispatchJobAction: DispatchJobAction? = null,
            private var declineTenderAction: DeclineTenderAction? = null,
            private var type: ProductDetailsCTAHandlerUnionType? = ProductDetailsCTAHandlerUnionType.UNKNOWN
    ) {
        open fun bookJobAction(bookJobAction: BookJobActionV2?): Builder {
            this.bookJobAction = bookJobAction
            return this
        }
        open fun dispatchJobAction(dispatchJobAction: DispatchJobAction?): Builder {
            this.dispatchJobAction = dispatchJobAction
            return this
        }
        open fun declineTenderAction(declineTenderAction: DeclineTenderAction?): Builder {
            this.declineTenderAction = declineTenderAction
            return this
        }
        open fun type(type: ProductDetailsCTAHandlerUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * Copying the field into a local lets the null check smart-cast it; build() throws
         * NullPointerException only when the builder was constructed with type = null.
         */
        open fun build(): ProductDetailsCTAHandler {
            val type = this.type
            if (type == null) {
                throw NullPointerException("type is null!")
            }
            return ProductDetailsCTAHandler(bookJobAction = bookJobAction, dispatchJobAction = dispatchJobAction, declineTenderAction = declineTenderAction, type = type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so each field of the returned builder is already filled
            // with a random value.
            return ProductDetailsCTAHandler.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ProductDetailsCTAHandler {
            // Each payload and the tag are chosen independently by RandomUtil, so a stub's tag
            // need not match the payloads it carries.
            return ProductDetailsCTAHandler(bookJobAction = RandomUtil.nullableOf(BookJobActionV2.Companion::stub), dispatchJobAction = RandomUtil.nullableOf(DispatchJobAction.Companion::stub), declineTenderAction = RandomUtil.nullableOf(DeclineTenderAction.Companion::stub), type = RandomUtil.randomMemberOf(ProductDetailsCTAHandlerUnionType::class.java))
        }

        /**
         * The tag is fixed by the method and the other two payloads are null, but the supplied
         * payload may itself be null.
         */
        @JvmStatic
        fun createBookJobAction(bookJobAction: BookJobActionV2?): ProductDetailsCTAHandler {
            return ProductDetailsCTAHandler(bookJobAction = bookJobAction, dispatchJobAction = null, declineTenderAction = null, type = ProductDetailsCTAHandlerUnionType.BOOK_JOB_ACTION)
        }

        @JvmStatic
        fun createDispatchJobAction(dispatchJobAction: DispatchJobAction?): ProductDetailsCTAHandler {
            return ProductDetailsCTAHandler(bookJobAction = null, dispatchJobAction = dispatchJobAction, declineTenderAction = null, type = ProductDetailsCTAHandlerUnionType.DISPATCH_JOB_ACTION)
        }

        @JvmStatic
        fun createDeclineTenderAction(declineTenderAction: DeclineTenderAction?): ProductDetailsCTAHandler {
            return ProductDetailsCTAHandler(bookJobAction = null, dispatchJobAction = null, declineTenderAction = declineTenderAction, type = ProductDetailsCTAHandlerUnionType.DECLINE_TENDER_ACTION)
        }

        @JvmStatic
        fun createUnknown(): ProductDetailsCTAHandler {
            return ProductDetailsCTAHandler(bookJobAction = null, dispatchJobAction = null, declineTenderAction = null, type = ProductDetailsCTAHandlerUnionType.UNKNOWN)
        }
    }

    /**
     * Also true for a handler built with the constructor's defaults, since the type parameter
     * defaults to UNKNOWN.
     */
    open val isUnknown: Boolean
        get() = type == ProductDetailsCTAHandlerUnionType.UNKNOWN

    /**
     * Returns the lazily built string, computed on the first call and reused after that.
     */
    override fun toString(): String {
        return _toString
    }
}
