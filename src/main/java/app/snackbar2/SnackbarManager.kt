/*
 * Shows at most one snackbar at a time through SnackbarPresenter, tracking the shown one's id and
 * priority so that a lower-priority request cannot replace it. showSuccess, showFailure and show
 * all build or take a BaseSnackbarParams and go through showInternal. showInternal dismisses the
 * current snackbar, records the new id and priority, and shows the new one. Action button clicks
 * are relayed to observers of observeActions.
 */
package app.snackbar2

import android.content.Context
import android.graphics.drawable.Drawable
import com.zalrilix.ui.core.UiUtils
import com.zalrilix.ui.core.snackbar.Snackbar
import com.zalrilix.ui.core.snackbar.SnackbarHandle
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarType
import com.zalrilix.ui.core.snackbar.SnackbarViewModel2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class SnackbarManager(
    private val baseSnackbarMaker: SnackbarPresenter,
    private val context: Context,
) {
    private val actionSubject = PublishRelay.create<Unit>()

    private var currentId: String? = null
    /**
     * dismiss resets this to 0, and it is only compared while currentId is set.
     */
    private var currentPriority: Int = 0
    private var snackbar: Snackbar? = null

    open fun showSuccess(id: String, text: String): Boolean {
        return showInternal(
            BaseSnackbarParams(
                id = id,
                text = text,
                snackbarType = SnackbarType.SUCCESS,
                customBackgroundColor = R.attr.backgroundPositive
            )
        )
    }

    open fun showFailure(id: String, text: String): Boolean {
        return showInternal(
            BaseSnackbarParams(
                id = id,
                text = text,
                snackbarType = SnackbarType.FAILURE,
                customBackgroundColor = R.attr.backgroundNegative
            )
        )
    }

    open fun show(baseSnackbarParams: BaseSnackbarParams): Boolean {
        return showInternal(baseSnackbarParams)
    }

    open fun observeActions(): Observable<Unit> {
        return actionSubject.hide()
    }

    /**
     * Returns whether the snackbar was shown. With priority 2 showing, a priority 1 request
     * returns false, while an equal or higher priority request replaces it.
     */
    private fun showInternal(params: BaseSnackbarParams): Boolean {
        // A lower-priority snackbar does not replace the one currently shown.
        if (currentId != null && params.priority < currentPriority) {
            return false
        }
        dismiss()
        currentId = params.id
        currentPriority = params.priority
        snackbar = baseSnackbarMaker.show(
            SnackbarViewModel2(
                snackbarType = params.snackbarType,
                message = params.text,
                icon = params.icon,
                buttonText = params.buttonText,
                snackbarPosition = params.snackbarPosition,
                customBackgroundColor = params.customBackgroundColor
                    ?.let { UiUtils.resolveAttr(context, it)?.color }
            )
        )
        // Without button text no event subscription is made. Because doOnNext comes before
        // observeOn, actionSubject emits on whatever thread events() emits on.
        if (params.buttonText != null) {
            snackbar?.events()
                ?.filter { it == SnackbarHandle.Event.ACTION_BUTTON_CLICK }
                ?.doOnNext { actionSubject.accept(Unit) }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe()
        }
        snackbar?.show()
        return true
    }

    open fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
        currentId = null
        // After dismiss, currentId is null, so the next request shows regardless of priority.
        currentPriority = 0
    }

    /**
     * priority defaults to 1, the value that showSuccess and showFailure use, so those two replace
     * each other.
     */
    data class BaseSnackbarParams(
        val id: String,
        val text: String,
        val priority: Int = 1,
        val snackbarType: SnackbarType,
        val icon: Drawable? = null,
        val buttonText: String? = null,
        val snackbarPosition: Int = 49,
        val customBackgroundColor: Int? = null,
    )
}
