package sheetevents

/** What happened to a bottom sheet: put on screen or taken off it. */
enum class BottomSheetEventType {
  ATTACHED,
  DETACHED
}
