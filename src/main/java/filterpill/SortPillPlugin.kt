/*
 * Builds the sort pill for a FilterCardV2 carrying a sort type card. Unlike the other pills, the
 * scope also receives the parent's sort type stream, an Observable of BookingLoadFeedSortType
 * passed in as the sort button click stream. The router is fetched with router() rather than
 * getRouter(), then joins the analytics listener in the single ScopedPluginWrapper returned.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.sortpill.SortPillScope
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import ui.grid.GridAdapter
import io.reactivex.Observable
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class SortPillPlugin(private val parentComponent: SortPillPlugin.SortPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val sortTypeCard = dynamicDependency.sortTypeCard

    // A null sort type card returns an empty list, and in that case the stream is never requested
    // from the parent.
    if (sortTypeCard != null) {
      val scope: SortPillScope = parentComponent.createSortPillScope(
          parentComponent.pageParams(), sortTypeCard, parentComponent.sortTypeStream())

      val router = scope.router()

      return listOf(
          ScopedPluginWrapper(router, parentComponent.analytics()))
    }

    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    return dynamicDependency.isSortTypeCard
  }

  override fun pluginSwitch(): PluginSwitch {
    return CacheComponent.create().sortPillSwitch()
  }

  interface SortPillParent {
    fun pageParams(): ViewGroup
    fun analytics(): ScopedPluginWrapper.RouterListener
    fun sortTypeStream(): Observable<BookingLoadFeedSortType>
    fun createSortPillScope(
        parentViewGroup: ViewGroup,
        sortTypeCard: SortTypeCard,
        sortButtonClickStream: Observable<BookingLoadFeedSortType>): SortPillScope
  }
}
