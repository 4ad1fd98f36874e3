/*
 * Wraps one optional SnackbarViewModel with value equality. It is built either directly or through
 * a Builder whose setter chains and whose build copies the current value into a new instance.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UpdateReservationResponse_GsonTypeAdapter::class)
open class UpdateReservationResponse(
    private val successSnackBarBanner: SnackbarViewModel? = null
) {
    open fun successSnackBarBanner(): SnackbarViewModel? = successSnackBarBanner

    override fun equals(other: Any?): Boolean = other is UpdateReservationResponse && successSnackBarBanner == other.successSnackBarBanner

    /**
     * Hashes the single field so that hashCode agrees with equals, and a null banner hashes
     * consistently too.
     */
    override fun hashCode(): Int = java.util.Objects.hash(successSnackBarBanner)

    override fun toString(): String = "UpdateReservationResponse(successSnackBarBanner=$successSnackBarBanner)"

    open class Builder(
        private var successSnackBarBanner: SnackbarViewModel? = null
    ) {
        open fun successSnackBarBanner(successSnackBarBanner: SnackbarViewModel?) = apply { this.successSnackBarBanner = successSnackBarBanner }
        open fun build(): UpdateReservationResponse = UpdateReservationResponse(successSnackBarBanner)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns an instance with a null banner, the same as builder().build().
         */
        @JvmStatic
        fun stub(): UpdateReservationResponse = UpdateReservationResponse()
    }
}
