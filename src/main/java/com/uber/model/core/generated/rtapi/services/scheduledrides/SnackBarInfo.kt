/*
 * Holds three optional snack bar values, set through the constructor or a Builder, and compares by
 * value. Builder setters return the builder so calls chain. build copies the current values into a
 * new instance, so the builder can be reused afterwards.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SnackBarInfo_GsonTypeAdapter::class)
open class SnackBarInfo(
    private val snackBarActionType: SnackBarActionType? = null,
    private val snackBar: SnackbarViewModel? = null,
    private val snackBarActionConfirmation: SnackbarViewModel? = null
) {
    open fun snackBarActionType(): SnackBarActionType? = snackBarActionType
    open fun snackBar(): SnackbarViewModel? = snackBar
    open fun snackBarActionConfirmation(): SnackbarViewModel? = snackBarActionConfirmation

    /**
     * Equality compares all three fields and requires other to be a SnackBarInfo. A subclass
     * instance with matching fields also compares equal.
     */
    override fun equals(other: Any?): Boolean = other is SnackBarInfo && snackBarActionType == other.snackBarActionType && snackBar == other.snackBar && snackBarActionConfirmation == other.snackBarActionConfirmation

    /**
     * Objects.hash over the same three fields keeps hashCode consistent with equals, including
     * when fields are null.
     */
    override fun hashCode(): Int = java.util.Objects.hash(snackBarActionType, snackBar, snackBarActionConfirmation)

    override fun toString(): String = "SnackBarInfo(snackBarActionType=$snackBarActionType, snackBar=$snackBar, snackBarActionConfirmation=$snackBarActionConfirmation)"

    open class Builder(
        private var snackBarActionType: SnackBarActionType? = null,
        private var snackBar: SnackbarViewModel? = null,
        private var snackBarActionConfirmation: SnackbarViewModel? = null
    ) {
        open fun snackBarActionType(snackBarActionType: SnackBarActionType?) = apply { this.snackBarActionType = snackBarActionType }
        open fun snackBar(snackBar: SnackbarViewModel?) = apply { this.snackBar = snackBar }
        open fun snackBarActionConfirmation(snackBarActionConfirmation: SnackbarViewModel?) = apply { this.snackBarActionConfirmation = snackBarActionConfirmation }
        open fun build(): SnackBarInfo = SnackBarInfo(snackBarActionType, snackBar, snackBarActionConfirmation)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns an instance with every field null, the same as builder().build().
         */
        @JvmStatic
        fun stub(): SnackBarInfo = SnackBarInfo()
    }
}
