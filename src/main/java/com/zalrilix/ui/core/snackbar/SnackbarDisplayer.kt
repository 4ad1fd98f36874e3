package com.zalrilix.ui.core.snackbar

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/**
 * Only responsible for showing & dismissing the snackbar, handles the pending queue and the active
 * snackbar inside this displayer, wrapping each snackbar together with its callback
 */
object SnackbarDisplayer : SnackbarDisplayStrategy {

    /**
     * Pending snackbars are shown in FIFO order.
     */
    private val pendingQueue: Queue<SnackbarCallbackWrapper> = LinkedList()
    private var currentWrapper: SnackbarCallbackWrapper? = null
    private var dismissTimer: Disposable? = null

    override fun show(
        displayStrategyCallback: SnackbarDisplayStrategy.DisplayStrategyCallback,
        shownEvent: Single<Snackbar>,
        shouldAutoDismiss: Boolean,
        customDismissalDuration: Long?
    ) {
        val snackbarWrapper = SnackbarCallbackWrapper(
            displayStrategyCallback,
            shownEvent,
            shouldAutoDismiss,
            customDismissalDuration
        )
        /**
         * checks if there is a currentWrapper or active snackbar, if not made the received snackbar
         * as active and dispatch current and auto-dismiss timer if needed, otherwise the snackbar will
         * be added to the pending queue to be displayed as soon as the active one is dismissed
         * */
        val snackbar = currentWrapper
        if (snackbar == null) {
            currentWrapper = snackbarWrapper
            scheduleDismiss(snackbarWrapper, shouldAutoDismiss, customDismissalDuration)
            displayStrategyCallback.onDisplayed()
        } else if (snackbar != snackbarWrapper && !pendingQueue.contains(snackbarWrapper)) {
            pendingQueue.offer(snackbarWrapper)
        }
    }

    override fun dismiss(displayStrategyCallback: SnackbarDisplayStrategy.DisplayStrategyCallback) {
        /**
         * checks whether the dismissed snackbar is the active one or is in the pending queue
         */
        if (currentWrapper?.displayStrategyCallback == displayStrategyCallback) {
            /** dismiss active snackbar and set & display the one polled from the pending queue */
            displayStrategyCallback.onDismissed()
            // Clear the active slot before polling, so the polled snackbar goes through show's
            // active branch and gets its timer and onDisplayed call.
            currentWrapper = null
            pendingQueue.poll()?.run {
                show(
                    this.displayStrategyCallback,
                    shownEvent,
                    shouldAutoDismiss,
                    customDismissalDuration
                )
            }
        } else {
            /** just remove it from the pending queue */
            pendingQueue.iterator().run {
                while (hasNext()) {
                    // Only the first queued entry with this callback is removed. An unknown
                    // callback changes nothing.
                    if (next().displayStrategyCallback == displayStrategyCallback) {
                        remove()
                        return@run
                    }
                }
            }
        }
    }

    /*
     * Schedule dismiss timer on the active snackbar if auto dismiss is enabled: once the snackbar
     * is shown, it is dismissed after customDismissalDuration milliseconds when that is set,
     * otherwise after a number of seconds that depends on the snackbar length
     */
    private fun scheduleDismiss(
        wrapper: SnackbarCallbackWrapper,
        shouldAutoDismiss: Boolean,
        customDismissalDuration: Long?
    ) {
        // Only one timer exists at a time. The previous snackbar's timer is dropped even when the
        // new one does not auto-dismiss.
        dismissTimer?.dispose()
        if (shouldAutoDismiss) {
            // The countdown begins only once shownEvent emits, not when the snackbar becomes
            // active.
            dismissTimer = wrapper.shownEvent
                .flatMap {
                    // A custom duration is taken as milliseconds, otherwise as seconds from the
                    // length. For example, 1500 gives 1500 ms, and null with length 2 gives 5 s.
                    val dismissalDuration =
                        customDismissalDuration
                            ?.let { Pair(it, TimeUnit.MILLISECONDS) }
                            ?: Pair(
                                durationForLength(it.length),
                                TimeUnit.SECONDS
                            )
                    // The callback is routed through dismiss, which ignores it if that snackbar
                    // was already dismissed.
                    Single.just(wrapper.displayStrategyCallback)
                        .delay(dismissalDuration.first, dismissalDuration.second)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { callback -> dismiss(callback) }
        }
    }

    /**
     * Length 1 gives 3 s, length 2 gives 5 s, and any other value, including 0, gives 7 s.
     */
    private fun durationForLength(length: Int) =
        when (length) {
            1 -> 3L
            2 -> 5L
            else -> 7L // fall back to maximum
        }

    private data class SnackbarCallbackWrapper(
        val displayStrategyCallback: SnackbarDisplayStrategy.DisplayStrategyCallback,
        val shownEvent: Single<Snackbar>,
        val shouldAutoDismiss: Boolean,
        val customDismissalDuration: Long?
    )
}
