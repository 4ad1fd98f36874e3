package com.uber.usnap.camera

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import app.visibility.ViewState

/**
 * A [LifecycleOwner] for USnap whose lifecycle follows the [ViewState] events of its
 * [LifecycleEventsProvider] and the lifecycle of the activity it observes.
 */
class ScreenStackAwareLifecycleOwner(
        private val lifecycleEventsProvider: LifecycleEventsProvider,
        private val activityLifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver, LifecycleObserver, LifecycleOwner {

    interface LifecycleEventsProvider {
        fun lifecycleEvents(): Observable<ViewState>
    }

    /**
     * The registry starts in INITIALIZED and only moves once a view-state event or an activity
     * callback arrives.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * This subscription is made during construction, before init registers the activity observer.
     * Events are moved to the main thread because the registry has to be driven from there.
     */
    private val eventsSubscription = lifecycleEventsProvider.lifecycleEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    ViewState.APPEARED -> moveToResumed()
                    ViewState.HIDDEN -> moveToPaused()
                    ViewState.REMOVED -> moveToDestroyed()
                    else -> println(it)
                }
            }


    init {
        // Observe the activity's lifecycle so this owner also pauses and resumes with it
        activityLifecycleOwner.lifecycle.addObserver(this)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Disposing first and then removing the activity observer ensures that nothing can move the
     * registry again after ON_DESTROY.
     */
    private fun moveToDestroyed() {
        Logger.log("ScreenStackAwareLifecycleOwner moving to destroyed state")
        // dispose first so no further view state events arrive
        eventsSubscription.dispose()
        // stop observing the activity lifecycle
        activityLifecycleOwner.lifecycle.removeObserver(this)
        // dispatch destroyed lifecycle event
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Sending ON_STOP after ON_PAUSE takes the registry from RESUMED through STARTED down to
     * CREATED, not just to STARTED.
     */
    private fun moveToPaused() {
        Logger.log("ScreenStackAwareLifecycleOwner moving to paused state")
        // dispatch pause and stop lifecycle events
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Sending ON_START before ON_RESUME is required because the registry steps through STARTED on
     * its way up from CREATED.
     */
    private fun moveToResumed() {
        Logger.log("ScreenStackAwareLifecycleOwner moving to resumed state")
        // dispatch start and resume lifecycle events
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Activity-driven resumes share this path with APPEARED, so either source can bring the owner
     * back to RESUMED.
     */
    override fun onResume(owner: LifecycleOwner) {
        moveToResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        moveToPaused()
    }
}
