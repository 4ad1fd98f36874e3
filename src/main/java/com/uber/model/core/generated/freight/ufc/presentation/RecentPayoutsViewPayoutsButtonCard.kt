/*
 * Holds an optional button view model for a recent-payouts card and offers three ways to get a
 * Builder: empty, copied from an instance, or seeded from a stub. Builder setters return the same
 * builder, so calls chain before build creates a new immutable instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RecentPayoutsViewPayoutsButtonCard_GsonTypeAdapter::class)
public data class RecentPayoutsViewPayoutsButtonCard(
    @get:JvmName("buttonViewModel")
    val buttonViewModel: ButtonViewModel? = null
) {

    fun toBuilder(): Builder {
        return Builder(buttonViewModel)
    }

    public class Builder(
        private var buttonViewModel: ButtonViewModel? = null
    ) {

        fun buttonViewModel(buttonViewModel: ButtonViewModel?): Builder = apply {
            this.buttonViewModel = buttonViewModel
        }

        fun build(): RecentPayoutsViewPayoutsButtonCard {
            return RecentPayoutsViewPayoutsButtonCard(buttonViewModel)
        }
    }

    public companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from stub, so a button left unset keeps the stubbed value instead
            // of null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RecentPayoutsViewPayoutsButtonCard {
            return RecentPayoutsViewPayoutsButtonCard(RandomUtil.nullableOf(ButtonViewModel.Companion::stub))
        }
    }
}
