package navbar.model

import com.uber.presidio_webview.nav_bar.models.NavBarVisibilityState
import com.uber.presidio_webview.nav_bar.models.NavButton
import app.navbar.NavBarActionSource
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Defines the configuration for how the nav bar should be setup
 *
 * @property enable decides if the nav bar view should be added to your webview. Default is false
 * @property title the navbar text that will be shown when the Nav Bar is inflated
 * @property backNavIcon the navbar back icon that will be shown when the Nav Bar is inflated
 * @property backButtonBehavior decides what behavior should happen when back is tapped. Default is [BackButtonBehavior.BACK_BROWSER_HISTORY]
 * @property navBarEventsListener used to listen to specific nav bar events. See [EventListener] for valid nav bar events
 * @property updateTitleOnPageLoad tells the webview client to update the nav bar title based on the title
 * from javascript page loaded events.
 * @property updateTitleStream allows for the title of the nav bar be updated from the client side i.e. Hybrid WebViews.
 * @property updateCustomButtons allows for the custom nav bar buttons be updated from the client side i.e. Hybrid WebViews.
 * @property updateNavButton allows for changing the nav bar back/close buttons from the client side i.e. Hybrid WebViews.
 * @property updateNavBarVisibility allows for the nav bar visibility state be updated from the client side i.e. Hybrid WebViews.
 */
data class NavBarConfig(
  val enable: Boolean = false,
  val title: String = "",
  val backNavIcon: Int = 0,
  val backButtonBehavior: BackButtonBehavior = BackButtonBehavior.BACK_BROWSER_HISTORY,
  val navBarEventsListener: EventListener? = null,
  val updateTitleOnPageLoad: Boolean = false,
  val updateTitleStream: BehaviorRelay<String> = BehaviorRelay.create(),
  val updateCustomButtons: BehaviorRelay<List<NavButton>> = BehaviorRelay.create(),
  val updateNavButton: BehaviorRelay<NavButton> = BehaviorRelay.create(),
  val updateNavBarVisibility: BehaviorRelay<NavBarVisibilityState>? = null,
  val navBarCustomButtonListener: NavBarCustomButtonListener? = null,
  val mutableNavBarStream: NavBarActionSource? = null
)
