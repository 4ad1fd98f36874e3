/*
 * Tagged-union value in which type says which of two optional payloads, currentJobBar or
 * noCurrentJobBar, is meant to be set. The createX factories set exactly one payload plus the
 * matching type. The constructor, Builder and stub() accept any combination, so payloads and type
 * are not checked against each other. equals and hashCode compare all three fields, and toString
 * is computed on first use and then cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppState_GsonTypeAdapter::class)
data class AppState(
    @get:JvmName("currentJobBar") val currentJobBar: CurrentJobBar? = null,
    @get:JvmName("noCurrentJobBar") val noCurrentJobBar: NoCurrentJobBar? = null,

    // Union struct fields
    @get:JvmName("type") val type: AppStateUnionType = AppStateUnionType.UNKNOWN
) {
    /**
     * The string shows currentJobBar whenever it is non-null, whatever the type. Otherwise it
     * shows noCurrentJobBar even when that is null, so createUnknown() prints
     * AppState(type=UNKNOWN, noCurrentJobBar=null).
     */
    private val toStringDelegate = lazy {
        "AppState(type=$type, ${when {
            currentJobBar != null -> {
                "currentJobBar=$currentJobBar"
            }
            else -> {
                "noCurrentJobBar=$noCurrentJobBar"
            }
        }})"
    }

    internal fun get_toString(): String = toStringDelegate.value

    val isUnknown: Boolean
        get() = type == AppStateUnionType.UNKNOWN

    val isCurrentJobBar: Boolean
        get() = type == AppStateUnionType.CURRENT_JOB_BAR

    val isNoCurrentJobBar: Boolean
        get() = type == AppStateUnionType.NO_CURRENT_JOB_BAR

    /**
     * Internal, unlike the toBuilder of the other types here, so outside code reaches a prefilled
     * Builder only through builderWithDefaults.
     */
    internal fun toBuilder(): Builder = Builder(currentJobBar, noCurrentJobBar, type)

    override fun toString(): String = get_toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AppState) {
            return false
        }

        return currentJobBar == other.currentJobBar &&
            noCurrentJobBar == other.noCurrentJobBar &&
            type == other.type
    }

    /**
     * Uses the usual 31-multiplier fold starting from 0, with each null payload contributing 0, so
     * it agrees with equals over the same three fields.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (currentJobBar?.hashCode() ?: 0)
        result = 31 * result + (noCurrentJobBar?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()

        return result
    }

    class Builder (
        private var currentJobBar: CurrentJobBar? = null,
        private var noCurrentJobBar: NoCurrentJobBar? = null,
        private var type: AppStateUnionType? = AppStateUnionType.UNKNOWN
    ) {
        fun currentJobBar(currentJobBar: CurrentJobBar?) = apply {
            this.currentJobBar = currentJobBar
        }

        fun noCurrentJobBar(noCurrentJobBar: NoCurrentJobBar?) = apply {
            this.noCurrentJobBar = noCurrentJobBar
        }

        fun type(type: AppStateUnionType) = apply {
            this.type = type
        }

        fun build(): AppState {
            val currentJobBar = currentJobBar
            val noCurrentJobBar = noCurrentJobBar

            val type = type ?: throw NullPointerException("type is null!")
            return AppState(
                currentJobBar = currentJobBar,
                noCurrentJobBar = noCurrentJobBar,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AppState = AppState(
            currentJobBar = RandomUtil.nullableOf(CurrentJobBar.Companion::stub),
            noCurrentJobBar = RandomUtil.nullableOf(NoCurrentJobBar.Companion::stub),
            type = RandomUtil.randomMemberOf(AppStateUnionType::class.java)
        )

        // Static factory methods for union struct constructors.
        @JvmStatic
        fun createCurrentJobBar(currentJobBar: CurrentJobBar?) = AppState(
            currentJobBar = currentJobBar,
            type = AppStateUnionType.CURRENT_JOB_BAR
        )

        @JvmStatic
        fun createNoCurrentJobBar(noCurrentJobBar: NoCurrentJobBar?) = AppState(
            noCurrentJobBar = noCurrentJobBar,
            type = AppStateUnionType.NO_CURRENT_JOB_BAR
        )

        @JvmStatic
        fun createUnknown(): AppState = AppState(
            type = AppStateUnionType.UNKNOWN
        )
    }
}
