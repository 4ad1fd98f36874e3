/*
 * Holds an immutable pair of optional fields, a button view model and an action routing, with a
 * chainable Builder and a randomized stub. Data flows from a ButtonView through toBuilder into the
 * Builder's mutable fields, is changed by setter calls, and leaves as a new ButtonView from build,
 * so the source object is never altered.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ButtonView_GsonTypeAdapter::class)
data class ButtonView(
    @get:JvmName("buttonViewModel") val buttonViewModel: ButtonViewModel? = null,
    @get:JvmName("actionRouting") val actionRouting: ActionRouting? = null
)  {
    open class Builder(
        private var buttonViewModel: ButtonViewModel? = null,
        private var actionRouting: ActionRouting? = null
    ) {
        /**
         * Each setter stores its argument and returns the same Builder through apply, so calls
         * chain; passing null clears the field.
         */
        open fun buttonViewModel(buttonViewModel: ButtonViewModel?): Builder = apply { this.buttonViewModel = buttonViewModel }
        open fun actionRouting(actionRouting: ActionRouting?): Builder = apply { this.actionRouting = actionRouting }
        open fun build(): ButtonView {
            return ButtonView(
                    buttonViewModel = buttonViewModel,
                    actionRouting = actionRouting
            )
        }
    }

    fun toBuilder() = Builder(
        buttonViewModel = buttonViewModel,
        actionRouting = actionRouting
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ButtonView {
            return ButtonView(
                buttonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
                actionRouting = RandomUtil.nullableOf(ActionRouting.Companion::stub)
            )
        }
    }
}
