/*
 * Holds a tagged union of four screen payloads plus a type tag, with Gson serialization routed
 * through the annotated adapter class. The constructor does not check that the tag matches a
 * non-null payload, or that only one payload is set. The create* factories set the tag and its
 * matching payload together. The Builder, reached through builder(), toBuilder() or
 * builderWithDefaults(), copies or sets fields and rebuilds. The string form is computed once per
 * instance and cached.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WidgetLaunchableScreenType_GsonTypeAdapter::class)
data class WidgetLaunchableScreenType(
    @get:JvmName("singleCourierMap") val singleCourierMap: WidgetLaunchableScreenSingleCourierMap? = null,
    @get:JvmName("learningScreen") val learningScreen: WidgetLaunchableScreenLearning? = null,
    @get:JvmName("taskActionScreen") val taskActionScreen: WidgetLaunchableScreenTaskAction? = null,
    @get:JvmName("coShopDialog") val coShopDialog: WidgetLaunchableScreenCoShopDialog? = null,
    @get:JvmName("type") val type: WidgetLaunchableScreenTypeUnionType = WidgetLaunchableScreenTypeUnionType.UNKNOWN
) {
    // Names the union type and the first member that is set (or coShopDialog as fallback).
    internal val _toString: String by lazy {
        // The checks run in this order, so when several payloads are set the earliest wins: with
        // singleCourierMap and learningScreen both non-null, only singleCourierMap is printed. The
        // chosen name follows nullness, not type, so createUnknown() prints
        // "WidgetLaunchableScreenType(type=UNKNOWN, coShopDialog=null)".
        val (value, name) = when {
            singleCourierMap != null -> Pair(singleCourierMap.toString(), "singleCourierMap")
            learningScreen != null -> Pair(learningScreen.toString(), "learningScreen")
            taskActionScreen != null -> Pair(taskActionScreen.toString(), "taskActionScreen")
            else -> Pair(coShopDialog.toString(), "coShopDialog")
        }
        "WidgetLaunchableScreenType(type=$type, $name=$value)"
    }

    /**
     * Each is* check reads only the tag, never the payload, so createSingleCourierMap(null)
     * reports true here while singleCourierMap is null.
     */
    val isSingleCourierMap: Boolean
        get() = type == WidgetLaunchableScreenTypeUnionType.SINGLE_COURIER_MAP

    val isLearningScreen: Boolean
        get() = type == WidgetLaunchableScreenTypeUnionType.LEARNING_SCREEN

    val isTaskActionScreen: Boolean
        get() = type == WidgetLaunchableScreenTypeUnionType.TASK_ACTION_SCREEN

    val isCoShopDialog: Boolean
        get() = type == WidgetLaunchableScreenTypeUnionType.CO_SHOP_DIALOG

    val isUnknown: Boolean
        get() = type == WidgetLaunchableScreenTypeUnionType.UNKNOWN

    /**
     * Copies all five fields, so calling build() on the result without changes gives an instance
     * with the same field values.
     */
    internal fun toBuilder(): Builder = Builder(
            singleCourierMap = singleCourierMap,
            learningScreen = learningScreen,
            taskActionScreen = taskActionScreen,
            coShopDialog = coShopDialog,
            type = type
        )

    override fun toString(): String = _toString

    /**
     * The type field is nullable only so the constructor can accept null. build() rejects that
     * case.
     */
    class Builder(
            private var singleCourierMap: WidgetLaunchableScreenSingleCourierMap? = null,
            private var learningScreen: WidgetLaunchableScreenLearning? = null,
            private var taskActionScreen: WidgetLaunchableScreenTaskAction? = null,
            private var coShopDialog: WidgetLaunchableScreenCoShopDialog? = null,
            private var type: WidgetLaunchableScreenTypeUnionType? = WidgetLaunchableScreenTypeUnionType.UNKNOWN
    ) {

        /**
         * Each setter returns the same builder for chaining, and none adjusts the tag to match the
         * payload it sets.
         */
        fun singleCourierMap(singleCourierMap: WidgetLaunchableScreenSingleCourierMap?) = apply {
            this.singleCourierMap = singleCourierMap
        }

        fun learningScreen(learningScreen: WidgetLaunchableScreenLearning?) = apply {
            this.learningScreen = learningScreen
        }

        fun taskActionScreen(taskActionScreen: WidgetLaunchableScreenTaskAction?) = apply {
            this.taskActionScreen = taskActionScreen
        }

        fun coShopDialog(coShopDialog: WidgetLaunchableScreenCoShopDialog?) = apply {
            this.coShopDialog = coShopDialog
        }

        fun type(type: WidgetLaunchableScreenTypeUnionType) = apply {
            this.type = type
        }

        /**
         * Payloads pass through as given. A null type throws NullPointerException here rather than
         * reaching the data class.
         */
        fun build(): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                singleCourierMap = singleCourierMap,
                learningScreen = learningScreen,
                taskActionScreen = taskActionScreen,
                coShopDialog = coShopDialog,
                type = type ?: throw NullPointerException("type is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() instead of empty defaults, so the builder opens with whatever stub()
         * produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each create* factory sets the tag and exactly one payload slot, leaving the other three
         * null. The payload argument itself may be null.
         */
        @JvmStatic
        fun createSingleCourierMap(
                singleCourierMap: WidgetLaunchableScreenSingleCourierMap?
        ): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                type = WidgetLaunchableScreenTypeUnionType.SINGLE_COURIER_MAP,
                singleCourierMap = singleCourierMap
            )

        @JvmStatic
        fun createLearningScreen(
                learningScreen: WidgetLaunchableScreenLearning?
        ): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                type = WidgetLaunchableScreenTypeUnionType.LEARNING_SCREEN,
                learningScreen = learningScreen
            )

        @JvmStatic
        fun createTaskActionScreen(
                taskActionScreen: WidgetLaunchableScreenTaskAction?
        ): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                type = WidgetLaunchableScreenTypeUnionType.TASK_ACTION_SCREEN,
                taskActionScreen = taskActionScreen
            )

        @JvmStatic
        fun createCoShopDialog(
                coShopDialog: WidgetLaunchableScreenCoShopDialog?
        ): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                type = WidgetLaunchableScreenTypeUnionType.CO_SHOP_DIALOG,
                coShopDialog = coShopDialog
            )

        /**
         * Every payload slot stays null, and only the tag is set.
         */
        @JvmStatic
        fun createUnknown(): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                type = WidgetLaunchableScreenTypeUnionType.UNKNOWN
            )

        /**
         * Fills each payload slot through RandomUtil.nullableOf with that type's stub and picks
         * the tag separately through randomMemberOf. The tag is not derived from the payloads, so
         * the two may disagree.
         */
        @JvmStatic
        fun stub(): WidgetLaunchableScreenType = WidgetLaunchableScreenType(
                singleCourierMap = RandomUtil.nullableOf(WidgetLaunchableScreenSingleCourierMap.Companion::stub),
                learningScreen = RandomUtil.nullableOf(WidgetLaunchableScreenLearning.Companion::stub),
                taskActionScreen = RandomUtil.nullableOf(WidgetLaunchableScreenTaskAction.Companion::stub),
                coShopDialog = RandomUtil.nullableOf(WidgetLaunchableScreenCoShopDialog.Companion::stub),
                type = RandomUtil.randomMemberOf(WidgetLaunchableScreenTypeUnionType::class.java)
            )
    }
}
