/*
 * Carries the three optional parts of a reservation review's bottom area: an undo button, an
 * update button and a rich-text note about driver rematching. It is serialized through the Gson
 * adapter named in its annotation. Instances are immutable. To change one, toBuilder copies its
 * fields into a mutable Builder whose setters return the same builder for chaining, and build then
 * creates a new instance. stub gives a randomized instance for tests, and builderWithDefaults
 * starts a builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewReservationBottomViewModel_GsonTypeAdapter::class)
data class ReviewReservationBottomViewModel(
    @get:JvmName("undoButton") val undoButton: ButtonViewModel? = null,
    @get:JvmName("updateButton") val updateButton: ButtonViewModel? = null,
    @get:JvmName("driverRematchNote") val driverRematchNote: RichText? = null
) {

    /**
     * Every field starts as null, so build() on a fresh builder returns an instance with no parts
     * set; no field is required.
     */
    class Builder(
        private var undoButton: ButtonViewModel? = null,
        private var updateButton: ButtonViewModel? = null,
        private var driverRematchNote: RichText? = null
    ) {

        fun undoButton(undoButton: ButtonViewModel?): Builder {
            this.undoButton = undoButton
            return this
        }

        fun updateButton(updateButton: ButtonViewModel?): Builder {
            this.updateButton = updateButton
            return this
        }

        fun driverRematchNote(driverRematchNote: RichText?): Builder {
            this.driverRematchNote = driverRematchNote
            return this
        }

        /**
         * The current values are passed into a new instance, so setter calls made after build() do
         * not change objects already built.
         */
        fun build(): ReviewReservationBottomViewModel {
            return ReviewReservationBottomViewModel(
                undoButton = undoButton,
                updateButton = updateButton,
                driverRematchNote = driverRematchNote
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        /** Returns a builder with all properties initialized with the default stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): ReviewReservationBottomViewModel {
            // Each field goes through RandomUtil.nullableOf, and its lambda creates the nested
            // stub, so every part is randomized on its own.
            return ReviewReservationBottomViewModel(
                undoButton = RandomUtil.nullableOf { ButtonViewModel.stub() },
                updateButton = RandomUtil.nullableOf { ButtonViewModel.stub() },
                driverRematchNote = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }

    /**
     * Passes the fields in constructor order, so the builder starts as an exact copy of this
     * instance.
     */
    fun toBuilder(): Builder = Builder(undoButton, updateButton, driverRematchNote)
}
