package navbar.model

/**
 * The nav bar events a web view's listener can receive (see [NavBarEvent]).
 */
enum class NavBarEventType {
  CLOSE,
}
