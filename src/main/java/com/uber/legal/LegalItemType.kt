/*
 * Lists the legal rows, each with its label resource and text color. Only the account deletion row
 * uses the negative color, which sets it apart from the others.
 */
package com.uber.legal

import androidx.annotation.StringRes
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.zalrilix.presidio.freight.R

enum class LegalItemType(
  @StringRes val titleRes: Int,
  val textColor: SemanticTextColor
) {
  TermsOfUse(
    titleRes = R.string.`freight_legal_terms_of_use`,
    textColor = SemanticTextColor.CONTENT_PRIMARY
  ),
  CarrierAgreement(
    titleRes = R.string.`freight_legal_broker_motor_carrier_agreement`,
    textColor = SemanticTextColor.CONTENT_PRIMARY
  ),
  DataProvider(
    titleRes = R.string.`freight_legal_data_providers`,
    textColor = SemanticTextColor.CONTENT_PRIMARY
  ),
  PrivacyNotice(
    titleRes = R.string.`freight_legal_privacy_notice`,
    textColor = SemanticTextColor.CONTENT_PRIMARY
  ),
  SoftwareLicenses(
    titleRes = R.string.`freight_legal_software_licenses`,
    textColor = SemanticTextColor.CONTENT_PRIMARY
  ),
  DeleteAccountRequest(
    titleRes = R.string.`freight_legal_delete_account_request`,
    textColor = SemanticTextColor.CONTENT_NEGATIVE
  );

  companion object {
    /**
     * values() returns the constants in declaration order, so the screen shows its rows in the
     * order declared above.
     */
    fun getAllItems(): List<LegalItemType> = values().toList()
  }
}
