package app.galrario

/** The spans of a web view that are traced: loading its page and authenticating. */
enum class TimeTraceSpanType {
  PAGE_LOAD,
  AUTHENTICATION
}
