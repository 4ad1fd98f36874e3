package app.evleto

/** Tasks a web page hands to the app, and their results. */
enum class TaskType {
  PHOTO_CAPTURE_REQUEST,
  PHOTO_CAPTURE_RESULT
}
