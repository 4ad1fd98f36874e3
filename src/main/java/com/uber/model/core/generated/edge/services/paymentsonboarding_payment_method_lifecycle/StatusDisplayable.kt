/*
 * Wraps an optional status view model in an immutable Gson-serialized value. builder() starts
 * empty, toBuilder copies the current view model, and builderWithDefaults copies a stub's view
 * model so only the needed parts are changed.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatusDisplayable_GsonTypeAdapter::class)
data class StatusDisplayable(
        @get:JvmName("viewModel") val viewModel: StatusDisplayableViewModel? = null
) {
    class Builder(private var viewModel: StatusDisplayableViewModel? = null) {
        fun viewModel(viewModel: StatusDisplayableViewModel?) = apply { this.viewModel = viewModel }
        fun build(): StatusDisplayable = StatusDisplayable(viewModel = viewModel)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = StatusDisplayable(
                viewModel = RandomUtil.nullableOf { StatusDisplayableViewModel.stub() }
        )
    }

    /**
     * Copying into a Builder leaves this instance untouched, since every field is a val.
     */
    fun toBuilder() = Builder(viewModel = viewModel)
}
