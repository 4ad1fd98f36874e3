/*
 * Base class for XML-inflatable views that host Compose content, making sure lifecycle and
 * saved-state owners exist so the composition can run. At construction and on attach it searches
 * the context's wrapper chain for a hosting ComponentActivity and installs it as owner on the
 * window's decor view and, when needed, on the view's parent. When no activity is found and an
 * experiment allows it, ComposeHost attaches a scope of its own, which is cancelled on detach
 * while the owners are cleared. Behind another flag, every addView and addViewInLayout overload
 * catches UnsupportedOperationException and reports it instead of letting it propagate. Experiment
 * flags are read on each access rather than cached.
 */
package com.uber.ui_compose_view.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import app.compose.ComposeHost
import bt.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import platform.CoreServices

/**
 * Class for compose in Xml
 *
 * Class for the embedding of a composable.<br>
 */
abstract class BaseComposeView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
  /**
   * Scope from ComposeHost.attachTo; set only when the view attaches outside a ComponentActivity
   * with the lifecycle flag on.
   */
  private var composition: CoroutineScope? = null
  /**
   * Exposed read-only through compositionStrategy; this class only sets its initial value.
   */
  private val compositionStrategyState: MutableState<g_2> = mutableStateOf(g_2)
  /**
   * Read through getViewTag and passed to content as its view tag; it starts null.
   */
  private val viewTag = mutableStateOf<String?>(null)

  /**
   * Installs the activity's owners on the decor view right away, so the window's view tree has
   * owners before this view attaches.
   */
  init {
    (findActivity(context) as? ComponentActivity)?.let { setActivityOwners(it) }
  }

  val compositionStrategy: g_2
    get() = compositionStrategyState.value

  fun getViewTag(): String? {
    return viewTag.value
  }

  /**
   * When the parent has no lifecycle owner, the hosting activity's owners are set on the parent,
   * or, for views outside an activity, a lifecycle of their own is attached if enabled.
   */
  override fun onAttachedToWindow() {
    // ViewTreeLifecycleOwner.get also searches the parent's ancestors, so this block acts only
    // when no owner exists anywhere above; an existing owner is left in place.
    if ((parent as? View)?.let(ViewTreeLifecycleOwner::get) == null) {
      when (val activity = findActivity(context)) {
        is ComponentActivity -> {
          (parent as? View)?.let { ViewTreeLifecycleOwner.set(it, activity) }
          (parent as? View)?.let { ViewTreeSavedStateRegistryOwner.set(it, activity) }
        }

        else -> {
          if (isViewTreeLifecycleEnabled) {
            composition = ComposeHost.attachTo(this)
          }
        }
      }
    }
    // The base class runs after the owners are set, since it may create the composition during
    // attach and needs them there.
    super.onAttachedToWindow()
  }

  /**
   * Read on each attach; when on, the base class creates the composition as soon as the view is
   * attached.
   */
  override val shouldCreateCompositionOnAttachedToWindow: Boolean
    get() = CoreServices.Experiments.get(context).cachedParameters()
      .isOn("platform_ui_mobile", "should_create_composition_on_attach_base_abstract_view")

  override fun onDetachedFromWindow() {
    // Owners are cleared and the scope cancelled before the base class handles the detach.
    disposeComposition()
    super.onDetachedFromWindow()
  }

  private fun disposeComposition() {
    // Uses the same flag that allowed the scope to be created; with no scope, nothing is cleared.
    if (!isViewTreeLifecycleEnabled) return
    composition?.let {
      ViewTreeLifecycleOwner.set(this, null)
      ViewTreeViewModelStoreOwner.set(this, null)
      ViewTreeSavedStateRegistryOwner.set(this, null)
      it.cancel()
    }
  }

  private val isViewTreeLifecycleEnabled: Boolean
    get() = CoreServices.Experiments.get(context).cachedParameters()
      .isOn("platform_ui_mobile", "should_create_view_tree_lifecycle_for_overlay_views")

  private val isComposeAddViewEnabled: Boolean
    get() = CoreServices.Experiments.get(context).cachedParameters()
      .isOn("platform_ui_mobile", "compose_add_view")

  // When enabled, a rejected child is reported instead of crashing.
  override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
    // The flag is read on every call; when it is off, the base class exception propagates
    // unchanged.
    if (isComposeAddViewEnabled) {
      try {
        super.addView(child, params)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
      }
    } else {
      super.addView(child, params)
    }
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (isComposeAddViewEnabled) {
      try {
        super.addView(child, index, params)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
      }
    } else {
      super.addView(child, index, params)
    }
  }

  override fun addView(child: View?, width: Int, height: Int) {
    if (isComposeAddViewEnabled) {
      try {
        super.addView(child, width, height)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
      }
    } else {
      super.addView(child, width, height)
    }
  }

  override fun addView(child: View?) {
    if (isComposeAddViewEnabled) {
      try {
        super.addView(child)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
      }
    } else {
      super.addView(child)
    }
  }

  override fun addView(child: View?, index: Int) {
    if (isComposeAddViewEnabled) {
      try {
        super.addView(child, index)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
      }
    } else {
      super.addView(child, index)
    }
  }

  /**
   * Returns false when the add is rejected and reported, which is the not-added result of
   * addViewInLayout.
   */
  override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
    return if (isComposeAddViewEnabled) {
      try {
        super.addViewInLayout(child, index, params)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
        false
      }
    } else {
      super.addViewInLayout(child, index, params)
    }
  }

  /**
   * Same handling as the three-argument overload, with preventRequestLayout passed through
   * unchanged.
   */
  override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
    return if (isComposeAddViewEnabled) {
      try {
        super.addViewInLayout(child, index, params, preventRequestLayout)
      } catch (e: UnsupportedOperationException) {
        reportAddViewFailure(child, e)
        false
      }
    } else {
      super.addViewInLayout(child, index, params, preventRequestLayout)
    }
  }

  /**
   * Reports the child's class name (empty when the child is null), its id (NO_ID when null) and
   * this view's own id.
   */
  private fun reportAddViewFailure(child: View?, e: UnsupportedOperationException) {
    CoreServices.Monitoring.get(context.applicationContext).reporter().report(
      "composeview-addView-unsupportedoperationexception",
      e,
      "Child type = %s, Child id = %d, ComposeView id = %d",
      child?.javaClass?.name ?: "",
      child?.id ?: View.NO_ID,
      id
    )
  }

  /**
   * Converts an ARGB color int to a Compose Color; subclasses use it for tints.
   */
  fun Int.toColorLong(): Color = Color(this)

  private fun setActivityOwners(activity: ComponentActivity) {
    ViewTreeLifecycleOwner.set(activity.window.decorView, activity)
    ViewTreeSavedStateRegistryOwner.set(activity.window.decorView, activity)
  }

  /**
   * Unwraps ContextWrapper layers recursively until an Activity is found; yields null for a
   * context that is neither, or when a base context is null.
   */
  private fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> context.baseContext?.let(::findActivity)
    else -> null
  }

  companion object
}
