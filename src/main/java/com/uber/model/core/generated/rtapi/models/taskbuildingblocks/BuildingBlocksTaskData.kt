/*
 * Holds an immutable value of seven optional task parts and offers several ways to make one: the
 * constructor or copy, a mutable Builder from builder(), toBuilder() or builderWithDefaults(), and
 * stub() for randomly filled test values. Data flows from Builder setters into build(), which
 * turns a plain Map into an ImmutableMap. toBuilder() hands the fields back so a caller can change
 * a few and rebuild. The file-level suppression lets @JvmName sit on open property getters, so
 * Java callers see accessors such as taskCompletionData() rather than getTaskCompletionData().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class used for this type. Every property is nullable
 * and defaults to null, so BuildingBlocksTaskData() with no arguments has all seven fields null.
 */
@GsonSerializable(BuildingBlocksTaskData_GsonTypeAdapter::class)
open class BuildingBlocksTaskData(
    @get:JvmName("taskCompletionData") open val taskCompletionData: TaskCompletionData? = null,
    @get:JvmName("taskPresentationData") open val taskPresentationData: TaskPresentationData? = null,
    @get:JvmName("taskValidationData") open val taskValidationData: TaskValidationData? = null,
    @get:JvmName("serverData") open val serverData: ServerTaskInformationData? = null,
    @get:JvmName("clientData") open val clientData: ClientTaskInformationData? = null,
    @get:JvmName("buildingBlocksVersion") open val buildingBlocksVersion: BuildingBlocksTaskDataVersion? = null,
    @get:JvmName("batchedServerData") open val batchedServerData: ImmutableMap<String, ServerTaskInformationData>? = null
) {
    /**
     * The ImmutableMap field is passed into the builder's Map parameter, so a round trip through toBuilder
     * and build sends it through ImmutableMap.copyOf again.
     */
    open fun toBuilder(): Builder = Builder(
        taskCompletionData,
        taskPresentationData,
        taskValidationData,
        serverData,
        clientData,
        buildingBlocksVersion,
        batchedServerData
    )

    /**
     * Each componentN returns the Nth constructor property in declaration order, so component4 is
     * serverData and component7 is the batched map.
     */
    fun component1(): TaskCompletionData? = taskCompletionData
    fun component2(): TaskPresentationData? = taskPresentationData
    fun component3(): TaskValidationData? = taskValidationData
    fun component4(): ServerTaskInformationData? = serverData
    fun component5(): ClientTaskInformationData? = clientData
    fun component6(): BuildingBlocksTaskDataVersion? = buildingBlocksVersion
    fun component7(): ImmutableMap<String, ServerTaskInformationData>? = batchedServerData

    /**
     * Each parameter defaults to the current value, so copy(clientData = null) changes only that
     * field. Unlike build, copy calls the constructor directly, so batchedServerData must already
     * be an ImmutableMap and is not copied again.
     */
    fun copy(
        taskCompletionData: TaskCompletionData? = this.taskCompletionData,
        taskPresentationData: TaskPresentationData? = this.taskPresentationData,
        taskValidationData: TaskValidationData? = this.taskValidationData,
        serverData: ServerTaskInformationData? = this.serverData,
        clientData: ClientTaskInformationData? = this.clientData,
        buildingBlocksVersion: BuildingBlocksTaskDataVersion? = this.buildingBlocksVersion,
        batchedServerData: ImmutableMap<String, ServerTaskInformationData>? = this.batchedServerData
    ): BuildingBlocksTaskData = BuildingBlocksTaskData(
        taskCompletionData,
        taskPresentationData,
        taskValidationData,
        serverData,
        clientData,
        buildingBlocksVersion,
        batchedServerData
    )

    /**
     * Fields are compared in constructor order, and the first mismatch returns false. Two maps are
     * equal when their entries match, regardless of the map class or entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingBlocksTaskData) return false
        if (taskCompletionData != other.taskCompletionData) return false
        if (taskPresentationData != other.taskPresentationData) return false
        if (taskValidationData != other.taskValidationData) return false
        if (serverData != other.serverData) return false
        if (clientData != other.clientData) return false
        if (buildingBlocksVersion != other.buildingBlocksVersion) return false
        if (batchedServerData != other.batchedServerData) return false
        return true
    }

    /**
     * A null field adds 0, and each step multiplies the running total by 31. With all fields null
     * the result is 0. If only taskCompletionData is set, with hash 1, the result is 31^6 =
     * 887503681. Larger totals wrap around silently in Int arithmetic.
     */
    override fun hashCode(): Int =
        ((((((taskCompletionData?.hashCode() ?: 0) * 31 +
            (taskPresentationData?.hashCode() ?: 0)) * 31 +
            (taskValidationData?.hashCode() ?: 0)) * 31 +
            (serverData?.hashCode() ?: 0)) * 31 +
            (clientData?.hashCode() ?: 0)) * 31 +
            (buildingBlocksVersion?.hashCode() ?: 0)) * 31 +
            (batchedServerData?.hashCode() ?: 0)

    /**
     * Null fields print as the text null, because string concatenation turns null into that text.
     */
    override fun toString(): String =
        "BuildingBlocksTaskData(taskCompletionData=" + taskCompletionData + ", taskPresentationData=" +
            taskPresentationData + ", taskValidationData=" + taskValidationData + ", serverData=" +
            serverData + ", clientData=" + clientData + ", buildingBlocksVersion=" + buildingBlocksVersion +
            ", batchedServerData=" + batchedServerData + ")"

    /**
     * The fields are private vars that start at null or at the values passed in by toBuilder. The
     * map is typed as a plain Map, so callers can pass any map; build copies it, so later changes
     * to the caller's map do not reach the built object.
     */
    open class Builder(
        private var taskCompletionData: TaskCompletionData? = null,
        private var taskPresentationData: TaskPresentationData? = null,
        private var taskValidationData: TaskValidationData? = null,
        private var serverData: ServerTaskInformationData? = null,
        private var clientData: ClientTaskInformationData? = null,
        private var buildingBlocksVersion: BuildingBlocksTaskDataVersion? = null,
        private var batchedServerData: Map<String, ServerTaskInformationData>? = null
    ) {
        /**
         * Each setter returns this same builder through apply, so calls can be chained. Passing
         * null clears a field that toBuilder had filled.
         */
        open fun taskCompletionData(taskCompletionData: TaskCompletionData?): Builder = apply { this.taskCompletionData = taskCompletionData }
        open fun taskPresentationData(taskPresentationData: TaskPresentationData?): Builder = apply { this.taskPresentationData = taskPresentationData }
        open fun taskValidationData(taskValidationData: TaskValidationData?): Builder = apply { this.taskValidationData = taskValidationData }
        open fun serverData(serverData: ServerTaskInformationData?): Builder = apply { this.serverData = serverData }
        open fun clientData(clientData: ClientTaskInformationData?): Builder = apply { this.clientData = clientData }
        open fun buildingBlocksVersion(buildingBlocksVersion: BuildingBlocksTaskDataVersion?): Builder = apply { this.buildingBlocksVersion = buildingBlocksVersion }
        open fun batchedServerData(batchedServerData: Map<String, ServerTaskInformationData>?): Builder = apply { this.batchedServerData = batchedServerData }
        /**
         * The builder holds a plain Map. build wraps it with ImmutableMap.copyOf only when it is set, so an
         * unset or null map stays null in the result.
         */
        open fun build(): BuildingBlocksTaskData = BuildingBlocksTaskData(
            taskCompletionData,
            taskPresentationData,
            taskValidationData,
            serverData,
            clientData,
            buildingBlocksVersion,
            batchedServerData?.let { ImmutableMap.copyOf(it) }
        )
    }

    /**
     * Three factories: builder() starts with every field null, builderWithDefaults() starts from a
     * random stub, and stub() builds a finished value.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because this goes through stub(), the starting values vary from call to call, unlike
         * builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each nested field comes from that type's own stub, wrapped in a RandomUtil helper. The
         * version is picked from the BuildingBlocksTaskDataVersion class. The random map is passed
         * through ?.let, so a null map stays null and only a non-null map is copied into an
         * ImmutableMap, just as in build.
         */
        @JvmStatic
        fun stub(): BuildingBlocksTaskData = BuildingBlocksTaskData(
            taskCompletionData = RandomUtil.nullableOf { TaskCompletionData.stub() },
            taskPresentationData = RandomUtil.nullableOf { TaskPresentationData.stub() },
            taskValidationData = RandomUtil.nullableOf { TaskValidationData.stub() },
            serverData = RandomUtil.nullableOf { ServerTaskInformationData.stub() },
            clientData = RandomUtil.nullableOf { ClientTaskInformationData.stub() },
            buildingBlocksVersion = RandomUtil.nullableRandomMemberOf(BuildingBlocksTaskDataVersion::class.java),
            batchedServerData = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { ServerTaskInformationData.stub() })?.let { ImmutableMap.copyOf(it) }
        )
    }
}
