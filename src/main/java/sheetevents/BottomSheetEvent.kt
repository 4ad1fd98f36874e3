/*
 * Pairs what happened to a sheet with which sheet it was.
 */
package sheetevents

data class BottomSheetEvent(val type: BottomSheetEventType, val metadata: BottomSheetEventMetadata)
