package navbar.model

/**
 * The source of the nav bar events that web views can use to listen to
 *
 * @property type see [NavBarEventType] for valid values that can be listened to
 * @property url if available the url for the page that is currently loading or loaded
 */
data class NavBarEvent(val type: NavBarEventType, val url: String = "")
