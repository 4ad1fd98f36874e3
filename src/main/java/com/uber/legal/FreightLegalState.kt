/*
 * Holds the screen's title resource and the rows to show. The default state lists every legal item
 * in enum declaration order.
 */
package com.uber.legal

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.zalrilix.presidio.freight.R

data class FreightLegalState(
  @StringRes val titleStringRes: Int,
  val legalItems: ImmutableList<LegalItemType>
) {
  companion object {
    fun defaultState() = FreightLegalState(
      titleStringRes = R.string.`freight_legal_title`,
      legalItems = LegalItemType.getAllItems().toImmutableList()
    )
  }
}
