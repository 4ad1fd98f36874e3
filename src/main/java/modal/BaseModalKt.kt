package modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsClient
import app.analytics2.analyticsAmbient
import app.analytics2.experimentAmbient
import app.analytics2.ExperimentClient
import app.modal.Modal
import app.theme.BaseTheme
import app.ui.layout.RenderBaseVoiceHeader
import any.ModalEvent
import any.ModalEventBus
import any.ModalEventType
import any.ModalInfo

/**
 * A bottom sheet showing [modal] over [content].
 *
 * When defaulted, the header and the three colours come from the modal or the theme.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun BaseModal(
  modal: Modal?,
  modifier: Modifier = Modifier,
  sheetState: ModalBottomSheetState,
  // Without an explicit header, the modal's voice header title is shown when it has one.
  // With no modal or no title, the header stays null rather than an empty lambda.
  header: (@Composable ColumnScope.() -> Unit)? = modal?.voiceHeaderTitle?.let { voiceHeaderTitle ->
    {
      val isProgressBarDeterminate = modal.voiceHeaderProgressDeterminate
      val isProgressBarEnabled = modal.voiceHeaderProgressEnabled
      RenderBaseVoiceHeader(title = voiceHeaderTitle, showProgress = isProgressBarEnabled, isIndeterminate = !isProgressBarDeterminate)
    }
  },
  containerColor: Color = BaseTheme.instance.colors.backgroundColor,
  contentColor: Color = BaseTheme.instance.colors.contentColor,
  scrimColor: Color = BaseTheme.instance.colors.scrimColor,
  // A null label means no analytics event is tracked.
  label: String? = null,
  content: @Composable () -> Unit,
) {
  // Only the top corners of the sheet are rounded.
  val sheetShape = MaterialTheme.shapes.medium.copy(
      topStart = CornerSize((2 * 8).dp),
      topEnd = CornerSize((2 * 8).dp))

  // Sheet gestures are off: the sheet closes through its buttons and the scrim.
  ModalBottomSheetLayout(
    sheetContent = {
      // Without a modal, the sheet body is empty.
      modal?.let { ModalContent(it, header, null) }
    },
    modifier = modifier,
    sheetState = sheetState,
    sheetGesturesEnabled = false,
    sheetShape = sheetShape,
    sheetElevation = 0.dp,
    sheetBackgroundColor = containerColor,
    sheetContentColor = contentColor,
    scrimColor = scrimColor,
    content = content,
  )
  val analytics: AnalyticsClient = analyticsAmbient.current
  val currentLabel = label
  if (currentLabel != null) {
    // The null key means the event is tracked once per entry into composition. A different
    // non-null label does not track again.
    LaunchedEffect(null) {
      analytics.trackStart(currentLabel)
    }
  }

  SubscribeToModalBottomSheetStateIfEnabled(sheetState, getModalInfo(modal))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun SubscribeToModalBottomSheetStateIfEnabled(
  sheetState: ModalBottomSheetState,
  modalInfo: ModalInfo,
) {
  val experiments: ExperimentClient = experimentAmbient.current
  // The flag is read once and remembered for this composition. A later change to the experiment
  // is not seen until this call leaves the composition.
  val eventBusFlagEnabled = remember {
    experiments.isEnabled(
        "data_intelligence_mobile",
        "enable_compose_modal_event_stream")
  }

  // With the flag off, no modal events are ever posted.
  if (eventBusFlagEnabled) {
    val currentSheetState = sheetState.currentValue
    // Each new value restarts the effect and posts at most one event.
    LaunchedEffect(currentSheetState) {
      // The value is read again at launch. Values other than the three listed post nothing.
      if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
        ModalEventBus.post(ModalEvent(ModalEventType.DETACHED, modalInfo))
      } else if (sheetState.currentValue == ModalBottomSheetValue.Expanded
          || sheetState.currentValue == ModalBottomSheetValue.HalfExpanded) {
        ModalEventBus.post(ModalEvent(ModalEventType.ATTACHED, modalInfo))
      }
    }
  }
}
