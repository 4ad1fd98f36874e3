/*
 * Holds an optional snackbar view model, an optional trailing SnackbarAction and an optional
 * analytics label as one immutable value, serialized through the Gson adapter named in its
 * annotation. Instances are made with the constructor, with the mutable Builder, or by copying
 * into a Builder with toBuilder and rebuilding. builderWithDefaults seeds a Builder from stub,
 * whose fields come from RandomUtil calls and the nested types' own stubs.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableSnackbarViewModel_GsonTypeAdapter::class)
data class ActionableSnackbarViewModel(
    @get:JvmName("snackbarViewModel") val snackbarViewModel: SnackbarViewModel? = null,
    @get:JvmName("snackbarTrailingAction") val snackbarTrailingAction: SnackbarAction? = null,
    @get:JvmName("analyticsLabel") val analyticsLabel: String? = null
) {

    /**
     * Copies the current field values into a new Builder, so a changed copy can be built while
     * this instance stays as it is.
     */
    fun toBuilder(): Builder {
        return Builder(snackbarViewModel, snackbarTrailingAction, analyticsLabel)
    }

    class Builder(
        private var snackbarViewModel: SnackbarViewModel? = null,
        private var snackbarTrailingAction: SnackbarAction? = null,
        private var analyticsLabel: String? = null
    ) {
        fun snackbarViewModel(snackbarViewModel: SnackbarViewModel?): Builder {
            this.snackbarViewModel = snackbarViewModel
            return this
        }

        fun snackbarTrailingAction(snackbarTrailingAction: SnackbarAction?): Builder {
            this.snackbarTrailingAction = snackbarTrailingAction
            return this
        }

        fun analyticsLabel(analyticsLabel: String?): Builder {
            this.analyticsLabel = analyticsLabel
            return this
        }

        /**
         * Every field is nullable with a null default, so build needs no checks and succeeds for
         * any combination of set or unset fields.
         */
        fun build(): ActionableSnackbarViewModel {
            return ActionableSnackbarViewModel(snackbarViewModel, snackbarTrailingAction, analyticsLabel)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder, whose fields start as null, this Builder starts with whatever stub
            // produced, so callers override only the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ActionableSnackbarViewModel {
            return ActionableSnackbarViewModel(
                snackbarViewModel = RandomUtil.nullableOf { SnackbarViewModel.stub() },
                snackbarTrailingAction = RandomUtil.nullableOf { SnackbarAction.stub() },
                analyticsLabel = RandomUtil.nullableRandomString())
        }
    }
}
