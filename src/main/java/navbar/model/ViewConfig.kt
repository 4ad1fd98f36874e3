/*
 * Bundles how a web view is presented: UI type, browser config, nav bar, loading indicator and
 * pull-to-refresh behaviour. Every field has a default, so callers set only what differs.
 */
package navbar.model

import act.EmbeddedWebViewConfig
import act.Tag2

data class ViewConfig(
    val uiType: UiType = UiType.RICH_WEB_UI,
    val browserConfig: Tag2 = EmbeddedWebViewConfig(),
    val navBarConfig: NavBarConfig = NavBarConfig(),
    val webviewLoadingConfig: WebviewLoadingConfig = WebviewLoadingConfig(
        loadingType = LoadingType.PROGRESS_BAR
    ),
    val enablePullToRefresh: Boolean = false,
    val backstackListener: HistoryTracker? = null,
    // for pull-to-refresh, show the splash screen while the content is refreshing
    val showSplashDuringPullToRefresh: Boolean = false,
) {
    companion object {
    }
}
