/*
 * Holds a snackbar type and its view model, both nullable, as an immutable value that is
 * serialized through the Gson adapter named in its annotation. New values come from the builder.
 * toBuilder copies both fields into a fresh builder so a caller can change one field and rebuild.
 * stub fills each field through RandomUtil, and builderWithDefaults starts a builder from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActiveOrderSnackBar_GsonTypeAdapter::class)
data class ActiveOrderSnackBar(
    @get:JvmName("type") val type: ActiveOrderSnackBarType? = null,
    @get:JvmName("snackbarViewModel") val snackbarViewModel: SnackbarViewModel? = null
) {
    fun toBuilder(): Builder =
        Builder(
            type,
            snackbarViewModel
        )

    open class Builder(
        private var type: ActiveOrderSnackBarType? = null,
        private var snackbarViewModel: SnackbarViewModel? = null
    ) {

        open fun type(type: ActiveOrderSnackBarType?) =
            apply {
                this.type = type
            }

        open fun snackbarViewModel(snackbarViewModel: SnackbarViewModel?) =
            apply {
                this.snackbarViewModel = snackbarViewModel
            }

        open fun build(): ActiveOrderSnackBar =
            ActiveOrderSnackBar(
                type,
                snackbarViewModel
            )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder =
            Builder()

        /**
         * Fields the caller does not set keep whatever stub produced, not null, unlike a builder
         * from builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        @JvmStatic
        fun stub(): ActiveOrderSnackBar =
            ActiveOrderSnackBar(
                type = RandomUtil.nullableRandomMemberOf(ActiveOrderSnackBarType::class.java),
                snackbarViewModel = RandomUtil.nullableOf { SnackbarViewModel.stub() }
            )
    }
}
