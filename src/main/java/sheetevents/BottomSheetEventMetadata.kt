package sheetevents

/** The sheet's analytics id and the hash string that tells apart sheets sharing that id. */
data class BottomSheetEventMetadata(val analyticsId: String?, val viewHash: String)
