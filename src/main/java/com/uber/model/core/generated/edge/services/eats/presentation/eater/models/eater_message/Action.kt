/*
 * Models one action as a tagged union: a type tag of ActionUnionType plus ten nullable payload
 * fields, one for each kind of action. Callers branch on the is* checks, which read only the tag,
 * and then read the matching payload. Instances are built through the create* factories, the
 * constructor, copy, or the Builder. toBuilder, copy and componentN all use the same constructor
 * order of eleven values. Nothing in the constructor checks that exactly one payload is set or
 * that the set payload matches the tag.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(Action_GsonTypeAdapter::class)
open class Action(
    @get:JvmName("openDeeplink") open val openDeeplink: OpenDeeplinkAction? = null,
    @get:JvmName("openWebView") open val openWebView: OpenWebView? = null,
    @get:JvmName("presentOrderTrackingBottomSheet") open val presentOrderTrackingBottomSheet: PresentOrderTrackingBottomSheet? = null,
    @get:JvmName("openEatsPassHub") open val openEatsPassHub: OpenEatsPassHub? = null,
    @get:JvmName("openSubscriptionConfirmationModal") open val openSubscriptionConfirmationModal: OpenSubscriptionConfirmationModal? = null,
    @get:JvmName("openAddToFavoritesBottomSheet") open val openAddToFavoritesBottomSheet: OpenAddToFavoritesBottomSheet? = null,
    @get:JvmName("dismissView") open val dismissView: DismissView? = null,
    @get:JvmName("openMerchantMembershipView") open val openMerchantMembershipView: OpenMerchantMembershipView? = null,
    @get:JvmName("openBottomSheetView") open val openBottomSheetView: OpenBottomSheetView? = null,
    @get:JvmName("openAdsInfoView") open val openAdsInfoView: OpenAdsInfoView? = null,
    @get:JvmName("type") open val type: ActionUnionType = ActionUnionType.UNKNOWN
) {
    /**
     * Each is* check compares only the tag and never looks at the payload. For example,
     * createOpenWebView(null) still gives isOpenWebView() true while openWebView is null, so
     * callers must null-check the payload after matching the tag.
     */
    open fun isOpenDeeplink(): Boolean {
        return type == ActionUnionType.OPEN_DEEPLINK
    }

    open fun isOpenWebView(): Boolean {
        return type == ActionUnionType.OPEN_WEB_VIEW
    }

    open fun isPresentOrderTrackingBottomSheet(): Boolean {
        return type == ActionUnionType.PRESENT_ORDER_TRACKING_BOTTOM_SHEET
    }

    open fun isOpenEatsPassHub(): Boolean {
        return type == ActionUnionType.OPEN_EATS_PASS_HUB
    }

    open fun isOpenSubscriptionConfirmationModal(): Boolean {
        return type == ActionUnionType.OPEN_SUBSCRIPTION_CONFIRMATION_MODAL
    }

    open fun isOpenAddToFavoritesBottomSheet(): Boolean {
        return type == ActionUnionType.OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET
    }

    open fun isDismissView(): Boolean {
        return type == ActionUnionType.DISMISS_VIEW
    }

    open fun isOpenMerchantMembershipView(): Boolean {
        return type == ActionUnionType.OPEN_MERCHANT_MEMBERSHIP_VIEW
    }

    open fun isOpenBottomSheetView(): Boolean {
        return type == ActionUnionType.OPEN_BOTTOM_SHEET_VIEW
    }

    open fun isOpenAdsInfoView(): Boolean {
        return type == ActionUnionType.OPEN_ADS_INFO_VIEW
    }

    /**
     * True both for a default-constructed Action, because the tag defaults to UNKNOWN, and for
     * createUnknown(). It can also be true when some payloads are non-null, since the constructor
     * accepts any mix.
     */
    open fun isUnknown(): Boolean {
        return type == ActionUnionType.UNKNOWN
    }

    /**
     * Copies all eleven values into a new Builder, so changes made through the builder never touch
     * this instance. builderWithDefaults depends on it.
     */
    internal open fun toBuilder(): Builder = Builder(openDeeplink, openWebView, presentOrderTrackingBottomSheet, openEatsPassHub, openSubscriptionConfirmationModal, openAddToFavoritesBottomSheet, dismissView, openMerchantMembershipView, openBottomSheetView, openAdsInfoView, type)

    /**
     * Delegates to the lazy _toString, so the string is built on the first call and then reused.
     * That reuse holds up because every field is a val.
     */
    override fun toString(): String = _toString

    /**
     * component1 to component11 follow the constructor order, so destructuring such as val
     * (deeplink, webView) = action works. Adding or reordering a field means renumbering these to
     * match.
     */
    operator fun component1(): OpenDeeplinkAction? = openDeeplink

    operator fun component2(): OpenWebView? = openWebView

    operator fun component3(): PresentOrderTrackingBottomSheet? = presentOrderTrackingBottomSheet

    operator fun component4(): OpenEatsPassHub? = openEatsPassHub

    operator fun component5(): OpenSubscriptionConfirmationModal? = openSubscriptionConfirmationModal

    operator fun component6(): OpenAddToFavoritesBottomSheet? = openAddToFavoritesBottomSheet

    operator fun component7(): DismissView? = dismissView

    operator fun component8(): OpenMerchantMembershipView? = openMerchantMembershipView

    operator fun component9(): OpenBottomSheetView? = openBottomSheetView

    operator fun component10(): OpenAdsInfoView? = openAdsInfoView

    operator fun component11(): ActionUnionType = type

    /**
     * Written by hand because the class is open rather than a data class. Any argument left out
     * keeps this instance's value, and the result is always a plain Action, even when called on a
     * subclass.
     */
    fun copy(
        openDeeplink: OpenDeeplinkAction? = this.openDeeplink,
        openWebView: OpenWebView? = this.openWebView,
        presentOrderTrackingBottomSheet: PresentOrderTrackingBottomSheet? = this.presentOrderTrackingBottomSheet,
        openEatsPassHub: OpenEatsPassHub? = this.openEatsPassHub,
        openSubscriptionConfirmationModal: OpenSubscriptionConfirmationModal? = this.openSubscriptionConfirmationModal,
        openAddToFavoritesBottomSheet: OpenAddToFavoritesBottomSheet? = this.openAddToFavoritesBottomSheet,
        dismissView: DismissView? = this.dismissView,
        openMerchantMembershipView: OpenMerchantMembershipView? = this.openMerchantMembershipView,
        openBottomSheetView: OpenBottomSheetView? = this.openBottomSheetView,
        openAdsInfoView: OpenAdsInfoView? = this.openAdsInfoView,
        type: ActionUnionType = this.type
    ): Action = Action(openDeeplink, openWebView, presentOrderTrackingBottomSheet, openEatsPassHub, openSubscriptionConfirmationModal, openAddToFavoritesBottomSheet, dismissView, openMerchantMembershipView, openBottomSheetView, openAdsInfoView, type)

    /**
     * Two Actions are equal only when all ten payloads and the tag match. Payloads are compared
     * with != and so through their own equals, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check accepts any Action, subclasses included, and smart-casts other so that its
        // fields can be read below.
        if (other !is Action) {
            return false
        }
        if (openDeeplink != other.openDeeplink) {
            return false
        }
        if (openWebView != other.openWebView) {
            return false
        }
        if (presentOrderTrackingBottomSheet != other.presentOrderTrackingBottomSheet) {
            return false
        }
        if (openEatsPassHub != other.openEatsPassHub) {
            return false
        }
        if (openSubscriptionConfirmationModal != other.openSubscriptionConfirmationModal) {
            return false
        }
        if (openAddToFavoritesBottomSheet != other.openAddToFavoritesBottomSheet) {
            return false
        }
        if (dismissView != other.dismissView) {
            return false
        }
        if (openMerchantMembershipView != other.openMerchantMembershipView) {
            return false
        }
        if (openBottomSheetView != other.openBottomSheetView) {
            return false
        }
        if (openAdsInfoView != other.openAdsInfoView) {
            return false
        }
        // The tag is compared last, after every payload has matched.
        return type == other.type
    }

    /**
     * Folds the eleven values as hash = hash * 31 + next, with a null payload counting as 0, which
     * keeps it consistent with equals. Worked example: with all payloads null, every step is 0 *
     * 31 + 0, so the result is just type.hashCode(). Int overflow wraps around silently, which is
     * harmless for a hash.
     */
    override fun hashCode(): Int {
        return ((((((((((openDeeplink?.hashCode() ?: 0) * 31
            + (openWebView?.hashCode() ?: 0)) * 31
            + (presentOrderTrackingBottomSheet?.hashCode() ?: 0)) * 31
            + (openEatsPassHub?.hashCode() ?: 0)) * 31
            + (openSubscriptionConfirmationModal?.hashCode() ?: 0)) * 31
            + (openAddToFavoritesBottomSheet?.hashCode() ?: 0)) * 31
            + (dismissView?.hashCode() ?: 0)) * 31
            + (openMerchantMembershipView?.hashCode() ?: 0)) * 31
            + (openBottomSheetView?.hashCode() ?: 0)) * 31
            + (openAdsInfoView?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * A mutable holder with one private var for each field. Every payload defaults to null and the
     * tag to UNKNOWN. The tag is held as nullable so that a null passed to the constructor is
     * caught in build rather than here.
     */
    open class Builder(
        private var openDeeplink: OpenDeeplinkAction? = null,
        private var openWebView: OpenWebView? = null,
        private var presentOrderTrackingBottomSheet: PresentOrderTrackingBottomSheet? = null,
        private var openEatsPassHub: OpenEatsPassHub? = null,
        private var openSubscriptionConfirmationModal: OpenSubscriptionConfirmationModal? = null,
        private var openAddToFavoritesBottomSheet: OpenAddToFavoritesBottomSheet? = null,
        private var dismissView: DismissView? = null,
        private var openMerchantMembershipView: OpenMerchantMembershipView? = null,
        private var openBottomSheetView: OpenBottomSheetView? = null,
        private var openAdsInfoView: OpenAdsInfoView? = null,
        private var type: ActionUnionType? = ActionUnionType.UNKNOWN
    ) {
        /**
         * Each setter mutates this builder and returns it through apply, so calls can be chained.
         * Passing null clears the payload.
         */
        open fun openDeeplink(openDeeplink: OpenDeeplinkAction?): Builder = apply { this.openDeeplink = openDeeplink }
        open fun openWebView(openWebView: OpenWebView?): Builder = apply { this.openWebView = openWebView }
        open fun presentOrderTrackingBottomSheet(presentOrderTrackingBottomSheet: PresentOrderTrackingBottomSheet?): Builder = apply { this.presentOrderTrackingBottomSheet = presentOrderTrackingBottomSheet }
        open fun openEatsPassHub(openEatsPassHub: OpenEatsPassHub?): Builder = apply { this.openEatsPassHub = openEatsPassHub }
        open fun openSubscriptionConfirmationModal(openSubscriptionConfirmationModal: OpenSubscriptionConfirmationModal?): Builder = apply { this.openSubscriptionConfirmationModal = openSubscriptionConfirmationModal }
        open fun openAddToFavoritesBottomSheet(openAddToFavoritesBottomSheet: OpenAddToFavoritesBottomSheet?): Builder = apply { this.openAddToFavoritesBottomSheet = openAddToFavoritesBottomSheet }
        open fun dismissView(dismissView: DismissView?): Builder = apply { this.dismissView = dismissView }
        open fun openMerchantMembershipView(openMerchantMembershipView: OpenMerchantMembershipView?): Builder = apply { this.openMerchantMembershipView = openMerchantMembershipView }
        open fun openBottomSheetView(openBottomSheetView: OpenBottomSheetView?): Builder = apply { this.openBottomSheetView = openBottomSheetView }
        open fun openAdsInfoView(openAdsInfoView: OpenAdsInfoView?): Builder = apply { this.openAdsInfoView = openAdsInfoView }
        /**
         * Takes a non-null tag, so only the constructor parameter can leave the tag null.
         */
        open fun type(type: ActionUnionType): Builder = apply { this.type = type }
        /**
         * Reads each var into a local val before constructing, which gives the Action constructor
         * a non-null snapshot of the tag.
         */
        open fun build(): Action {
            val openDeeplink = openDeeplink
            val openWebView = openWebView
            val presentOrderTrackingBottomSheet = presentOrderTrackingBottomSheet
            val openEatsPassHub = openEatsPassHub
            val openSubscriptionConfirmationModal = openSubscriptionConfirmationModal
            val openAddToFavoritesBottomSheet = openAddToFavoritesBottomSheet
            val dismissView = dismissView
            val openMerchantMembershipView = openMerchantMembershipView
            val openBottomSheetView = openBottomSheetView
            val openAdsInfoView = openAdsInfoView
            // The only failure path in build. It throws NullPointerException with this message
            // when the tag was set to null through the Builder constructor. Payloads may stay null
            // without error.
            val type = type ?: throw NullPointerException("type is null!")
            return Action(openDeeplink, openWebView, presentOrderTrackingBottomSheet, openEatsPassHub, openSubscriptionConfirmationModal, openAddToFavoritesBottomSheet, dismissView, openMerchantMembershipView, openBottomSheetView, openAdsInfoView, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from stub(), so the prefilled values are whatever stub produced, not fixed
         * defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Wraps each payload's own stub() in RandomUtil.nullableOf and takes the tag from
         * RandomUtil.randomMemberOf over the enum class. Nothing here ties the chosen tag to which
         * payloads come out non-null, so a stub can carry a tag that does not match its payloads.
         */
        @JvmStatic
        fun stub() = Action(
            openDeeplink = RandomUtil.nullableOf {
                OpenDeeplinkAction.stub()
            },
            openWebView = RandomUtil.nullableOf {
                OpenWebView.stub()
            },
            presentOrderTrackingBottomSheet = RandomUtil.nullableOf {
                PresentOrderTrackingBottomSheet.stub()
            },
            openEatsPassHub = RandomUtil.nullableOf {
                OpenEatsPassHub.stub()
            },
            openSubscriptionConfirmationModal = RandomUtil.nullableOf {
                OpenSubscriptionConfirmationModal.stub()
            },
            openAddToFavoritesBottomSheet = RandomUtil.nullableOf {
                OpenAddToFavoritesBottomSheet.stub()
            },
            dismissView = RandomUtil.nullableOf {
                DismissView.stub()
            },
            openMerchantMembershipView = RandomUtil.nullableOf {
                OpenMerchantMembershipView.stub()
            },
            openBottomSheetView = RandomUtil.nullableOf {
                OpenBottomSheetView.stub()
            },
            openAdsInfoView = RandomUtil.nullableOf {
                OpenAdsInfoView.stub()
            },
            type = RandomUtil.randomMemberOf(ActionUnionType::class.java)
        )
        /**
         * Each create* factory sets one payload and the tag that matches it, and leaves the other
         * nine null. This is the construction that keeps tag and payload aligned. The argument is
         * nullable, so the tag can be set while its payload is absent.
         */
        @JvmStatic
        fun createOpenDeeplink(action: OpenDeeplinkAction?): Action = Action(openDeeplink = action, type = ActionUnionType.OPEN_DEEPLINK)
        @JvmStatic
        fun createOpenWebView(view: OpenWebView?): Action = Action(openWebView = view, type = ActionUnionType.OPEN_WEB_VIEW)
        @JvmStatic
        fun createPresentOrderTrackingBottomSheet(sheet: PresentOrderTrackingBottomSheet?): Action = Action(presentOrderTrackingBottomSheet = sheet, type = ActionUnionType.PRESENT_ORDER_TRACKING_BOTTOM_SHEET)
        @JvmStatic
        fun createOpenEatsPassHub(hub: OpenEatsPassHub?): Action = Action(openEatsPassHub = hub, type = ActionUnionType.OPEN_EATS_PASS_HUB)
        @JvmStatic
        fun createOpenSubscriptionConfirmationModal(modal: OpenSubscriptionConfirmationModal?): Action = Action(openSubscriptionConfirmationModal = modal, type = ActionUnionType.OPEN_SUBSCRIPTION_CONFIRMATION_MODAL)
        @JvmStatic
        fun createOpenAddToFavoritesBottomSheet(sheet: OpenAddToFavoritesBottomSheet?): Action = Action(openAddToFavoritesBottomSheet = sheet, type = ActionUnionType.OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET)
        @JvmStatic
        fun createDismissView(view: DismissView?): Action = Action(dismissView = view, type = ActionUnionType.DISMISS_VIEW)
        @JvmStatic
        fun createOpenMerchantMembershipView(view: OpenMerchantMembershipView?): Action = Action(openMerchantMembershipView = view, type = ActionUnionType.OPEN_MERCHANT_MEMBERSHIP_VIEW)
        @JvmStatic
        fun createOpenBottomSheetView(view: OpenBottomSheetView?): Action = Action(openBottomSheetView = view, type = ActionUnionType.OPEN_BOTTOM_SHEET_VIEW)
        @JvmStatic
        fun createOpenAdsInfoView(view: OpenAdsInfoView?): Action = Action(openAdsInfoView = view, type = ActionUnionType.OPEN_ADS_INFO_VIEW)
        /**
         * Sets only the tag. Every payload stays null, so this equals Action() built with all its
         * defaults.
         */
        @JvmStatic
        fun createUnknown(): Action = Action(type = ActionUnionType.UNKNOWN)
    }

    // Shows the type and the first member that is set, falling back to openAdsInfoView.
    internal open val _toString: String by lazy {
        "Action(type=$type, ${if (openDeeplink != null) { "openDeeplink=$openDeeplink" } else if (openWebView != null) { "openWebView=$openWebView" } else if (presentOrderTrackingBottomSheet != null) { "presentOrderTrackingBottomSheet=$presentOrderTrackingBottomSheet" } else if (openEatsPassHub != null) { "openEatsPassHub=$openEatsPassHub" } else if (openSubscriptionConfirmationModal != null) { "openSubscriptionConfirmationModal=$openSubscriptionConfirmationModal" } else if (openAddToFavoritesBottomSheet != null) { "openAddToFavoritesBottomSheet=$openAddToFavoritesBottomSheet" } else if (dismissView != null) { "dismissView=$dismissView" } else if (openMerchantMembershipView != null) { "openMerchantMembershipView=$openMerchantMembershipView" } else if (openBottomSheetView != null) { "openBottomSheetView=$openBottomSheetView" } else "openAdsInfoView=$openAdsInfoView"})"
    }
}
