package com.zalrilix.ui.core.snackbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import icons.IconSet
import experiments.ExperimentClient
import com.uber.model.core.generated.types.common.ui_component.SnackbarPredefined
import com.zalrilix.ui.core.tint
import com.zalrilix.ui.core.snackbar.SnackbarIconHelper.loadIcon
import com.zalrilix.ui.core.snackbar.SnackbarIconHelper.tintIcon

/**
 * Responsible for building Snackbar based on the input view
 *
 * @param view is the input view that is used to find parent/parents related to this view. These
 * parent or parents could be used as container to where the snackbar will eventually get added
 * @param snackbarDisplayer is the displayer used to show & dismiss snackbar
 * @param parentViewHolder is the strategy used to find suitable parents for snackbar to be added
 */
open class SnackbarPresenter @JvmOverloads constructor(
    private val view: View,
    private val snackbarDisplayer: SnackbarDisplayStrategy = SnackbarDisplayer,
    private val parentViewHolder: ContainerFinder = ParentViewFinder
) {
    private val outlinedIconsEnabled = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(view.context).parameters().getBoolean(
            "eats_platform_mobile",
            "outlined_base_icons"
        )
    }
    private val typeIconMap: Map<SnackbarPredefined, SnackbarType> = mapOf(
            SnackbarPredefined.PROGRESS_INDETERMINATE to SnackbarType.LOADING,
            SnackbarPredefined.FAILURE to SnackbarType.FAILURE,
            SnackbarPredefined.SUCCESS to SnackbarType.SUCCESS,
            SnackbarPredefined.WARNING to SnackbarType.WARNING
    )

    /**
     * Find suitable parent and attaches the generated snackbar to that parent
     *
     * @return the snackbar with the icon of its type applied, added to the found parent when that
     * parent is a coordinator layout (like a bottom bar) or a frame layout
     */
    open fun show(viewModel: SnackbarViewModel2): Snackbar {
        val context = view.context
        // With ParentViewFinder this throws IllegalArgumentException when neither the view nor any
        // of its ancestors is usable.
        val parentView = parentViewHolder.findContainer(view)

        val processedModel = applyTypeIcon(viewModel, context)

        val snackbar = Snackbar(
            context,
            parentView,
            processedModel,
            snackbarDisplayer
        ).apply {
            inflate(context)
        }

        // The snackbar is inflated before it is attached. A container that is neither a
        // CoordinatorLayout nor a FrameLayout leaves the snackbar unattached, but it is still
        // returned.
        if (parentView is CoordinatorLayout) {
            snackbar.addToCoordinatorLayout()
        } else if (parentView is FrameLayout) {
            snackbar.addToFrameLayout()
        }

        return snackbar
    }

    private fun applyTypeIcon(viewModel: SnackbarViewModel2, context: Context): SnackbarViewModel2 {
        return when (viewModel.snackbarType) {
            /** Snackbars handling RIBs for Loading and Image type have their set of Icon Logic */
            SnackbarType.LOADING, SnackbarType.IMAGE -> viewModel
            // Predefined types always replace any icon the caller passed with the icon for their
            // type.
            SnackbarType.SUCCESS -> viewModel.copy(
                icon = context.loadIcon(IconSet.IconName.CIRCLE_CHECK)
            )

            SnackbarType.WARNING -> viewModel.copy(
                icon = context.loadIcon(IconSet.IconName.ALERT)
            )

            SnackbarType.FAILURE -> viewModel.copy(
                icon = context.loadIcon(IconSet.IconName.CIRCLE_X)
            )

            SnackbarType.CUSTOM -> viewModel.copy(icon = resolveIconDrawable(viewModel, context))
        }
    }

    private fun resolveIconDrawable(
        viewModel: SnackbarViewModel2,
        context: Context,
    ): Drawable? {

        // A CUSTOM snackbar without an icon keeps a null icon. When customIconColor is set it
        // tints the icon; otherwise SnackbarIconHelper applies its default tint.
        return viewModel.icon?.let { iconDrawable ->
            viewModel.customIconColor?.let {
                iconDrawable.tint(it)
            } ?: iconDrawable.tintIcon(context)
        }
    }

}
