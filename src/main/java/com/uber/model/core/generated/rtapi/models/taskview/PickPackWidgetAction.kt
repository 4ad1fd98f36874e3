/*
 * Models a tagged union of widget actions: a type tag plus up to four optional payloads, one per
 * case, where the tag alone drives the is* checks. Instances are immutable and come from the
 * constructor, the create* factories, copy or the nested Builder, and toBuilder turns an instance
 * back into a Builder. Equality, hashing and destructuring cover all five properties in
 * constructor order, and the GsonSerializable annotation ties the class to its own Gson type
 * adapter.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Nothing in the constructor links type to the payloads, so any mix of set payloads and any tag is
 * accepted; the matching create* factory gives a value whose tag and payload agree.
 */
@GsonSerializable(PickPackWidgetAction_GsonTypeAdapter::class)
open class PickPackWidgetAction(
    private val launchableScreen: WidgetLaunchableScreenAction? = null,
    private val liveOrderModification: WidgetLiveOrderModificationAction? = null,
    private val dismissAction: WidgetDismissAction? = null,
    private val modalAction: WidgetModalAction? = null,
    private val type: PickPackWidgetActionUnionType = PickPackWidgetActionUnionType.UNKNOWN) {

    open fun launchableScreen(): WidgetLaunchableScreenAction? = launchableScreen

    open fun liveOrderModification(): WidgetLiveOrderModificationAction? = liveOrderModification

    open fun dismissAction(): WidgetDismissAction? = dismissAction

    open fun modalAction(): WidgetModalAction? = modalAction

    open fun type(): PickPackWidgetActionUnionType = type

    /**
     * The is* flags look only at type, never at which payload is non-null; for example
     * createLaunchableScreen(null) still reports isLaunchableScreen as true.
     */
    open val isLaunchableScreen: Boolean
        get() = type() == PickPackWidgetActionUnionType.LAUNCHABLE_SCREEN

    open val isLiveOrderModification: Boolean
        get() = type() == PickPackWidgetActionUnionType.LIVE_ORDER_MODIFICATION

    open val isDismissAction: Boolean
        get() = type() == PickPackWidgetActionUnionType.DISMISS_ACTION

    open val isModalAction: Boolean
        get() = type() == PickPackWidgetActionUnionType.MODAL_ACTION
    open val isUnknown: Boolean
        get() = type() == PickPackWidgetActionUnionType.UNKNOWN

    // Shows the type and the first case that is set, falling back to modalAction.
    internal open val _toString: String by lazy {
        // Computed once on the first toString call and then cached by lazy.
        val fieldName: String
        val fieldValue: String
        // Checked in the order launchableScreen, liveOrderModification, dismissAction, so when
        // several payloads are set only the earliest is shown, and with none set the text reads
        // modalAction=null.
        when {
            launchableScreen() != null -> {
                fieldName = "launchableScreen"
                fieldValue = launchableScreen().toString()
            }
            liveOrderModification() != null -> {
                fieldName = "liveOrderModification"
                fieldValue = liveOrderModification().toString()
            }
            dismissAction() != null -> {
                fieldName = "dismissAction"
                fieldValue = dismissAction().toString()
            }
            else -> {
                fieldName = "modalAction"
                fieldValue = modalAction().toString()
            }
        }
        "PickPackWidgetAction(type=${type()}, $fieldName=${fieldValue})"
    }

    override fun toString(): String = _toString

    /**
     * component1 to component5 follow constructor order, so val (screen, live, dismiss, modal,
     * type) = action destructures it like a data class.
     */
    operator fun component1(): WidgetLaunchableScreenAction? = launchableScreen()

    operator fun component2(): WidgetLiveOrderModificationAction? = liveOrderModification()

    operator fun component3(): WidgetDismissAction? = dismissAction()

    operator fun component4(): WidgetModalAction? = modalAction()

    operator fun component5(): PickPackWidgetActionUnionType = type()

    /**
     * Each default reads the current accessor, so copy(type = X) keeps all four payloads and
     * changes only the tag, with no check that the new tag fits them.
     */
    fun copy(
        launchableScreen: WidgetLaunchableScreenAction? = this.launchableScreen(),
        liveOrderModification: WidgetLiveOrderModificationAction? = this.liveOrderModification(),
        dismissAction: WidgetDismissAction? = this.dismissAction(),
        modalAction: WidgetModalAction? = this.modalAction(),
        type: PickPackWidgetActionUnionType = this.type()): PickPackWidgetAction {
        return PickPackWidgetAction(launchableScreen, liveOrderModification, dismissAction, modalAction, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Uses is rather than comparing classes, so a subclass instance can equal a plain
        // PickPackWidgetAction holding the same five values.
        if (other !is PickPackWidgetAction) {
            return false
        }
        return launchableScreen() == other.launchableScreen() &&
                liveOrderModification() == other.liveOrderModification() &&
                dismissAction() == other.dismissAction() &&
                modalAction() == other.modalAction() &&
                type() == other.type()
    }

    override fun hashCode(): Int {
        // Folds the five values with multiplier 31 in constructor order, with a null payload
        // counting as 0; when all payloads are null the result reduces to type().hashCode(), and
        // it agrees with equals because both use the same five values.
        return ((((launchableScreen()?.hashCode() ?: 0) * 31
                + (liveOrderModification()?.hashCode() ?: 0)) * 31
                + (dismissAction()?.hashCode() ?: 0)) * 31
                + (modalAction()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * Mutable counterpart returned by builder(), toBuilder() and builderWithDefaults(), whose
     * setters return the same Builder for chaining; type is nullable here although its setter
     * takes a non-null value, so only the constructor can leave it null.
     */
    open class Builder(
        private var launchableScreen: WidgetLaunchableScreenAction? = null,
        private var liveOrderModification: WidgetLiveOrderModificationAction? = null,
        private var dismissAction: WidgetDismissAction? = null,
        private var modalAction: WidgetModalAction? = null,
        private var type: PickPackWidgetActionUnionType? = PickPackWidgetActionUnionType.UNKNOWN) {
        open fun launchableScreen(launchableScreen: WidgetLaunchableScreenAction?): Builder = apply {
            this.launchableScreen = launchableScreen
        }
        open fun liveOrderModification(liveOrderModification: WidgetLiveOrderModificationAction?): Builder = apply {
            this.liveOrderModification = liveOrderModification
        }
        open fun dismissAction(dismissAction: WidgetDismissAction?): Builder = apply {
            this.dismissAction = dismissAction
        }
        open fun modalAction(modalAction: WidgetModalAction?): Builder = apply {
            this.modalAction = modalAction
        }
        open fun type(type: PickPackWidgetActionUnionType): Builder = apply {
            this.type = type
        }
        open fun build(): PickPackWidgetAction {
            // Throws NullPointerException only when the Builder was constructed with type = null;
            // the payloads may stay null.
            val requiredType = this.type ?: throw NullPointerException("type is null!")
            return PickPackWidgetAction(
                    launchableScreen = launchableScreen,
                    liveOrderModification = liveOrderModification,
                    dismissAction = dismissAction,
                    modalAction = modalAction,
                    type = requiredType)
        }
    }

    /**
     * Copies the five current values into a fresh Builder, so changes made on the Builder never
     * touch this instance.
     */
    internal open fun toBuilder(): Builder {
        return Builder(launchableScreen(), liveOrderModification(), dismissAction(), modalAction(), type())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): PickPackWidgetAction.Builder {
            // Starts from stub(), so the returned Builder holds random values rather than the
            // empty defaults of builder().
            return stub().toBuilder()
        }

        /**
         * Each create* factory sets one payload plus its matching tag and leaves the rest null;
         * the payload argument itself may be null.
         */
        @JvmStatic
        fun createLaunchableScreen(launchableScreen: WidgetLaunchableScreenAction?) = PickPackWidgetAction(launchableScreen = launchableScreen, type = PickPackWidgetActionUnionType.LAUNCHABLE_SCREEN)

        @JvmStatic
        fun createLiveOrderModification(liveOrderModification: WidgetLiveOrderModificationAction?) = PickPackWidgetAction(liveOrderModification = liveOrderModification, type = PickPackWidgetActionUnionType.LIVE_ORDER_MODIFICATION)

        @JvmStatic
        fun createDismissAction(dismissAction: WidgetDismissAction?) = PickPackWidgetAction(dismissAction = dismissAction, type = PickPackWidgetActionUnionType.DISMISS_ACTION)

        @JvmStatic
        fun createModalAction(modalAction: WidgetModalAction?) = PickPackWidgetAction(modalAction = modalAction, type = PickPackWidgetActionUnionType.MODAL_ACTION)

        @JvmStatic
        fun createUnknown() = PickPackWidgetAction(type = PickPackWidgetActionUnionType.UNKNOWN)

        @JvmStatic
        fun stub(): PickPackWidgetAction {
            // type comes from its own RandomUtil.randomMemberOf call over the enum, separate from
            // the payload calls, so a stub's tag need not match which payloads are set.
            return PickPackWidgetAction(
                    launchableScreen = RandomUtil.nullableOf { WidgetLaunchableScreenAction.stub() },
                    liveOrderModification = RandomUtil.nullableOf { WidgetLiveOrderModificationAction.stub() },
                    dismissAction = RandomUtil.nullableOf { WidgetDismissAction.stub() },
                    modalAction = RandomUtil.nullableOf { WidgetModalAction.stub() },
                    type = RandomUtil.randomMemberOf(PickPackWidgetActionUnionType::class.java))
        }
    }
}
