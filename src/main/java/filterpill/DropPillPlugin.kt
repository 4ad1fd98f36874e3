/*
 * Builds the drop filter pill for a FilterCardV2 that carries a drop filter card. First
 * createRouter asks the parent for a drop filter pill scope placed in the page view group and
 * takes its router. Then createPlugin wraps that router with the parent's analytics listener,
 * giving a one-item list. Without the card the result is empty.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.dropfilterpill.DropFilterPillRouter
import com.uber.filteroptionscarousel.dropfilterpill.DropFilterPillScope
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class DropPillPlugin(private val parentComponent: DropPillPlugin.DropPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val dropFilterCard = dynamicDependency.dropFilterCard

    // This checks the field rather than the isDropFilterCard flag, so a flagged card with no
    // payload never reaches createRouter, which takes a non-null card.
    if (dropFilterCard != null) {
      val router = createRouter(dropFilterCard, parentComponent)
      return listOf(createPlugin(router, parentComponent))
    }
    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    return dynamicDependency.isDropFilterCard
  }

  override fun pluginSwitch(): PluginSwitch {
    return CacheComponent.create().dropPillSwitch()
  }

  /**
   * Scope creation and router lookup happen together, so each call builds a new scope and takes
   * its router.
   */
  private fun createRouter(card: DropFilterCard, parent: DropPillPlugin.DropPillParent): DropFilterPillRouter {
    val scope: DropFilterPillScope = parent.createDropFilterPillScope(parent.pageParams(), card)
    return scope.getRouter()
  }

  private fun createPlugin(router: DropFilterPillRouter, parent: DropPillPlugin.DropPillParent): ScopedPluginWrapper {
    return ScopedPluginWrapper(router, parent.analytics())
  }

  interface DropPillParent {

    fun pageParams(): ViewGroup

    fun analytics(): ScopedPluginWrapper.RouterListener

    fun createDropFilterPillScope(parentViewGroup: ViewGroup, dropFilterCard: DropFilterCard): DropFilterPillScope
  }
}
