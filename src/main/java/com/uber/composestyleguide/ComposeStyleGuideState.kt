/*
 * Holds the style guide state: a string resource id for the title and the typography styles to
 * show.
 */
package com.uber.composestyleguide

import androidx.annotation.StringRes
import com.zalrilix.presidio.freight.R

data class ComposeStyleGuideState(
  @StringRes val titleStringRes: Int,
  val styles: List<TypographyStyle>
) {
  companion object {
    fun defaultState() = ComposeStyleGuideState(R.string.ui_showcase, TypographyStyle.values().toList())
  }
}
