/*
 * Models an action as a tagged union in which type names which one of six nullable payload fields
 * is meant to be read. Each companion create factory sets exactly one payload together with its
 * matching type. The constructor, copy and Builder accept any combination, so type and the
 * populated field are not checked against each other. The is-getters read only type, while equals,
 * hashCode, copy and the Builder carry all seven values. Gson serialization goes through the
 * adapter named in the annotation.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FinprodActionData_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class FinprodActionData(
    @get:JvmName("dismissMessage") open val dismissMessage: Boolean? = null,
    @get:JvmName("detailsPage") open val detailsPage: DetailsPage? = null,
    @get:JvmName("halfScreenModal") open val halfScreenModal: HalfScreenModal? = null,
    @get:JvmName("refreshScreen") open val refreshScreen: Boolean? = null,
    @get:JvmName("openTransactionHistory") open val openTransactionHistory: Boolean? = null,
    @get:JvmName("routeToHubPage") open val routeToHubPage: PageID? = null,
    @get:JvmName("type") open val type: FinprodActionDataUnionType = FinprodActionDataUnionType.UNKNOWN
) {
    /**
     * Computed once, on first use, because every field is a val. It prints type and then only the
     * first non-null payload in the fixed order below, whatever type says, and leaves out any
     * later non-null fields. For example, with detailsPage and refreshScreen both set it shows
     * only detailsPage. If the first five fields are all null it falls through to routeToHubPage
     * even when that is null as well, so createUnknown() prints FinprodActionData(type=UNKNOWN,
     * routeToHubPage=null).
     */
    internal open val _toString: String by lazy {
        "FinprodActionData(type=$type" + when {
            dismissMessage != null -> ", dismissMessage=$dismissMessage"
            detailsPage != null -> ", detailsPage=$detailsPage"
            halfScreenModal != null -> ", halfScreenModal=$halfScreenModal"
            refreshScreen != null -> ", refreshScreen=$refreshScreen"
            openTransactionHistory != null -> ", openTransactionHistory=$openTransactionHistory"
            else -> ", routeToHubPage=$routeToHubPage"
        } + ")"
    }

    /**
     * Each is-getter compares only type and ignores the payload fields, so
     * createDismissMessage(null) still reports isDismissMessage as true while dismissMessage is
     * null.
     */
    open val isUnknown: Boolean
        get() = type == FinprodActionDataUnionType.UNKNOWN

    open val isDismissMessage: Boolean
        get() = type == FinprodActionDataUnionType.DISMISS_MESSAGE

    open val isDetailsPage: Boolean
        get() = type == FinprodActionDataUnionType.DETAILS_PAGE

    open val isHalfScreenModal: Boolean
        get() = type == FinprodActionDataUnionType.HALF_SCREEN_MODAL

    open val isRefreshScreen: Boolean
        get() = type == FinprodActionDataUnionType.REFRESH_SCREEN

    open val isOpenTransactionHistory: Boolean
        get() = type == FinprodActionDataUnionType.OPEN_TRANSACTION_HISTORY

    open val isRouteToHubPage: Boolean
        get() = type == FinprodActionDataUnionType.ROUTE_TO_HUB_PAGE

    override fun toString(): String = _toString

    /**
     * Marked internal, so only code in this module can get a builder from an instance;
     * builderWithDefaults uses it to turn a random stub into a Builder.
     */
    internal open fun toBuilder(): Builder {
        return Builder(dismissMessage, detailsPage, halfScreenModal, refreshScreen, openTransactionHistory, routeToHubPage, type)
    }

    operator fun component1(): Boolean? = dismissMessage

    operator fun component2(): DetailsPage? = detailsPage

    operator fun component3(): HalfScreenModal? = halfScreenModal

    operator fun component4(): Boolean? = refreshScreen

    operator fun component5(): Boolean? = openTransactionHistory

    operator fun component6(): PageID? = routeToHubPage

    operator fun component7(): FinprodActionDataUnionType = type

    fun copy(
        dismissMessage: Boolean? = this.dismissMessage,
        detailsPage: DetailsPage? = this.detailsPage,
        halfScreenModal: HalfScreenModal? = this.halfScreenModal,
        refreshScreen: Boolean? = this.refreshScreen,
        openTransactionHistory: Boolean? = this.openTransactionHistory,
        routeToHubPage: PageID? = this.routeToHubPage,
        type: FinprodActionDataUnionType = this.type
    ): FinprodActionData {
        return FinprodActionData(dismissMessage, detailsPage, halfScreenModal, refreshScreen, openTransactionHistory, routeToHubPage, type)
    }

    /**
     * All seven values take part, so two instances with the same type but a different payload in a
     * field that type does not select are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinprodActionData) return false
        return dismissMessage == other.dismissMessage &&
            detailsPage == other.detailsPage &&
            halfScreenModal == other.halfScreenModal &&
            refreshScreen == other.refreshScreen &&
            openTransactionHistory == other.openTransactionHistory &&
            routeToHubPage == other.routeToHubPage &&
            type == other.type
    }

    /**
     * Folds the same seven values that equals compares, multiplying by 31 at each step and using 0
     * for a null field; Int overflow wraps around. With every payload null the first six steps
     * stay 0, so the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        var result = dismissMessage?.hashCode() ?: 0
        result = result * 31 + (detailsPage?.hashCode() ?: 0)
        result = result * 31 + (halfScreenModal?.hashCode() ?: 0)
        result = result * 31 + (refreshScreen?.hashCode() ?: 0)
        result = result * 31 + (openTransactionHistory?.hashCode() ?: 0)
        result = result * 31 + (routeToHubPage?.hashCode() ?: 0)
        return result * 31 + type.hashCode()
    }

    /**
     * type is nullable here only so that null can arrive through this constructor. The type setter
     * takes a non-null value, and build rejects null.
     */
    open class Builder(
        private var dismissMessage: Boolean? = null,
        private var detailsPage: DetailsPage? = null,
        private var halfScreenModal: HalfScreenModal? = null,
        private var refreshScreen: Boolean? = null,
        private var openTransactionHistory: Boolean? = null,
        private var routeToHubPage: PageID? = null,
        private var type: FinprodActionDataUnionType? = FinprodActionDataUnionType.UNKNOWN
    ) {
        open fun dismissMessage(dismissMessage: Boolean?) = apply { this.dismissMessage = dismissMessage }
        open fun detailsPage(detailsPage: DetailsPage?) = apply { this.detailsPage = detailsPage }
        open fun halfScreenModal(halfScreenModal: HalfScreenModal?) = apply { this.halfScreenModal = halfScreenModal }
        open fun refreshScreen(refreshScreen: Boolean?) = apply { this.refreshScreen = refreshScreen }
        open fun openTransactionHistory(openTransactionHistory: Boolean?) = apply { this.openTransactionHistory = openTransactionHistory }
        open fun routeToHubPage(routeToHubPage: PageID?) = apply { this.routeToHubPage = routeToHubPage }
        open fun type(type: FinprodActionDataUnionType) = apply { this.type = type }
        open fun build(): FinprodActionData {
            // The fields are copied into locals so that the null check on type smart-casts it to
            // non-null for the constructor call.
            val dismissMessage = this.dismissMessage
            val detailsPage = this.detailsPage
            val halfScreenModal = this.halfScreenModal
            val refreshScreen = this.refreshScreen
            val openTransactionHistory = this.openTransactionHistory
            val routeToHubPage = this.routeToHubPage
            val type = this.type
            // Reached only when null was passed for type to the Builder constructor; build then
            // throws instead of returning an instance.
            if (type == null) {
                throw NullPointerException("type is null!")
            }
            return FinprodActionData(dismissMessage, detailsPage, halfScreenModal, refreshScreen, openTransactionHistory, routeToHubPage, type)
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload is independently random or null and type is a random enum member, so a
         * stub's type need not match which field is set.
         */
        @JvmStatic
        fun stub() = FinprodActionData(
            dismissMessage = RandomUtil.nullableRandomBoolean(),
            detailsPage = RandomUtil.nullableOf(DetailsPage.Companion::stub),
            halfScreenModal = RandomUtil.nullableOf(HalfScreenModal.Companion::stub),
            refreshScreen = RandomUtil.nullableRandomBoolean(),
            openTransactionHistory = RandomUtil.nullableRandomBoolean(),
            routeToHubPage = RandomUtil.nullableRandomStringTypedef(PageID.Companion::wrap),
            type = RandomUtil.randomMemberOf(FinprodActionDataUnionType::class.java)
        )

        /**
         * Each create factory sets one payload and its matching type and leaves every other
         * payload null. A null argument is kept as it is, so the result then carries the type with
         * no payload.
         */
        @JvmStatic
        fun createDismissMessage(dismissMessage: Boolean?): FinprodActionData {
            return FinprodActionData(dismissMessage = dismissMessage, type = FinprodActionDataUnionType.DISMISS_MESSAGE)
        }

        @JvmStatic
        fun createDetailsPage(detailsPage: DetailsPage?): FinprodActionData {
            return FinprodActionData(detailsPage = detailsPage, type = FinprodActionDataUnionType.DETAILS_PAGE)
        }

        @JvmStatic
        fun createHalfScreenModal(halfScreenModal: HalfScreenModal?): FinprodActionData {
            return FinprodActionData(halfScreenModal = halfScreenModal, type = FinprodActionDataUnionType.HALF_SCREEN_MODAL)
        }

        @JvmStatic
        fun createRefreshScreen(refreshScreen: Boolean?): FinprodActionData {
            return FinprodActionData(refreshScreen = refreshScreen, type = FinprodActionDataUnionType.REFRESH_SCREEN)
        }

        @JvmStatic
        fun createOpenTransactionHistory(openTransactionHistory: Boolean?): FinprodActionData {
            return FinprodActionData(openTransactionHistory = openTransactionHistory, type = FinprodActionDataUnionType.OPEN_TRANSACTION_HISTORY)
        }

        @JvmStatic
        fun createRouteToHubPage(routeToHubPage: PageID?): FinprodActionData {
            return FinprodActionData(routeToHubPage = routeToHubPage, type = FinprodActionDataUnionType.ROUTE_TO_HUB_PAGE)
        }

        /**
         * Create instance of FinprodActionData where type is UNKNOWN
         * @return instance of FinprodActionData where type is UNKNOWN
         */
        @JvmStatic
        fun createUnknown(): FinprodActionData {
            return FinprodActionData(type = FinprodActionDataUnionType.UNKNOWN)
        }
    }
}
