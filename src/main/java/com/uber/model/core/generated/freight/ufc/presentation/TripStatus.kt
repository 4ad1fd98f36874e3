/*
 * Holds two required lists of info text fields, one for the arrived state and one for the left
 * state. The Builder accepts any List, and build copies each list into a Guava ImmutableList,
 * throwing NullPointerException with the field name if either list was never set. toBuilder seeds
 * a builder from an existing instance, and stub fills both lists with random stub entries.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Info text fields shown for the arrived and left trip states.
 */
@GsonSerializable(TripStatus_GsonTypeAdapter::class)
data class TripStatus(
    @get:JvmName("arrivedInfoTextField") val arrivedInfoTextField: ImmutableList<InfoTextField>,
    @get:JvmName("leftInfoTextField") val leftInfoTextField: ImmutableList<InfoTextField>
) {
    fun toBuilder(): Builder {
        return Builder(arrivedInfoTextField = arrivedInfoTextField, leftInfoTextField = leftInfoTextField)
    }

    /**
     * Both lists start null, so a builder from builder() cannot build until both setters have been
     * called.
     */
    open class Builder(
        private var arrivedInfoTextField: List<InfoTextField>? = null,
        private var leftInfoTextField: List<InfoTextField>? = null
    ) {
        fun arrivedInfoTextField(arrivedInfoTextField: List<InfoTextField>) = apply { this.arrivedInfoTextField = arrivedInfoTextField }
        fun leftInfoTextField(leftInfoTextField: List<InfoTextField>) = apply { this.leftInfoTextField = leftInfoTextField }
        fun build(): TripStatus {
            // ImmutableList.copyOf takes a snapshot, so later changes to the list passed to the
            // builder do not reach the built object. Guava's copyOf also throws on null elements.
            return TripStatus(
                arrivedInfoTextField = arrivedInfoTextField?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("arrivedInfoTextField is null!"),
                leftInfoTextField = leftInfoTextField?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("leftInfoTextField is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub lists, which the setters can then replace.
            return this.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripStatus {
            return TripStatus(
                arrivedInfoTextField = ImmutableList.copyOf(RandomUtil.randomListOf { InfoTextField.stub() }),
                leftInfoTextField = ImmutableList.copyOf(RandomUtil.randomListOf { InfoTextField.stub() })
            )
        }
    }
}
