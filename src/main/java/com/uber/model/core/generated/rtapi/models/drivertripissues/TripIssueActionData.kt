/*
 * Models a tagged union of trip-issue actions: one nullable payload slot per action kind, plus a
 * type tag that says which kind is meant. Values come from the create factories, which fill one
 * slot and set the matching tag, or from the Builder, which accepts any mix of slots and needs a
 * non-null tag at build time. The is properties read only the tag, while toString reports the
 * first non-null slot. Neither the constructor nor the Builder checks that the filled slot matches
 * the tag.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripIssueActionData_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class TripIssueActionData(
    @get:JvmName("goBack") @Property val goBack: GoBack? = null,
    @get:JvmName("dismiss") @Property val dismiss: Dismiss? = null,
    @get:JvmName("issueListScreen") @Property val issueListScreen: IssueListScreen? = null,
    @get:JvmName("confirmationModal") @Property val confirmationModal: ConfirmationModal? = null,
    @get:JvmName("cancelTrip") @Property val cancelTrip: CancelTrip? = null,
    @get:JvmName("endTrip") @Property val endTrip: EndTrip? = null,
    @get:JvmName("guidanceScreen") @Property val guidanceScreen: GuidanceScreen? = null,
    @get:JvmName("contact") @Property val contact: Boolean? = null,
    @get:JvmName("type") @Property val type: TripIssueActionDataUnionType = TripIssueActionDataUnionType.UNKNOWN
) {

    /**
     * Holds a mutable copy of every field. Type is nullable here so that build can reject a
     * missing tag.
     */
    @ThriftElement.Builder
    class Builder(
        private var goBack: GoBack? = null,
        private var dismiss: Dismiss? = null,
        private var issueListScreen: IssueListScreen? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var cancelTrip: CancelTrip? = null,
        private var endTrip: EndTrip? = null,
        private var guidanceScreen: GuidanceScreen? = null,
        private var contact: Boolean? = null,
        private var type: TripIssueActionDataUnionType? = TripIssueActionDataUnionType.UNKNOWN
    ) {

        fun goBack(goBack: GoBack?) = apply { this.goBack = goBack }
        fun dismiss(dismiss: Dismiss?) = apply { this.dismiss = dismiss }
        fun issueListScreen(issueListScreen: IssueListScreen?) = apply { this.issueListScreen = issueListScreen }
        fun confirmationModal(confirmationModal: ConfirmationModal?) = apply { this.confirmationModal = confirmationModal }
        fun cancelTrip(cancelTrip: CancelTrip?) = apply { this.cancelTrip = cancelTrip }
        fun endTrip(endTrip: EndTrip?) = apply { this.endTrip = endTrip }
        fun guidanceScreen(guidanceScreen: GuidanceScreen?) = apply { this.guidanceScreen = guidanceScreen }
        fun contact(contact: Boolean?) = apply { this.contact = contact }
        /**
         * Unlike the payload setters, this one takes a non-null value, so the tag cannot be
         * cleared through the setter API.
         */
        fun type(type: TripIssueActionDataUnionType) = apply { this.type = type }

        /**
         * Type starts as UNKNOWN, and toBuilder passes a non-null tag. So the null check below
         * only fires when the Builder constructor is called with type set to null explicitly.
         */
        @RequiredMethods("type")
        fun build(): TripIssueActionData =
                TripIssueActionData(
                        goBack = goBack,
                        dismiss = dismiss,
                        issueListScreen = issueListScreen,
                        confirmationModal = confirmationModal,
                        cancelTrip = cancelTrip,
                        endTrip = endTrip,
                        guidanceScreen = guidanceScreen,
                        contact = contact,
                        type = type ?: throw NullPointerException("type is null!")
                )
    }

    /**
     * Each of these checks only the tag, never the payload. For example, createGoBack(null) gives
     * isGoBack true while goBack is null.
     */
    val isGoBack: Boolean
        get() = type == TripIssueActionDataUnionType.GO_BACK

    val isDismiss: Boolean
        get() = type == TripIssueActionDataUnionType.DISMISS

    val isIssueListScreen: Boolean
        get() = type == TripIssueActionDataUnionType.ISSUE_LIST_SCREEN

    val isConfirmationModal: Boolean
        get() = type == TripIssueActionDataUnionType.CONFIRMATION_MODAL

    val isCancelTrip: Boolean
        get() = type == TripIssueActionDataUnionType.CANCEL_TRIP

    val isEndTrip: Boolean
        get() = type == TripIssueActionDataUnionType.END_TRIP

    val isGuidanceScreen: Boolean
        get() = type == TripIssueActionDataUnionType.GUIDANCE_SCREEN

    val isContact: Boolean
        get() = type == TripIssueActionDataUnionType.CONTACT

    val isUnknown: Boolean
        get() = type == TripIssueActionDataUnionType.UNKNOWN

    /**
     * Built lazily on first use and then reused, which works because every field is a val. It
     * shows the first non-null slot in declaration order, not the slot the tag names. If goBack
     * and dismiss are both set, only goBack appears. If every slot before contact is null, it
     * falls through to contact even when that is null, so createUnknown() prints
     * "TripIssueActionData(type=UNKNOWN, contact=null)".
     */
    internal val _toString: String by lazy {
        "TripIssueActionData(type=$type, " + when {
            goBack != null -> "goBack=$goBack"
            dismiss != null -> "dismiss=$dismiss"
            issueListScreen != null -> "issueListScreen=$issueListScreen"
            confirmationModal != null -> "confirmationModal=$confirmationModal"
            cancelTrip != null -> "cancelTrip=$cancelTrip"
            endTrip != null -> "endTrip=$endTrip"
            guidanceScreen != null -> "guidanceScreen=$guidanceScreen"
            else -> "contact=$contact"
        } + ")"
    }

    /**
     * Arguments are passed by position, so their order must match the Builder constructor's
     * parameter order. Reordering either side would silently swap fields of the same type.
     */
    internal fun toBuilder() = Builder(goBack, dismiss, issueListScreen, confirmationModal,cancelTrip, endTrip, guidanceScreen,contact, type)

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each payload comes from a separate RandomUtil call, and the tag comes from
         * randomMemberOf over the union enum. These are chosen independently, so the tag need not
         * name a non-null slot. A later setter call replaces an earlier one for the same field.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .goBack(GoBack.stub())
                .goBack(RandomUtil.nullableOf { GoBack.stub() })
                .dismiss(RandomUtil.nullableOf { Dismiss.stub() })
                .issueListScreen(RandomUtil.nullableOf { IssueListScreen.stub() })
                .confirmationModal(RandomUtil.nullableOf { ConfirmationModal.stub() })
                .cancelTrip(RandomUtil.nullableOf { CancelTrip.stub() })
                .endTrip(RandomUtil.nullableOf { EndTrip.stub() })
                .guidanceScreen(RandomUtil.nullableOf { GuidanceScreen.stub() })
                .contact(RandomUtil.nullableRandomBoolean())
                .type(RandomUtil.randomMemberOf(TripIssueActionDataUnionType::class.java))

        /**
         * The tag comes from the type setter, so it is never null here, and build cannot throw.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Each create factory fills exactly one slot and sets its matching tag, leaving the other
         * slots null. The payload itself may be null.
         */
        @JvmStatic
         fun createGoBack(goBack: GoBack?) = TripIssueActionData(goBack = goBack, type = TripIssueActionDataUnionType.GO_BACK)

        @JvmStatic
         fun createDismiss(dismiss: Dismiss?) = TripIssueActionData(dismiss = dismiss, type = TripIssueActionDataUnionType.DISMISS)

        @JvmStatic
         fun createIssueListScreen(issueListScreen: IssueListScreen?) = TripIssueActionData(issueListScreen = issueListScreen, type = TripIssueActionDataUnionType.ISSUE_LIST_SCREEN)

        @JvmStatic
         fun createConfirmationModal(confirmationModal: ConfirmationModal?) = TripIssueActionData(confirmationModal = confirmationModal, type = TripIssueActionDataUnionType.CONFIRMATION_MODAL)

        @JvmStatic
         fun createCancelTrip(cancelTrip: CancelTrip?) = TripIssueActionData(cancelTrip = cancelTrip, type = TripIssueActionDataUnionType.CANCEL_TRIP)

        @JvmStatic
         fun createEndTrip(endTrip: EndTrip?) = TripIssueActionData(endTrip = endTrip, type = TripIssueActionDataUnionType.END_TRIP)

        @JvmStatic
         fun createGuidanceScreen(guidanceScreen: GuidanceScreen?) = TripIssueActionData(guidanceScreen = guidanceScreen, type = TripIssueActionDataUnionType.GUIDANCE_SCREEN)

        @JvmStatic
         fun createContact(contact: Boolean?) = TripIssueActionData(contact = contact, type = TripIssueActionDataUnionType.CONTACT)

        /**
         * Leaves every slot null. toString therefore ends in "contact=null".
         */
        @JvmStatic
         fun createUnknown() = TripIssueActionData(type = TripIssueActionDataUnionType.UNKNOWN)
    }
}
