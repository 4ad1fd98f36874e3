package modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsClient
import app.analytics2.analyticsAmbient
import app.analytics2.experimentAmbient
import app.analytics2.ExperimentClient
import app.modal.Modal
import app.theme.BaseTheme
import app.ui.layout.BaseVoiceHeader
import modal.event.ModalEvent
import modal.event.ModalEventBus
import modal.event.ModalEventType
import modal.event.ModalInfo

public fun BaseModal(
  modal: Modal?,
  modifier: Modifier,
  sheetState: ModalBottomSheetState,
  header: ((ColumnScope, Composer, Int) -> Unit)?,
  containerColor: Long,
  contentColor: Long,
  scrimColor: Long,
  label: String?,
  content: (Composer, Int) -> Unit,
  composer: Composer,
  changed: Int,
  `$default`: Int,
) {
  // Each parameter owns three bits of this mask from bit 1 on: modal 1–3, modifier 4–6, sheetState
  // 7–9, and so on. Within a slot, 1 means unchanged, 2 changed, 3 static and 0 uncertain. Bit 0
  // forces the body to run.
  var `$dirty` = changed
  var header = header
  var modifier = modifier
  var containerColor = containerColor
  var contentColor = contentColor
  var scrimColor = scrimColor
  var label = label
  @Suppress("NAME_SHADOWING") val composer = composer.startRestartGroup(1300670854)
  // A defaulted parameter is marked static, so it is never compared.
  if ((`$default` and 0b1) != 0) {
    `$dirty` = `$dirty` or 6
  } else if ((changed and 0b1110) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(modal)) 0b0100 else 0b0010
  }
  if ((`$default` and 2) != 0) {
    `$dirty` = `$dirty` or 0b110000
  } else if ((changed and 0b1110000) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(modifier)) 0b100000 else 0b010000
  }
  if ((`$default` and 4) != 0) {
    `$dirty` = `$dirty` or 0b110000000
  } else if ((changed and 0b1110000000) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(sheetState)) 0b100000000 else
        0b010000000
  }
  // When defaulted, the header and the three colours are first marked unchanged. Their slots are
  // cleared once the modal or theme supplies the value.
  if ((changed and 7168) == 0) {
    `$dirty` = `$dirty` or if ((`$default` and 8) == 0 && composer.changedInstance(header)) 2048 else 1024
  }
  if ((changed and 57344) == 0) {
    `$dirty` = `$dirty` or if ((`$default` and 16) == 0 && composer.changed(containerColor)) 16384 else 8192
  }
  if ((changed and 458752) == 0) {
    `$dirty` = `$dirty` or if ((`$default` and 32) == 0 && composer.changed(contentColor)) 131072 else 65536
  }
  if ((changed and 3670016) == 0) {
    `$dirty` = `$dirty` or if ((`$default` and 64) == 0 && composer.changed(scrimColor)) 1048576 else 524288
  }
  if ((`$default` and 128) != 0) {
    `$dirty` = `$dirty` or 12582912
  } else if ((changed and 29360128) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(label)) 8388608 else 4194304
  }
  if ((`$default` and 256) != 0) {
    `$dirty` = `$dirty` or 100663296
  } else if ((changed and 234881024) == 0) {
    `$dirty` = `$dirty` or if (composer.changedInstance(content)) 67108864 else 33554432
  }
  // The body is skipped only when bit 0 is clear, every slot reads unchanged or static, and the
  // composer allows skipping. 38347922 is the unchanged code in all nine slots.
  if ((`$dirty` and 0xb6db6db) != 38347922 || !composer.skipping) {
    composer.startDefaults()
    // Defaults are computed on first composition or when invalidated. A restart sets bit 0 and
    // reuses the values captured from the previous run.
    if ((changed and 0b1) == 0 || composer.defaultsInvalid) {
      if ((`$default` and 2) != 0) {
        modifier = Modifier
      }
      if ((`$default` and 8) != 0) {
        // Without an explicit header, the modal's voice header title is shown when it has one.
        val voiceHeaderTitle = modal?.voiceHeaderTitle
        // With no modal or no title, the header stays null rather than an empty lambda.
        header = if (modal != null && voiceHeaderTitle != null) {
                composableLambda(composer, -2057833628, true) { _: ColumnScope, headerComposer: Composer, headerChanged: Int ->
                  if ((headerChanged and 0b01010001) != 0b00010000 || !headerComposer.skipping) {
                    if (isTraceInProgress()) {
                      traceEventStart(-2057833628, headerChanged, -1,
                          "com.example.ui.compose.core.components.modal.BaseModal.<anonymous>.<anonymous>.<anonymous> (BaseModal.kt:220)")
                    }
                    val isProgressBarDeterminate = modal.isVoiceHeaderProgressDeterminate
                    val isProgressBarEnabled = modal.isVoiceHeaderProgressEnabled
                    BaseVoiceHeader.RenderBaseVoiceHeader(null, voiceHeaderTitle, null, null, null, null, false,
                        isProgressBarEnabled, isProgressBarDeterminate, 0f, null, headerComposer, 1572864, 0, 1597)
                    if (isTraceInProgress()) {
                      traceEventEnd()
                    }
                  } else {
                    headerComposer.skipToGroupEnd()
                  }
                } as (ColumnScope, Composer, Int) -> Unit
              } else {
                null
              }
        // A computed default has an unknown change state, so its slot is reset to uncertain. The
        // skip path below does the same, so both paths leave equal flags.
        `$dirty` = `$dirty` and 7168.inv()
      }
      if ((`$default` and 16) != 0) {
        containerColor = BaseTheme.instance.colors.backgroundColor
        `$dirty` = `$dirty` and 57344.inv()
      }
      if ((`$default` and 32) != 0) {
        contentColor = BaseTheme.instance.colors.contentColor
        `$dirty` = `$dirty` and 458752.inv()
      }
      if ((`$default` and 64) != 0) {
        scrimColor = BaseTheme.instance.colors.scrimColor
        `$dirty` = `$dirty` and 3670016.inv()
      }
      if ((`$default` and 128) != 0) {
        // A null label means no analytics event is tracked.
        label = null
      }
    } else {
      // On a restart, the theme is not read again.
      composer.skipToGroupEnd()
      if ((`$default` and 8) != 0) {
        `$dirty` = `$dirty` and 7168.inv()
      }
      if ((`$default` and 16) != 0) {
        `$dirty` = `$dirty` and 57344.inv()
      }
      if ((`$default` and 32) != 0) {
        `$dirty` = `$dirty` and 458752.inv()
      }
      if ((`$default` and 64) != 0) {
        `$dirty` = `$dirty` and 3670016.inv()
      }
    }
    composer.endDefaults()

    if (isTraceInProgress()) {
      traceEventStart(1300670854, `$dirty`, -1, "com.example.ui.compose.core.components.modal.BaseModal (BaseModal.kt:233)")
    }

    // Only the top corners of the sheet are rounded.
    val sheetShape = MaterialTheme.shapes.b().copy(
        topStart = CornerSize((2 * 8).dp),
        topEnd = CornerSize((2 * 8).dp))

    // The flags are remapped to the callee's slots: the sheet lambda is marked static, modifier
    // and sheetState keep their slots, the colours move up two slots and content moves up one.
    ModalBottomSheetLayout(
      composableLambda(composer, 1028915480, true) { _: ColumnScope, sheetComposer: Composer, sheetChanged: Int ->
        if ((sheetChanged and 0b01010001) != 0b00010000 || !sheetComposer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(1028915480, sheetChanged, -1,
                "com.example.ui.compose.core.components.modal.BaseModal.<anonymous> (BaseModal.kt:238)")
          }

          // Without a modal, the sheet body is empty.
          modal?.let { ModalUtils.ModalContent(it, header, null, sheetComposer, 0, 4) }

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          sheetComposer.skipToGroupEnd()
        }
      } as (ColumnScope, Composer, Int) -> Unit,
      modifier,
      sheetState,
      false,
      sheetShape,
      0f,
      containerColor,
      contentColor,
      scrimColor,
      content,
      composer,
      (`$dirty` and 0x70) or 6 or (ModalBottomSheetState.`$stable` shl 6) or (`$dirty` and 0x380)
          or ((`$dirty` shl 6) and 0x380000)
          or ((`$dirty` shl 6) and 0x1c00000)
          or ((`$dirty` shl 6) and 0xe000000)
          or ((`$dirty` shl 3) and 0x70000000),
      40
    )
    val analyticsLocal = analyticsAmbient
    sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val consumedAnalytics = composer.consume(analyticsLocal)
    sourceInformationMarkerEnd(composer)
    // The cast throws if the provided value is not an AnalyticsClient.
    val analytics = consumedAnalytics as AnalyticsClient
    // This group keeps later slots in place when the label switches between null and non-null.
    composer.startReplaceableGroup(-132056465)
    val currentLabel = label
    if (currentLabel != null) {
      // The null key means the event is tracked once per entry into composition. A different
      // non-null label does not track again.
      LaunchedEffect(null, {
            analytics.track(currentLabel)
          }, composer,
          70)
    }
    composer.endReplaceableGroup()

    // The modal's slot passes through unchanged, and sheetState's slot is shifted down to slot 0
    // for the callee.
    SubscribeToModalBottomSheetStateIfEnabled(sheetState,
        ModalUtils.getModalInfo(modal, composer, `$dirty` and 14), composer,
        ModalBottomSheetState.`$stable` or ((`$dirty` shr 6) and 14))

    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    composer.skipToGroupEnd()
  }
  // A null scope means nothing can restart this call, so no restart lambda is registered.
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  // The restart sets bit 0 so the body runs with the previous values.
  endRestartGroup.updateScope { nextComposer, _ ->
    BaseModal(modal, modifier, sheetState, header, containerColor, contentColor, scrimColor, label,
          content, nextComposer, updateChangedFlags(changed or 1), `$default`)
  }

  return
}

