package app.parameters.fetch

/** What started a parameter fetch. */
enum class FetchSource {
  APP_LAUNCH,
  LAST_AUTHENTICATED,
}
