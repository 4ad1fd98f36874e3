/*
 * Models an action as a tagged union: a type tag from ActionUnionType plus ten nullable payload
 * fields, one per kind of action. Values are built in one of three ways: directly, through the
 * companion's create* factories (which set one payload and its matching tag), or through Builder,
 * which gathers fields and checks the tag in build. equals, hashCode, copy and the componentN
 * operators cover all eleven properties in constructor order, so they agree on what counts as the
 * same action. toString is computed once, from the tag and the first non-null payload, and then
 * reused.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson handling is routed to Action_GsonTypeAdapter by the annotation. The constructor does not
 * check that type matches the payload that is set, or that only one payload is set; the create*
 * factories are what keep the two in step.
 */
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
   * Built lazily on the first toString call and kept for later calls; the properties it reads are
   * vals, so the cached text still matches the object.
   */
  internal open val _toString: String by lazy {
    // Branches are tried in declaration order, so only the first non-null payload is printed even
    // if several are set. When every payload is null, the else branch applies: createUnknown()
    // prints "Action(type=UNKNOWN, openAdsInfoView=null)".
    val (name, value) = when {
      openDeeplink != null -> "openDeeplink" to openDeeplink.toString()
      openWebView != null -> "openWebView" to openWebView.toString()
      presentOrderTrackingBottomSheet != null -> "presentOrderTrackingBottomSheet" to presentOrderTrackingBottomSheet.toString()
      openEatsPassHub != null -> "openEatsPassHub" to openEatsPassHub.toString()
      openSubscriptionConfirmationModal != null -> "openSubscriptionConfirmationModal" to openSubscriptionConfirmationModal.toString()
      openAddToFavoritesBottomSheet != null -> "openAddToFavoritesBottomSheet" to openAddToFavoritesBottomSheet.toString()
      dismissView != null -> "dismissView" to dismissView.toString()
      openMerchantMembershipView != null -> "openMerchantMembershipView" to openMerchantMembershipView.toString()
      openBottomSheetView != null -> "openBottomSheetView" to openBottomSheetView.toString()
      else -> "openAdsInfoView" to openAdsInfoView.toString()
    }
    "Action(type=$type, $name=$value)"
  }

  /**
   * These predicates read only the tag, not the payload. For example,
   * createOpenWebView(null).isOpenWebView is true even though openWebView is null, so callers
   * should still null-check the payload they read.
   */
  open val isOpenDeeplink: Boolean get() = type == ActionUnionType.OPEN_DEEPLINK
  open val isOpenWebView: Boolean get() = type == ActionUnionType.OPEN_WEB_VIEW
  open val isPresentOrderTrackingBottomSheet: Boolean get() = type == ActionUnionType.PRESENT_ORDER_TRACKING_BOTTOM_SHEET
  open val isOpenEatsPassHub: Boolean get() = type == ActionUnionType.OPEN_EATS_PASS_HUB
  open val isOpenSubscriptionConfirmationModal: Boolean get() = type == ActionUnionType.OPEN_SUBSCRIPTION_CONFIRMATION_MODAL
  open val isOpenAddToFavoritesBottomSheet: Boolean get() = type == ActionUnionType.OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET
  open val isDismissView: Boolean get() = type == ActionUnionType.DISMISS_VIEW
  open val isOpenMerchantMembershipView: Boolean get() = type == ActionUnionType.OPEN_MERCHANT_MEMBERSHIP_VIEW
  open val isOpenBottomSheetView: Boolean get() = type == ActionUnionType.OPEN_BOTTOM_SHEET_VIEW
  open val isOpenAdsInfoView: Boolean get() = type == ActionUnionType.OPEN_ADS_INFO_VIEW
  open val isUnknown: Boolean get() = type == ActionUnionType.UNKNOWN

  /**
   * Copies every property, including the tag, into a fresh Builder; builderWithDefaults relies on
   * this to turn a stub into an editable builder.
   */
  internal open fun toBuilder(): Builder = Builder(
    openDeeplink,
    openWebView,
    presentOrderTrackingBottomSheet,
    openEatsPassHub,
    openSubscriptionConfirmationModal,
    openAddToFavoritesBottomSheet,
    dismissView,
    openMerchantMembershipView,
    openBottomSheetView,
    openAdsInfoView,
    type
  )

  /**
   * Returns the cached lazy string rather than rebuilding it on each call.
   */
  override fun toString(): String = _toString

  /**
   * Destructuring follows constructor order, so component11 is always the tag. Reordering the
   * constructor parameters would silently change what each position returns.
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
   * Each argument defaults to the current value, so copy(type = X) keeps all payloads and replaces
   * only the tag. As with the constructor, nothing checks that the new tag matches a payload.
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
  ): Action = Action(
    openDeeplink,
    openWebView,
    presentOrderTrackingBottomSheet,
    openEatsPassHub,
    openSubscriptionConfirmationModal,
    openAddToFavoritesBottomSheet,
    dismissView,
    openMerchantMembershipView,
    openBottomSheetView,
    openAdsInfoView,
    type
  )

  /**
   * Two actions are equal only when all ten payloads and the tag match. An identical payload under
   * a different tag makes them unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Action) return false
    if (openDeeplink != other.openDeeplink) return false
    if (openWebView != other.openWebView) return false
    if (presentOrderTrackingBottomSheet != other.presentOrderTrackingBottomSheet) return false
    if (openEatsPassHub != other.openEatsPassHub) return false
    if (openSubscriptionConfirmationModal != other.openSubscriptionConfirmationModal) return false
    if (openAddToFavoritesBottomSheet != other.openAddToFavoritesBottomSheet) return false
    if (dismissView != other.dismissView) return false
    if (openMerchantMembershipView != other.openMerchantMembershipView) return false
    if (openBottomSheetView != other.openBottomSheetView) return false
    if (openAdsInfoView != other.openAdsInfoView) return false
    return type == other.type
  }

  /**
   * Folds the same eleven properties as equals, multiplying by 31 at each step and counting a null
   * payload as 0. With all payloads null, result stays 0 through every step, so the hash is just
   * type.hashCode(). Equal objects therefore always hash alike.
   */
  override fun hashCode(): Int {
    var result = openDeeplink?.hashCode() ?: 0
    result = result * 31 + (openWebView?.hashCode() ?: 0)
    result = result * 31 + (presentOrderTrackingBottomSheet?.hashCode() ?: 0)
    result = result * 31 + (openEatsPassHub?.hashCode() ?: 0)
    result = result * 31 + (openSubscriptionConfirmationModal?.hashCode() ?: 0)
    result = result * 31 + (openAddToFavoritesBottomSheet?.hashCode() ?: 0)
    result = result * 31 + (dismissView?.hashCode() ?: 0)
    result = result * 31 + (openMerchantMembershipView?.hashCode() ?: 0)
    result = result * 31 + (openBottomSheetView?.hashCode() ?: 0)
    result = result * 31 + (openAdsInfoView?.hashCode() ?: 0)
    return result * 31 + type.hashCode()
  }

  /**
   * Mutable collector for the constructor arguments. A no-argument Builder starts with no payloads
   * and the UNKNOWN tag, matching the constructor defaults.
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
     * Each setter replaces one field and returns the same builder for chaining. Passing null
     * clears a payload set earlier.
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
     * Takes a non-null tag, so the stored type can only become null if null is passed to the
     * Builder constructor itself.
     */
    open fun type(type: ActionUnionType): Builder = apply { this.type = type }
    /**
     * Creates a new Action from the current fields each time it is called. The builder stays
     * usable afterwards, and later changes do not affect actions already built.
     */
    open fun build(): Action {
      // This check is the only place a null tag is rejected; it fails with
      // NullPointerException("type is null!") before any Action is created.
      val type = type ?: throw NullPointerException("type is null!")
      return Action(
        openDeeplink = openDeeplink,
        openWebView = openWebView,
        presentOrderTrackingBottomSheet = presentOrderTrackingBottomSheet,
        openEatsPassHub = openEatsPassHub,
        openSubscriptionConfirmationModal = openSubscriptionConfirmationModal,
        openAddToFavoritesBottomSheet = openAddToFavoritesBottomSheet,
        dismissView = dismissView,
        openMerchantMembershipView = openMerchantMembershipView,
        openBottomSheetView = openBottomSheetView,
        openAdsInfoView = openAdsInfoView,
        type = type
      )
    }
  }

  companion object {
    /**
     * Gives an empty builder: every payload null and the tag UNKNOWN.
     */
    @JvmStatic fun builder() = Builder()
    /**
     * Starts from stub() instead of the defaults, so the builder is pre-filled with stub values
     * that can then be edited one field at a time.
     */
    @JvmStatic fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each payload comes from RandomUtil.nullableOf wrapped around that type's own stub factory,
     * and the tag from RandomUtil.randomMemberOf over ActionUnionType. Nothing ties the chosen tag
     * to whichever payloads end up set.
     */
    @JvmStatic fun stub() = Action(
      openDeeplink = RandomUtil.nullableOf(OpenDeeplinkAction.Companion::stub),
      openWebView = RandomUtil.nullableOf(OpenWebView.Companion::stub),
      presentOrderTrackingBottomSheet = RandomUtil.nullableOf(PresentOrderTrackingBottomSheet.Companion::stub),
      openEatsPassHub = RandomUtil.nullableOf(OpenEatsPassHub.Companion::stub),
      openSubscriptionConfirmationModal = RandomUtil.nullableOf(OpenSubscriptionConfirmationModal.Companion::stub),
      openAddToFavoritesBottomSheet = RandomUtil.nullableOf(OpenAddToFavoritesBottomSheet.Companion::stub),
      dismissView = RandomUtil.nullableOf(DismissView.Companion::stub),
      openMerchantMembershipView = RandomUtil.nullableOf(OpenMerchantMembershipView.Companion::stub),
      openBottomSheetView = RandomUtil.nullableOf(OpenBottomSheetView.Companion::stub),
      openAdsInfoView = RandomUtil.nullableOf(OpenAdsInfoView.Companion::stub),
      type = RandomUtil.randomMemberOf(ActionUnionType::class.java)
    )

    /**
     * Each create* factory sets exactly one payload plus its matching tag and leaves the other
     * nine null. A null argument still yields that tag, which is why the is* checks can be true
     * while the payload is null.
     */
    @JvmStatic fun createOpenDeeplink(openDeeplinkAction: OpenDeeplinkAction?) = Action(openDeeplink = openDeeplinkAction, type = ActionUnionType.OPEN_DEEPLINK)
    @JvmStatic fun createOpenWebView(openWebView: OpenWebView?) = Action(openWebView = openWebView, type = ActionUnionType.OPEN_WEB_VIEW)
    @JvmStatic fun createPresentOrderTrackingBottomSheet(presentOrderTrackingBottomSheet: PresentOrderTrackingBottomSheet?) = Action(presentOrderTrackingBottomSheet = presentOrderTrackingBottomSheet, type = ActionUnionType.PRESENT_ORDER_TRACKING_BOTTOM_SHEET)
    @JvmStatic fun createOpenEatsPassHub(openEatsPassHub: OpenEatsPassHub?) = Action(openEatsPassHub = openEatsPassHub, type = ActionUnionType.OPEN_EATS_PASS_HUB)
    @JvmStatic fun createOpenSubscriptionConfirmationModal(openSubscriptionConfirmationModal: OpenSubscriptionConfirmationModal?) = Action(openSubscriptionConfirmationModal = openSubscriptionConfirmationModal, type = ActionUnionType.OPEN_SUBSCRIPTION_CONFIRMATION_MODAL)
    @JvmStatic fun createOpenAddToFavoritesBottomSheet(openAddToFavoritesBottomSheet: OpenAddToFavoritesBottomSheet?) = Action(openAddToFavoritesBottomSheet = openAddToFavoritesBottomSheet, type = ActionUnionType.OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET)
    @JvmStatic fun createDismissView(dismissView: DismissView?) = Action(dismissView = dismissView, type = ActionUnionType.DISMISS_VIEW)
    @JvmStatic fun createOpenMerchantMembershipView(openMerchantMembershipView: OpenMerchantMembershipView?) = Action(openMerchantMembershipView = openMerchantMembershipView, type = ActionUnionType.OPEN_MERCHANT_MEMBERSHIP_VIEW)
    @JvmStatic fun createOpenBottomSheetView(openBottomSheetView: OpenBottomSheetView?) = Action(openBottomSheetView = openBottomSheetView, type = ActionUnionType.OPEN_BOTTOM_SHEET_VIEW)
    @JvmStatic fun createOpenAdsInfoView(openAdsInfoView: OpenAdsInfoView?) = Action(openAdsInfoView = openAdsInfoView, type = ActionUnionType.OPEN_ADS_INFO_VIEW)
    /**
     * Leaves every payload null, so equals treats all unknown actions as the same, and hashCode
     * reduces to UNKNOWN's own hash.
     */
    @JvmStatic fun createUnknown() = Action(type = ActionUnionType.UNKNOWN)
  }
}