public fun SubscribeToModalBottomSheetStateIfEnabled(
  sheetState: ModalBottomSheetState,
  modalInfo: ModalInfo,
  composer: Composer,
  changed: Int,
) {
  var `$dirty` = changed
  @Suppress("NAME_SHADOWING") val composer = composer.startRestartGroup(-696694643)
  if ((changed and 0b1110) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(sheetState)) 0b0100 else 0b0010
  }
  if ((changed and 0b1110000) == 0) {
    `$dirty` = `$dirty` or if (composer.changed(modalInfo)) 0b100000 else 0b010000
  }
  // 18 means both parameters report unchanged.
  if ((`$dirty` and 0b01011011) != 18 || !composer.skipping) {
    if (isTraceInProgress()) {
      traceEventStart(-696694643, `$dirty`, -1,
          "com.example.ui.compose.core.components.modal.SubscribeToModalBottomSheetStateIfEnabled (BaseModal.kt:409)")
    }

    val experimentLocal = experimentAmbient
    sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val consumedExperiments = composer.consume(experimentLocal)
    sourceInformationMarkerEnd(composer)
    val experiments = consumedExperiments as ExperimentClient
    var eventBusFlagEnabled: Boolean
    // The flag is read once and remembered for this composition.
    composer.startReplaceableGroup(1149261232)
    // Composer.Empty marks an unwritten slot. A later change to the experiment is not seen until
    // this call leaves the composition.
    val it = composer.rememberedValue()
    if (it == Composer.Empty) {
      eventBusFlagEnabled = experiments.isEnabled(
          "data_intelligence_mobile",
          "enable_compose_modal_event_stream")
      composer.updateRememberedValue(eventBusFlagEnabled)
    } else {
      eventBusFlagEnabled = it as Boolean
    }
    composer.endReplaceableGroup()

    // With the flag off, no modal events are ever posted.
    if (eventBusFlagEnabled) {
      val currentSheetState = sheetState.c()
      // Each new value of c() restarts the effect and posts at most one event.
      LaunchedEffect(currentSheetState, {
            // The value is read again at launch. Values other than the three listed post nothing.
            if (sheetState.c() == ModalBottomSheetValue.Hidden) {
              ModalEventBus.post(ModalEvent(ModalEventType.DETACHED, modalInfo))
            } else if (sheetState.c() == ModalBottomSheetValue.Expanded
                || sheetState.c() == ModalBottomSheetValue.HalfExpanded) {
              ModalEventBus.post(ModalEvent(ModalEventType.ATTACHED, modalInfo))
            }
          }, composer,
          64)
    }

    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup == null) {
    return
  }
  endRestartGroup.updateScope { nextComposer, _ ->
    SubscribeToModalBottomSheetStateIfEnabled(sheetState, modalInfo, nextComposer, updateChangedFlags(changed or 1))
  }

  return
}
