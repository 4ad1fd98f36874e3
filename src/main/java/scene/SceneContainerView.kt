package scene

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.an_2
import androidx.savedstate.e_2
import com.uber.rib.core.screenstack.l_2

/** View for a scene that hands the scene view's view tree owners to its parent when attached. */
@SuppressLint("ViewConstructor")
class SceneContainerView(
  private val sceneView: ViewGroup,
  context: Context,
) : View(context) {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Without a ViewGroup parent there is nowhere to hand the owners to.
    val root = parent as? ViewGroup ?: return

    // Only set when the parent has none yet, so existing owners are never replaced.
    if (an_2.a(root) == null) {
      an_2.a(root, an_2.a(sceneView))
      e_2.a(root, e_2.a(sceneView))
    }

    l_2.a(this)
  }
}
