/*
 * Callback for LoadingState changes; its default body ignores every update.
 */
package app.freight.filter

interface LoadingStateListener {
  fun onLoadingStateChanged(loadingState: LoadingState) {}
}
