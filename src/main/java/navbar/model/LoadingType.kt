package navbar.model

/**
 * How a web view shows that its page is loading (see [WebviewLoadingConfig]).
 */
enum class LoadingType {
  PROGRESS_BAR,
  LOADING_CIRCLE,
  SPLASH_SCREEN,
  NONE,
}
