/*
 * Turns split lifecycle callbacks into analytics. Each callback only chooses a
 * SplitStateCustomEnum id and passes it on to reportSplitState. That method writes a local log
 * line, using the label for that id, and tracks a SplitStateCustomEvent. The event carries the id,
 * a two-way split type and a copy of the split names.
 */
package app.splits.analytics

import splitanalytics.ModuleLogger
import splitanalytics.SplitType
import app.evnotra.log
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.LoggedSplitType
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.SplitStateCustomEnum
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.SplitStateCustomEvent
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.SplitStatePayload
import com.zalrilix.analytics.core.AnalyticsTracker
import com.google.common.collect.ImmutableList

class SplitStateReporter(
  private val presidioAnalytics: AnalyticsTracker
) : ModuleLogger {

  /**
   * Holds readable labels for the local log only; getValue in reportSplitState throws
   * NoSuchElementException for an id missing here, so any id a new callback uses must be added to
   * this map.
   */
  private val stateLabels = mapOf(
    SplitStateCustomEnum.ID_F21CBAFD_AB7D to "DEFER_INSTALL_INITIATED",
    SplitStateCustomEnum.ID_0967E4E2_6DCC to "INSTALL_INITIATED",
    SplitStateCustomEnum.ID_F3757986_DC72 to "SPLITS_ALREADY_INSTALLED",
    SplitStateCustomEnum.ID_818EFD58_F516 to "SPLITS_DOWNLOADED",
    SplitStateCustomEnum.ID_F6ED071D_2771 to "SPLITS_INSTALLED",
    SplitStateCustomEnum.ID_387F5C92_4444 to "UNINSTALL_INITIATED",
    SplitStateCustomEnum.ID_B57E1B9E_C60B to "USER_CONFIRMATION",
    SplitStateCustomEnum.ID_EE154B19_563E to "USER_CANCELLATION",
    SplitStateCustomEnum.ID_89741CEE_CADF to "REQUIRES_USER_CONFIRMATION"
  )

  override fun onInstallInitiated(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_0967E4E2_6DCC,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onSplitsAlreadyInstalled(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_F3757986_DC72,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onSplitsDownloaded(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_818EFD58_F516,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onSplitsInstalled(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_F6ED071D_2771,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onRequiresUserConfirmation(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_89741CEE_CADF,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onUserConfirmation(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_B57E1B9E_C60B,
      splits = splits,
      splitType = splitType
    )
  }

  override fun onUserCancellation(splits: List<String>, splitType: SplitType) {
    reportSplitState(
      ssce = SplitStateCustomEnum.ID_EE154B19_563E,
      splits = splits,
      splitType = splitType
    )
  }

  private fun reportSplitState(
    ssce: SplitStateCustomEnum,
    splits: List<String>,
    splitType: SplitType
  ) {
    // For splits listOf("a", "b") reported as installed, this logs "[a, b] [splitType: <splitType
    // as string>] SPLITS_INSTALLED.", with the list printed in Kotlin's bracketed form.
    log("$splits [splitType: $splitType] ${stateLabels.getValue(ssce)}.")
    presidioAnalytics.track(
      SplitStateCustomEvent(
        id = ssce,
        payload = SplitStatePayload(
          splitType = if (splitType == SplitType.LANGUAGE) {
            LoggedSplitType.LANGUAGE
          } else {
            LoggedSplitType.MODULE
          },
          splits = ImmutableList.copyOf(splits)
        )
      )
    )
  }
}
