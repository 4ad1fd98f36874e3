/*
 * Wraps an optional list of wallet menu items as an immutable, Gson-serializable value. The
 * Builder accepts any List, and build turns it into a Guava ImmutableList, so a list the caller
 * keeps and later changes does not alter the built object. toBuilder hands the current list back
 * to a Builder for edits. Equality and hashing defer to the list itself.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletmenu.menulistv1

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.walletux.thrift.walletmenu.menuitemv1.MenuItemV1
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MenuListV1_GsonTypeAdapter::class)
open class MenuListV1(
    @get:JvmName("menuList") val menuList: ImmutableList<MenuItemV1>? = null
) {

    open class Builder(
        private var menuList: List<MenuItemV1>? = null
    ) {
        open fun menuList(menuList: List<MenuItemV1>?) = apply {
            this.menuList = menuList
        }

        /**
         * Null stays null instead of becoming an empty list, so an absent list and an empty one
         * remain distinct.
         */
        open fun build(): MenuListV1 {
            val menuList = menuList

            return MenuListV1(
                menuList = menuList?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    open fun toBuilder() = Builder(
        menuList = menuList
    )

    operator fun component1(): ImmutableList<MenuItemV1>? = menuList

    /**
     * The parameter is already an ImmutableList, so it is stored directly without the copy that
     * build makes.
     */
    fun copy(
        menuList: ImmutableList<MenuItemV1>? = this.menuList
    ) = MenuListV1(menuList)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuListV1) return false
        if (menuList != other.menuList) return false
        return true
    }

    override fun hashCode(): Int = menuList?.hashCode() ?: 0

    override fun toString(): String = "MenuListV1(menuList=$menuList)"

    companion object {
        @kotlin.jvm.JvmStatic
        fun builder() = Builder()

        @kotlin.jvm.JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The random list may itself be null, and when present it is copied into an ImmutableList
         * to match the field type.
         */
        @kotlin.jvm.JvmStatic
        fun stub() = MenuListV1(
            menuList = RandomUtil.nullableRandomListOf { MenuItemV1.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
