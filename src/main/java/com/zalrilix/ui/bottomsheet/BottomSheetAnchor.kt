package com.zalrilix.ui.bottomsheet

import android.content.Context

/** A resting point of a bottom sheet; [key] names it. */
interface BottomSheetAnchor {
  fun key(): String

  /** The name told to accessibility services for this resting point; its key unless an anchor names it. */
  fun getStateName(): String = key()

  /** The state name for the user's language; anchors without translated names give [getStateName]. */
  fun getLocalizedStateName(context: Context): String = getStateName()
}
