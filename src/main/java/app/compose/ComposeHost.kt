/*
 * Lets an AbstractComposeView compose on its own, without owners from a surrounding activity or
 * fragment. attachTo builds a private owner that serves as both lifecycle and saved state
 * registry, plus a view model store holder, and registers all three on the view tree. It then sets
 * a recomposer, bound to the current thread's UI dispatcher, as the view's composition context.
 * Recomposition runs in a coroutine on a new scope, and that scope is returned so the caller can
 * cancel it, which ends the recomposition loop.
 */
package app.compose

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ComposeHost {

    // Gives the view its own lifecycle, view model store, saved state registry and recomposer.
    @JvmStatic
    fun attachTo(composeView: AbstractComposeView): CoroutineScope {
        val owner = LifecycleOwnerImpl()
        val modelStoreOwner = ViewModelStoreHolder(ViewModelStore())
        // The lifecycle is moved only to CREATED. No START or RESUME event is ever sent here.
        owner.performCreate()

        composeView.let { view ->
            view.setViewTreeLifecycleOwner(owner)
            view.setViewTreeViewModelStoreOwner(modelStoreOwner)
            view.setViewTreeSavedStateRegistryOwner(owner)
        }

        val scope = CoroutineScope(AndroidUiDispatcher.CurrentThread)

        val recomposer = Recomposer(AndroidUiDispatcher.CurrentThread)
        // Setting the composition context makes the view compose through this recomposer instead
        // of one found from its window.
        composeView.compositionContext = recomposer
        scope.launch {
            recomposer.runRecomposeAndApplyChanges()
        }

        return scope
    }

    /**
     * Hands out the same ViewModelStore it was built with on every read.
     */
    private class ViewModelStoreHolder(private val store: ViewModelStore) :
        ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore
            get() = this.store
    }

    private class LifecycleOwnerImpl : LifecycleOwner, SavedStateRegistryOwner {

        private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
        private val savedStateController: SavedStateRegistryController =
            SavedStateRegistryController.create(this)

        init {
            // Restoring from a null bundle starts the registry empty. This runs in init, while the
            // lifecycle is still INITIALIZED, before performCreate moves it on.
            savedStateController.performRestore(null)
        }

        fun performCreate() {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }


        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateController.savedStateRegistry

    }
}
