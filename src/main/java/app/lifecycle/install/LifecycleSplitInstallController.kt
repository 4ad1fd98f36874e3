/*
 * Ties a split-install listener to activity lifecycle events. start() subscribes to the event
 * stream, registers the listener on each RESUME and unregisters it on DESTROY. The subscription is
 * bound to the given scope, and disposing it also unregisters the listener.
 */
package app.lifecycle.install

import age.ActivityLifecycleEvent
import app.split.SplitInstallListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable

/**
 * Controls the lifecycle of listening for split installation events.
 *
 * Starts listening when the activity resumes and stops when destroyed.
 */
class LifecycleSplitInstallController(
  private val activityLifecycleEventObservable: Observable<ActivityLifecycleEvent>,
  private val scopeProvider: ScopeProvider,
  private val splitInstallListener: SplitInstallListener,
) {

  fun start() {
    // Nothing is registered until start() is called. doOnDispose sends a synthetic DESTROY, so the
    // listener is unregistered even when the scope ends before any DESTROY event arrives.
    activityLifecycleEventObservable
      .filter {
        it.type == ActivityLifecycleEvent.Type.RESUME ||
          it.type == ActivityLifecycleEvent.Type.DESTROY
      }
      .map { it.type }
      .doOnDispose { handleEvent(ActivityLifecycleEvent.Type.DESTROY) }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { handleEvent(it) }
  }

  private fun handleEvent(type: ActivityLifecycleEvent.Type) {
    when (type) {
      ActivityLifecycleEvent.Type.RESUME -> splitInstallListener.register()
      ActivityLifecycleEvent.Type.DESTROY -> splitInstallListener.unregister()
      else -> Unit
    }
  }
}
