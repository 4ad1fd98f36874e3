package app.parameters.fetch

/** Where a parameter fetch stands. */
enum class FetchStatus {
  LOADING,
  SUCCESS,
  FAILURE,
  TIMEOUT,
}
