package com.zalrilix.ui.bottomsheet

/** A resting point of a bottom sheet; [key] names it. */
interface BottomSheetAnchor {
  fun key(): String
}
