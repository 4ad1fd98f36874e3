/*
 * Holds three optional view models for the verify mode screen and lets them be copied or built one
 * field at a time. toBuilder seeds a Builder with the current values. The Builder's setters change
 * that Builder and return it, so calls chain, and build makes a new model. stub wraps each type's
 * own stub in RandomUtil.nullableOf, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/* Wrapper for the verify mode view, comprises three pieces:
   Toolbar, Header, and Footer */
@GsonSerializable(PickPackVerifyModeViewModel_GsonTypeAdapter::class)
data class PickPackVerifyModeViewModel(
        @get:JvmName("toolbarViewModel") val toolbarViewModel: TaskBarView? = null,
        @get:JvmName("headerViewModel") val headerViewModel: TaskHeaderView? = null,
        @get:JvmName("footerViewModel") val footerViewModel: TaskFooterViewModel? = null
) {

    /**
     * Values go in the constructor's order; changing the Builder never alters this instance,
     * because build makes a separate object.
     */
    fun toBuilder(): Builder {
        return Builder(toolbarViewModel, headerViewModel, footerViewModel)
    }

    class Builder(
            private var toolbarViewModel: TaskBarView? = null,
            private var headerViewModel: TaskHeaderView? = null,
            private var footerViewModel: TaskFooterViewModel? = null
    ) {

        /**
         * A null argument is accepted and clears the field, as with the other two setters.
         */
        fun toolbarViewModel(toolbarViewModel: TaskBarView?): Builder {
            this.toolbarViewModel = toolbarViewModel
            return this
        }

        fun headerViewModel(headerViewModel: TaskHeaderView?): Builder {
            this.headerViewModel = headerViewModel
            return this
        }

        fun footerViewModel(footerViewModel: TaskFooterViewModel?): Builder {
            this.footerViewModel = footerViewModel
            return this
        }

        /**
         * Each call makes a new model from the Builder's current fields, so one Builder can
         * produce several models.
         */
        fun build(): PickPackVerifyModeViewModel {
            return PickPackVerifyModeViewModel(toolbarViewModel, headerViewModel, footerViewModel)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // All three fields start null here.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Fields not set afterwards keep whatever stub produced rather than null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PickPackVerifyModeViewModel {
            return PickPackVerifyModeViewModel(
                    toolbarViewModel = RandomUtil.nullableOf { TaskBarView.stub() },
                    headerViewModel = RandomUtil.nullableOf { TaskHeaderView.stub() },
                    footerViewModel = RandomUtil.nullableOf { TaskFooterViewModel.stub() }
            )
        }
    }

}
