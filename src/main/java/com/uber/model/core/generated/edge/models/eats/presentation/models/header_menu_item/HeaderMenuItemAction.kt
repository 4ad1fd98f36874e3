/*
 * Represents a header menu item action as a tagged union in which type names the variant and
 * shareAction or openCartAction carries its data. The create* factories set type together with the
 * matching field, while the constructor, Builder and stub take type apart from the fields. The is*
 * checks read only type, but toString reports whichever field is non-null.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderMenuItemAction_GsonTypeAdapter::class)
data class HeaderMenuItemAction(
    @get:JvmName("shareAction")
    val shareAction: HeaderMenuItemActionShare? = null,
    @get:JvmName("openCartAction")
    val openCartAction: HeaderMenuItemActionOpenCart? = null,
    @get:JvmName("type")
    val type: HeaderMenuItemActionUnionType = HeaderMenuItemActionUnionType.UNKNOWN
) {

    /**
     * Built once, on the first toString call. It shows shareAction when that is non-null and
     * otherwise openCartAction, without looking at type; for example createUnknown() prints
     * HeaderMenuItemAction(type=UNKNOWN, openCartAction=null).
     */
    internal val _toString: String by lazy {
        val (typeName, data) = if (shareAction != null) {
            "shareAction" to "$shareAction"
        } else {
            "openCartAction" to "$openCartAction"
        }
        "HeaderMenuItemAction(type=$type, $typeName=$data)"
    }

    val isShareAction: Boolean
        get() = type == HeaderMenuItemActionUnionType.SHARE_ACTION

    val isOpenCartAction: Boolean
        get() = type == HeaderMenuItemActionUnionType.OPEN_CART_ACTION

    internal fun toBuilder(): Builder = Builder(shareAction, openCartAction, type)

    override fun toString(): String = _toString

    val isUnknown: Boolean
        get() = type == HeaderMenuItemActionUnionType.UNKNOWN

    /** Builder for [HeaderMenuItemAction]. */
    class Builder(
        private var shareAction: HeaderMenuItemActionShare? = null,
        private var openCartAction: HeaderMenuItemActionOpenCart? = null,
        private var type: HeaderMenuItemActionUnionType? = HeaderMenuItemActionUnionType.UNKNOWN
    ) {
        fun shareAction(shareAction: HeaderMenuItemActionShare?) = apply { this.shareAction = shareAction }
        fun openCartAction(openCartAction: HeaderMenuItemActionOpenCart?) = apply { this.openCartAction = openCartAction }
        fun type(type: HeaderMenuItemActionUnionType) = apply { this.type = type }
        fun build(): HeaderMenuItemAction {
            val shareAction = shareAction
            val openCartAction = openCartAction
            // The setter and the UNKNOWN default keep type non-null, so this throws only when the
            // Builder was constructed with type = null.
            val type = type ?: throw NullPointerException("type is null!")
            return HeaderMenuItemAction(
                shareAction = shareAction,
                openCartAction = openCartAction,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * type is drawn by RandomUtil.randomMemberOf separately from the two fields, so a stub's
         * type need not match the field that is set.
         */
        @JvmStatic
        fun stub() = HeaderMenuItemAction(
            shareAction = RandomUtil.nullableOf(HeaderMenuItemActionShare.Companion::stub),
            openCartAction = RandomUtil.nullableOf(HeaderMenuItemActionOpenCart.Companion::stub),
            type = RandomUtil.randomMemberOf(HeaderMenuItemActionUnionType::class.java)
        )

        /**
         * A null share still yields type SHARE_ACTION, so isShareAction is true even when
         * shareAction is null.
         */
        @JvmStatic
        fun createShareAction(share: HeaderMenuItemActionShare?) = HeaderMenuItemAction(
            shareAction = share,
            type = HeaderMenuItemActionUnionType.SHARE_ACTION
        )

        @JvmStatic
        fun createOpenCartAction(cart: HeaderMenuItemActionOpenCart?) = HeaderMenuItemAction(
            openCartAction = cart,
            type = HeaderMenuItemActionUnionType.OPEN_CART_ACTION
        )

        @JvmStatic
        fun createUnknown() = HeaderMenuItemAction(type = HeaderMenuItemActionUnionType.UNKNOWN)
    }
}
