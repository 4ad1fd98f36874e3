package com.zalrilix.ui.core

import impression.ParentIndex

internal class ChangeStateComparator {
  fun isSameState(
    lastValue: Triple<Boolean, Int, ParentIndex>,
    newValue: Triple<Boolean, Int, ParentIndex>): Boolean {
    // The visibility flag is ignored; only a changed index or parent index passes.
    return lastValue.second == newValue.second
      && lastValue.third == newValue.third
  }
}
