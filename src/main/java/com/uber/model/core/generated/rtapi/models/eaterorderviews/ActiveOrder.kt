/*
 * Defines ActiveOrder, an immutable Gson-serializable value that holds 23 nullable parts of an
 * order view, from status and feed cards to bottom sheets, actions and analytics. Instances come
 * from three places: the primary constructor, the nested Builder, and stub(). Builder's build()
 * copies plain lists and maps into Guava immutable collections, while stub() fills each field
 * through RandomUtil. toBuilder() goes the other way, seeding a Builder from an existing instance
 * so callers can change a few fields and build again. Instances share no state; a Builder is
 * ordinary mutable state owned by its holder and can be built from more than once.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.delivery.base.sandbox.Sandbox
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift.ActiveOrderBottomSheet
import com.uber.model.core.generated.rtapi.models.order_feed.Card
import com.uber.model.core.generated.rtapi.models.order_feed.OrderModificationActionButton
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActiveOrder_GsonTypeAdapter::class)
data class ActiveOrder(
    @get:JvmName("uuid") val uuid: OrderUuid? = null,
    @get:JvmName("activeOrderStatus") val activeOrderStatus: ActiveOrderStatus? = null,
    @get:JvmName("activeOrderFeed") val activeOrderFeed: ImmutableList<Card>? = null,
    @get:JvmName("activeOrderCommsHub") val activeOrderCommsHub: ActiveOrderCommsHub? = null,
    @get:JvmName("featureDisplay") val featureDisplay: ActiveOrderFeatureDisplay? = null,
    @get:JvmName("actions") val actions: ImmutableList<ActiveOrderAction>? = null,
    @get:JvmName("activeOrderOverview") val activeOrderOverview: ActiveOrderOverview? = null,
    @get:JvmName("inAppNotification") val inAppNotification: InAppNotification? = null,
    @get:JvmName("orderInfo") val orderInfo: OrderInfo? = null,
    @get:JvmName("bottomSheets") val bottomSheets: ImmutableList<BottomSheet>? = null,
    @get:JvmName("layout") val layout: Layout? = null,
    @get:JvmName("terminatedStateActions") val terminatedStateActions: ImmutableList<ActiveOrderAction>? = null,
    @get:JvmName("shareDeliveryTrackingAction") val shareDeliveryTrackingAction: ActiveOrderAction? = null,
    @get:JvmName("orderUUID") val orderUUID: OrderUuid? = null,
    @get:JvmName("orderPickupDetails") val orderPickupDetails: OrderPickupDetails? = null,
    @get:JvmName("launchActions") val launchActions: ImmutableList<Action>? = null,
    @get:JvmName("bottomSheetMap") val bottomSheetMap: ImmutableMap<String, BottomSheet>? = null,
    @get:JvmName("actionButtons") val actionButtons: ImmutableList<OrderModificationActionButton>? = null,
    @get:JvmName("fullScreenTakeover") val fullScreenTakeover: ImmutableList<ActiveOrderFullScreenTakeover>? = null,
    @get:JvmName("analytics") val analytics: ActiveOrderAnalytics? = null,
    @get:JvmName("sandbox") val sandbox: Sandbox? = null,
    @get:JvmName("activeOrderBottomSheets") val activeOrderBottomSheets: ImmutableList<ActiveOrderBottomSheet>? = null,
    @get:JvmName("activeOrderSnackbar") val activeOrderSnackbar: ActiveOrderSnackBar? = null
) {
    // Mutable counterpart of ActiveOrder. It holds plain List and Map values, and they are turned
    // into ImmutableList and ImmutableMap only in build(). uuid and orderUUID are separate fields of the same type,
    // and nothing here checks that they agree.
    class Builder(
        private var uuid: OrderUuid? = null,
        private var activeOrderStatus: ActiveOrderStatus? = null,
        private var activeOrderFeed: List<Card>? = null,
        private var activeOrderCommsHub: ActiveOrderCommsHub? = null,
        private var featureDisplay: ActiveOrderFeatureDisplay? = null,
        private var actions: List<ActiveOrderAction>? = null,
        private var activeOrderOverview: ActiveOrderOverview? = null,
        private var inAppNotification: InAppNotification? = null,
        private var orderInfo: OrderInfo? = null,
        private var bottomSheets: List<BottomSheet>? = null,
        private var layout: Layout? = null,
        private var terminatedStateActions: List<ActiveOrderAction>? = null,
        private var shareDeliveryTrackingAction: ActiveOrderAction? = null,
        private var orderUUID: OrderUuid? = null,
        private var orderPickupDetails: OrderPickupDetails? = null,
        private var launchActions: List<Action>? = null,
        private var bottomSheetMap: Map<String, BottomSheet>? = null,
        private var actionButtons: List<OrderModificationActionButton>? = null,
        private var fullScreenTakeover: List<ActiveOrderFullScreenTakeover>? = null,
        private var analytics: ActiveOrderAnalytics? = null,
        private var sandbox: Sandbox? = null,
        private var activeOrderBottomSheets: List<ActiveOrderBottomSheet>? = null,
        private var activeOrderSnackbar: ActiveOrderSnackBar? = null
    ) {

        // Each setter assigns its field and returns this Builder through apply, so calls chain.
        // Passing null clears a value set earlier, and a later call to the same setter overwrites
        // the earlier value.
        fun uuid(uuid: OrderUuid?) = apply { this.uuid = uuid }

        fun activeOrderStatus(activeOrderStatus: ActiveOrderStatus?) = apply { this.activeOrderStatus = activeOrderStatus }

        // List setters keep the caller's reference without copying, so changes made to a mutable
        // list between this call and build() appear in the built ActiveOrder. The copy taken in
        // build() is not affected by later changes.
        fun activeOrderFeed(activeOrderFeed: List<Card>?) = apply { this.activeOrderFeed = activeOrderFeed }

        fun activeOrderCommsHub(activeOrderCommsHub: ActiveOrderCommsHub?) = apply { this.activeOrderCommsHub = activeOrderCommsHub }

        fun featureDisplay(featureDisplay: ActiveOrderFeatureDisplay?) = apply { this.featureDisplay = featureDisplay }

        fun actions(actions: List<ActiveOrderAction>?) = apply { this.actions = actions }

        fun activeOrderOverview(activeOrderOverview: ActiveOrderOverview?) = apply { this.activeOrderOverview = activeOrderOverview }

        fun inAppNotification(inAppNotification: InAppNotification?) = apply { this.inAppNotification = inAppNotification }

        fun orderInfo(orderInfo: OrderInfo?) = apply { this.orderInfo = orderInfo }

        fun bottomSheets(bottomSheets: List<BottomSheet>?) = apply { this.bottomSheets = bottomSheets }

        fun layout(layout: Layout?) = apply { this.layout = layout }

        fun terminatedStateActions(terminatedStateActions: List<ActiveOrderAction>?) = apply { this.terminatedStateActions = terminatedStateActions }

        fun shareDeliveryTrackingAction(shareDeliveryTrackingAction: ActiveOrderAction?) = apply { this.shareDeliveryTrackingAction = shareDeliveryTrackingAction }

        // orderUUID is set independently of uuid; setting one leaves the other as it was.
        fun orderUUID(orderUUID: OrderUuid?) = apply { this.orderUUID = orderUUID }

        fun orderPickupDetails(orderPickupDetails: OrderPickupDetails?) = apply { this.orderPickupDetails = orderPickupDetails }

        fun launchActions(launchActions: List<Action>?) = apply { this.launchActions = launchActions }

        // The map is keyed by plain Strings. build() copies it with ImmutableMap.copyOf, which
        // throws NullPointerException on a null key or value and keeps the source map's iteration
        // order.
        fun bottomSheetMap(bottomSheetMap: Map<String, BottomSheet>?) = apply { this.bottomSheetMap = bottomSheetMap }

        fun actionButtons(actionButtons: List<OrderModificationActionButton>?) = apply { this.actionButtons = actionButtons }

        fun fullScreenTakeover(fullScreenTakeover: List<ActiveOrderFullScreenTakeover>?) = apply { this.fullScreenTakeover = fullScreenTakeover }

        fun analytics(analytics: ActiveOrderAnalytics?) = apply { this.analytics = analytics }

        fun sandbox(sandbox: Sandbox?) = apply { this.sandbox = sandbox }

        // activeOrderBottomSheets and bottomSheets hold different element types,
        // ActiveOrderBottomSheet and BottomSheet, and build() copies each into its own list.
        fun activeOrderBottomSheets(activeOrderBottomSheets: List<ActiveOrderBottomSheet>?) = apply { this.activeOrderBottomSheets = activeOrderBottomSheets }

        fun activeOrderSnackbar(activeOrderSnackbar: ActiveOrderSnackBar?) = apply { this.activeOrderSnackbar = activeOrderSnackbar }

        // Creates a new ActiveOrder from the current fields on every call and leaves the Builder
        // unchanged, so one Builder can produce several instances. ImmutableList.copyOf throws
        // NullPointerException when a list holds a null element. For example, setting listOf(card,
        // null) through activeOrderFeed makes build() fail rather than store the null.
        fun build(): ActiveOrder {
            // Collections are copied into immutable instances; null stays null.
            return ActiveOrder(
                uuid = uuid,
                activeOrderStatus = activeOrderStatus,
                activeOrderFeed = activeOrderFeed?.let { ImmutableList.copyOf(it) },
                activeOrderCommsHub = activeOrderCommsHub,
                featureDisplay = featureDisplay,
                actions = actions?.let { ImmutableList.copyOf(it) },
                activeOrderOverview = activeOrderOverview,
                inAppNotification = inAppNotification,
                orderInfo = orderInfo,
                bottomSheets = bottomSheets?.let { ImmutableList.copyOf(it) },
                layout = layout,
                terminatedStateActions = terminatedStateActions?.let { ImmutableList.copyOf(it) },
                shareDeliveryTrackingAction = shareDeliveryTrackingAction,
                orderUUID = orderUUID,
                orderPickupDetails = orderPickupDetails,
                launchActions = launchActions?.let { ImmutableList.copyOf(it) },
                bottomSheetMap = bottomSheetMap?.let { ImmutableMap.copyOf(it) },
                actionButtons = actionButtons?.let { ImmutableList.copyOf(it) },
                fullScreenTakeover = fullScreenTakeover?.let { ImmutableList.copyOf(it) },
                analytics = analytics,
                sandbox = sandbox,
                activeOrderBottomSheets = activeOrderBottomSheets?.let { ImmutableList.copyOf(it) },
                activeOrderSnackbar = activeOrderSnackbar
            )
        }
    }

    companion object {
        /**
         * Returns a Builder with every field null; calling build() on it right away gives a value
         * equal to ActiveOrder().
         */
        @JvmStatic fun builder() = Builder()

        /**
         * Starts from stub() rather than from nulls. The Builder's fields carry the stub's
         * generated values, and setters can then override them one by one.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills all 23 fields from RandomUtil and calls each nested type's own stub() for its
         * values, so one call builds a whole tree of generated objects.
         */
        @JvmStatic
        fun stub(): ActiveOrder {
            // Calls the constructor directly rather than the Builder, so each generated list and
            // map is wrapped here. ImmutableList.copyOf or ImmutableMap.copyOf runs only when the
            // RandomUtil call returns non-null. bottomSheetMap takes its keys from
            // RandomUtil.randomString(), and layout comes from nullableRandomMemberOf on Layout's
            // class.
            return ActiveOrder(
                uuid = RandomUtil.nullableRandomUuidTypedef { OrderUuid.wrap(it) },
                activeOrderStatus = RandomUtil.nullableOf { ActiveOrderStatus.stub() },
                activeOrderFeed = RandomUtil.nullableRandomListOf { Card.stub() }?.let { ImmutableList.copyOf(it) },
                activeOrderCommsHub = RandomUtil.nullableOf { ActiveOrderCommsHub.stub() },
                featureDisplay = RandomUtil.nullableOf { ActiveOrderFeatureDisplay.stub() },
                actions = RandomUtil.nullableRandomListOf { ActiveOrderAction.stub() }?.let { ImmutableList.copyOf(it) },
                activeOrderOverview = RandomUtil.nullableOf { ActiveOrderOverview.stub() },
                inAppNotification = RandomUtil.nullableOf { InAppNotification.stub() },
                orderInfo = RandomUtil.nullableOf { OrderInfo.stub() },
                bottomSheets = RandomUtil.nullableRandomListOf { BottomSheet.stub() }?.let { ImmutableList.copyOf(it) },
                layout = RandomUtil.nullableRandomMemberOf(Layout::class.java),
                terminatedStateActions = RandomUtil.nullableRandomListOf { ActiveOrderAction.stub() }?.let { ImmutableList.copyOf(it) },
                shareDeliveryTrackingAction = RandomUtil.nullableOf { ActiveOrderAction.stub() },
                orderUUID = RandomUtil.nullableRandomUuidTypedef { OrderUuid.wrap(it) },
                orderPickupDetails = RandomUtil.nullableOf { OrderPickupDetails.stub() },
                launchActions = RandomUtil.nullableRandomListOf { Action.stub() }?.let { ImmutableList.copyOf(it) },
                bottomSheetMap = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }) { BottomSheet.stub() }?.let { ImmutableMap.copyOf(it) },
                actionButtons = RandomUtil.nullableRandomListOf { OrderModificationActionButton.stub() }?.let { ImmutableList.copyOf(it) },
                fullScreenTakeover = RandomUtil.nullableRandomListOf { ActiveOrderFullScreenTakeover.stub() }?.let { ImmutableList.copyOf(it) },
                analytics = RandomUtil.nullableOf { ActiveOrderAnalytics.stub() },
                sandbox = RandomUtil.nullableOf { Sandbox.stub() },
                activeOrderBottomSheets = RandomUtil.nullableRandomListOf { ActiveOrderBottomSheet.stub() }?.let { ImmutableList.copyOf(it) },
                activeOrderSnackbar = RandomUtil.nullableOf { ActiveOrderSnackBar.stub() }
            )
        }
    }

    // Passes the held ImmutableList and ImmutableMap values straight to the Builder, since they fit its List and Map
    // parameters. A later build() runs them through ImmutableList.copyOf and ImmutableMap.copyOf again, so toBuilder().build()
    // yields an ActiveOrder equal to this one under data class equality.
    fun toBuilder(): Builder {
        // Each field goes to the Builder parameter of the same name. A property added to
        // ActiveOrder must also be added here, in Builder, in build() and in stub(); otherwise a
        // toBuilder().build() round trip silently resets it to its default.
        return Builder(
            uuid = uuid,
            activeOrderStatus = activeOrderStatus,
            activeOrderFeed = activeOrderFeed,
            activeOrderCommsHub = activeOrderCommsHub,
            featureDisplay = featureDisplay,
            actions = actions,
            activeOrderOverview = activeOrderOverview,
            inAppNotification = inAppNotification,
            orderInfo = orderInfo,
            bottomSheets = bottomSheets,
            layout = layout,
            terminatedStateActions = terminatedStateActions,
            shareDeliveryTrackingAction = shareDeliveryTrackingAction,
            orderUUID = orderUUID,
            orderPickupDetails = orderPickupDetails,
            launchActions = launchActions,
            bottomSheetMap = bottomSheetMap,
            actionButtons = actionButtons,
            fullScreenTakeover = fullScreenTakeover,
            analytics = analytics,
            sandbox = sandbox,
            activeOrderBottomSheets = activeOrderBottomSheets,
            activeOrderSnackbar = activeOrderSnackbar
        )
    }
}
