package app.evleto

/** Supplies the HTTP headers sent with a web view's first page request. */
interface HeaderProvider {
  fun provideHeaders(): Map<String, String>?
}
