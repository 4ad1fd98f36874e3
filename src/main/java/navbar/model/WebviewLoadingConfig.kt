/*
 * Chooses the loading indicator type and its splash screen options.
 */
package navbar.model

data class WebviewLoadingConfig(
    val loadingType: LoadingType,
    val webSplashScreenConfig: WebSplashScreenConfig = WebSplashScreenConfig(),
) {
    companion object
}
