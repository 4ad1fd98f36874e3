/*
 * Builds a snackbar's views from a SnackbarViewModel2 and leaves timing to a
 * SnackbarDisplayStrategy, which calls back onDisplayed and onDismissed. Callers run inflate
 * first, then addToCoordinatorLayout or addToFrameLayout to match the parent's type, then show.
 * The view sits GONE in the parent until the strategy displays it. Shown, action-click and
 * dismissed events go out on one relay, and display also completes the Single handed to the
 * strategy.
 */
package com.zalrilix.ui.core.snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject

/**
 * A snackbar built from a [SnackbarViewModel2] and added to [parentView]; [displayStrategy]
 * decides when it is displayed and dismissed.
 */
class Snackbar(
    context: Context,
    private val parentView: ViewGroup,
    private val viewModel: SnackbarViewModel2,
    private val displayStrategy: SnackbarDisplayStrategy
) : SnackbarHandle, SnackbarDisplayStrategy.DisplayStrategyCallback {

    /** 1 short, 2 long, anything else the longest auto-dismiss time (see SnackbarDisplayer). */
    var length: Int = 0

    /**
     * A relay never terminates, so subscribers see only the events that come after they subscribe;
     * events() hides it so callers cannot push into it.
     */
    private val events = PublishRelay.create<SnackbarHandle.Event>()
    /**
     * Succeeds at most once with this snackbar, and subscribers that arrive later still receive
     * the stored value.
     */
    private val shownEvent = SingleSubject.create<Snackbar>()
    /**
     * Set only by inflate; any method that reads it before then throws because it is lateinit.
     */
    private lateinit var view: View

    fun inflate(context: Context) {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.visibility = View.GONE
        container.elevation = context.resources.getDimension(viewModel.snackbarElevation)
        viewModel.customBackgroundColor?.let { container.setBackgroundColor(it) }
        viewModel.icon?.let { icon ->
            container.addView(ImageView(context).apply { setImageDrawable(icon) })
        }
        // Width 0 with weight 1 gives the message whatever width the icon and button leave: a 360
        // px row with a 48 px icon and a 100 px button leaves 212 px for the text.
        container.addView(
            TextView(context).apply {
                text = viewModel.message
                viewModel.customTextColor?.let { setTextColor(it) }
            },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )
        viewModel.buttonText?.let { buttonText ->
            container.addView(
                Button(context).apply {
                    text = buttonText
                    setOnClickListener { events.accept(SnackbarHandle.Event.ACTION_BUTTON_CLICK) }
                }
            )
        }
        view = container
    }

    fun addToCoordinatorLayout() {
        parentView.addView(
            view,
            CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = viewModel.snackbarPosition }
        )
    }

    fun addToFrameLayout() {
        parentView.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                viewModel.snackbarPosition
            )
        )
    }

    override fun events(): Observable<SnackbarHandle.Event> = events.hide()

    /** A loading snackbar stays until it is dismissed; the others dismiss themselves. */
    override fun show() {
        // Passes no custom dismissal duration.
        displayStrategy.show(this, shownEvent, viewModel.snackbarType != SnackbarType.LOADING, null)
    }

    override fun dismiss() {
        displayStrategy.dismiss(this)
    }

    override fun onDisplayed() {
        view.visibility = View.VISIBLE
        events.accept(SnackbarHandle.Event.SHOWN)
        shownEvent.onSuccess(this)
    }

    /**
     * Removes the view before emitting DISMISSED, so subscribers see it already detached.
     */
    override fun onDismissed() {
        parentView.removeView(view)
        events.accept(SnackbarHandle.Event.DISMISSED)
    }
}
