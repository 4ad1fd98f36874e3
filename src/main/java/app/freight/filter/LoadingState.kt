/*
 * Sealed set of loading states sent to LoadingStateListener; ERROR names the failing Endpoint and
 * may carry an ErrorType.
 */
package app.freight.filter

sealed class LoadingState() {
  object Idle : LoadingState()

  data class LOADED(
      val numMatches: Int = 0,
      val buttonText: String? = null,
  ) : LoadingState()

  data class INITIALIZED(
      val topBarText: Int,
      val buttonText: Int,
  ) : LoadingState()

  data class DISABLED(
      val buttonText: Int,
  ) : LoadingState()

  enum class Endpoint {
    FETCH_SEARCH_RESULT_INFO,
    SAVED_LANES_CREATE,
    SAVED_LANES_EDIT,
  }

  enum class ErrorType {
    RESOURCE_EXHAUSTED_ERROR,
  }

  /**
   * ErrorType defaults to null when no specific cause is known.
   */
  data class ERROR(
      val endpoint: Endpoint,
      val errorType: ErrorType? = null,
  ) : LoadingState()
}
