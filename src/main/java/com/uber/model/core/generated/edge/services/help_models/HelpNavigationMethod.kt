/*
 * Represents a navigation choice as a tagged union of three optional variants plus a type enum
 * that names the active one. The create factories set exactly one variant together with its
 * matching type, while the constructor, Builder and stub accept any mix, because nothing ties the
 * fields to type. The is-checks read only type, so a caller should branch on them rather than on
 * which field is non-null.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpNavigationMethod_GsonTypeAdapter::class)
data class HelpNavigationMethod(
    @get:JvmName("openModal") val openModal: OpenModal? = null,
    @get:JvmName("openFullScreen") val openFullScreen: OpenFullScreen? = null,
    @get:JvmName("openModalStacked") val openModalStacked: OpenModalStacked? = null,
    @get:JvmName("type") val type: HelpNavigationMethodUnionType = HelpNavigationMethodUnionType.UNKNOWN
) {
    // Shows the type and the first set union member.
    internal val _toString: String by lazy {
        // Picks the first non-null member in the fixed order openModal, openFullScreen,
        // openModalStacked, regardless of type. For example, if type is OPEN_FULL_SCREEN but
        // openModal is set, openModal is printed. If all three are null, the output ends with
        // openModalStacked=null.
        val (unionValue, fieldName) = when {
            openModal != null -> openModal to "openModal"
            openFullScreen != null -> openFullScreen to "openFullScreen"
            else -> openModalStacked to "openModalStacked"
        }
        "HelpNavigationMethod(" +
            "type=${type}, " +
            "$fieldName=$unionValue" +
            ")"
    }

    /** Returns whether the union type is `openModal`. */
    val isOpenModal: Boolean get() = type == HelpNavigationMethodUnionType.OPEN_MODAL

    /** Returns whether the union type is `openFullScreen`. */
    val isOpenFullScreen: Boolean get() = type == HelpNavigationMethodUnionType.OPEN_FULL_SCREEN

    /** Returns whether the union type is `openModalStacked`. */
    val isOpenModalStacked: Boolean get() = type == HelpNavigationMethodUnionType.OPEN_MODAL_STACKED

    /** Returns whether the union type is `unknown`. */
    val isUnknown: Boolean get() = type == HelpNavigationMethodUnionType.UNKNOWN

    /**
     * The string is built on the first call through the lazy delegate and reused on later calls.
     */
    override fun toString() = _toString

    /**
     * Copies all four values into a new Builder, which builderWithDefaults relies on to turn a
     * stub into an editable builder.
     */
    internal fun toBuilder() = Builder(openModal, openFullScreen, openModalStacked, type)

    /**
     * type is nullable here only so the constructor can receive null, and build rejects that case.
     */
    class Builder(
        private var openModal: OpenModal? = null,
        private var openFullScreen: OpenFullScreen? = null,
        private var openModalStacked: OpenModalStacked? = null,
        private var type: HelpNavigationMethodUnionType? = HelpNavigationMethodUnionType.UNKNOWN
    ) {
        fun openModal(openModal: OpenModal?) = apply { this.openModal = openModal }
        fun openFullScreen(openFullScreen: OpenFullScreen?) = apply { this.openFullScreen = openFullScreen }
        fun openModalStacked(openModalStacked: OpenModalStacked?) = apply { this.openModalStacked = openModalStacked }
        fun type(type: HelpNavigationMethodUnionType) = apply { this.type = type }
        // Passes the members through unchecked, but throws NullPointerException when type is null,
        // which can only come from the Builder constructor because the type setter takes a
        // non-null value.
        fun build() = HelpNavigationMethod(
            openModal = openModal,
            openFullScreen = openFullScreen,
            openModalStacked = openModalStacked,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun createOpenModal(modal: OpenModal?) = HelpNavigationMethod(
            openModal = modal,
            type = HelpNavigationMethodUnionType.OPEN_MODAL
        )

        @JvmStatic
        fun createOpenFullScreen(screen: OpenFullScreen?) = HelpNavigationMethod(
            openFullScreen = screen,
            type = HelpNavigationMethodUnionType.OPEN_FULL_SCREEN
        )

        @JvmStatic
        fun createOpenModalStacked(stacked: OpenModalStacked?) = HelpNavigationMethod(
            openModalStacked = stacked,
            type = HelpNavigationMethodUnionType.OPEN_MODAL_STACKED
        )

        /**
         * Leaves all three members null.
         */
        @JvmStatic
        fun createUnknown() = HelpNavigationMethod(type = HelpNavigationMethodUnionType.UNKNOWN)

        /**
         * Each member is independently null or a stub, and type is drawn at random, so the type
         * need not match the members that are set.
         */
        @JvmStatic
        fun stub() = HelpNavigationMethod(
            openModal = RandomUtil.nullableOf { OpenModal.stub() },
            openFullScreen = RandomUtil.nullableOf { OpenFullScreen.stub() },
            openModalStacked = RandomUtil.nullableOf { OpenModalStacked.stub() },
            type = RandomUtil.randomMemberOf(HelpNavigationMethodUnionType::class.java)
        )
    }
}
