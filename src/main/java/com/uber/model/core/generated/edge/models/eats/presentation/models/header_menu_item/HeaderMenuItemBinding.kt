/*
 * Models a tagged union in which type says which variant is set and cartBinding carries the cart
 * payload when type is CART_BINDING. The factory methods createCartBinding and createUnknown set
 * tag and payload together, while the constructor and Builder take any pairing. toString text is
 * built once and cached.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderMenuItemBinding_GsonTypeAdapter::class)
data class HeaderMenuItemBinding(
    @get:JvmName("cartBinding") val cartBinding: HeaderMenuItemBindingCart? = null,
    @get:JvmName("type") val type: HeaderMenuItemBindingUnionType = HeaderMenuItemBindingUnionType.UNKNOWN
) {
    /**
     * Built on the first toString call and reused; the cache stays correct because both fields are
     * val and never change after construction.
     */
    internal val _toString: String by lazy {
        "HeaderMenuItemBinding(" +
            "type=$type, " +
            "cartBinding=$cartBinding" +
        ")"
    }

    class Builder(
        private var cartBinding: HeaderMenuItemBindingCart? = null,
        private var type: HeaderMenuItemBindingUnionType? = HeaderMenuItemBindingUnionType.UNKNOWN
    ) {

        fun cartBinding(cartBinding: HeaderMenuItemBindingCart?) = apply { this.cartBinding = cartBinding }

        fun type(type: HeaderMenuItemBindingUnionType) = apply { this.type = type }

        fun build(): HeaderMenuItemBinding {
            return HeaderMenuItemBinding(
                cartBinding = cartBinding,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    internal fun toBuilder() = Builder(cartBinding, type)

    override fun toString() = _toString

    /**
     * Identity comparison works because each enum constant is a single instance.
     */
    fun isCartBinding() = type === HeaderMenuItemBindingUnionType.CART_BINDING
    fun isUnknown() = type === HeaderMenuItemBindingUnionType.UNKNOWN

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): HeaderMenuItemBinding {
            return HeaderMenuItemBinding(
                cartBinding = RandomUtil.nullableOf { HeaderMenuItemBindingCart.stub() },
                type = RandomUtil.randomMemberOf(HeaderMenuItemBindingUnionType::class.java)
            )
        }

        @JvmStatic
        fun createCartBinding(cartBinding: HeaderMenuItemBindingCart?): HeaderMenuItemBinding {
                return HeaderMenuItemBinding(
                cartBinding = cartBinding,
                type = HeaderMenuItemBindingUnionType.CART_BINDING
            )
        }

        @JvmStatic
        fun createUnknown(): HeaderMenuItemBinding {
            // Leaves cartBinding at its null default.
            return HeaderMenuItemBinding(
                    type = HeaderMenuItemBindingUnionType.UNKNOWN
                )
        }
    }
}
