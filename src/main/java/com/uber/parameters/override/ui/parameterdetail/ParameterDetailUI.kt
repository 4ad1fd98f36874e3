/*
 * Renders a scrollable detail screen for one parameter and lets the user set or clear an override
 * for it. ParameterDetailUI keeps the typed override text in remembered local state. It passes
 * that text and its setter down to ParameterOverrideSection, which edits and submits it, and to
 * two ParameterValueRow calls, which replace it when a server or default value is tapped. User
 * actions leave the screen only as ParameterDetailEvent values on the shared EventStream: Back,
 * ClearOverride and SelectValue. Boolean parameters get fixed false/true buttons in place of the
 * text field.
 */
package com.uber.parameters.override.ui.parameterdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import basetext.BaseText
import button.BaseButton
import button.ButtonSize
import com.uber.presidio.core.parameters.ValueType
import com.uber.rib.core.compose.EventStream
import divider.BaseDivider
import parametercommon.ParameterTopBar
import parameters.ui.common.ParametersCommonUI
import parametercommon.parameterValueTextColor
import parametermodel.ParametersSource
import com.zalrilix.presidio.freight.R
import app.theme.BaseTheme
import app.theme.ColorPalette

@Composable
fun ParameterDetailUI(
  state: ParameterDetailState,
  eventStream: EventStream<ParameterDetailEvent>,
) {
  Scaffold(
    topBar = {
      ParameterTopBar(
        R.string.parameter_title,
        {
          // Navigation is reported as an event, and this composable does not dismiss itself.
          eventStream.notify(ParameterDetailEvent.Back)
        },
      )
    },
    backgroundColor = BaseTheme.colors.backgroundPrimary,
  ) {
    Column(
      modifier =
        Modifier.verticalScroll(rememberScrollState())
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      ParametersCommonUI(state.parameter, Alignment.Center, false)
      // The clear button appears only while the parameter's current value comes from an override.
      if (state.parameter.source == ParametersSource.OVERRIDE) {
        BaseButton(
          text = stringResource(R.string.clear_display),
          size = ButtonSize.Medium,
          onClick = {
            eventStream.notify(ParameterDetailEvent.ClearOverride)
          },
          modifier = Modifier.fillMaxWidth(),
        )
      }
      // The remember has no keys, so the text survives recompositions while this composable stays
      // on screen. It starts empty rather than holding the current value, and the destructured
      // pair gives the current text plus a setter shared by the text field and the value rows.
      val (overrideValue, setOverrideValue) = remember { mutableStateOf("") }
      BaseDivider()
      ParameterOverrideSection(
        state = state,
        events = eventStream,
        overrideValue = overrideValue,
        onOverrideValueChange = setOverrideValue,
      )
      // Boolean parameters are overridden with the true/false buttons, so their values are not clickable.
      val valuesClickable = state.parameter.valueType != ValueType.VALUE_TYPE_BOOL
      BaseDivider()
      // This repeats the valuesClickable check, so the "tap a value" hint shows only when the rows
      // below actually accept taps.
      if (state.parameter.valueType != ValueType.VALUE_TYPE_BOOL) {
        BaseText(
          text = stringResource(R.string.tap_value_to_use),
          style = BaseTheme.typography.body,
        )
      }
      // Clicking a server or default value copies it into the override field.
      ParameterValueRow(
        findName = R.string.server_display,
        value = state.serverValue,
        source = ParametersSource.SERVER,
        enablePartialIndicator = valuesClickable,
        onValueClicked = setOverrideValue,
      )
      // A null default value makes ParameterValueRow emit nothing, so this row can be absent.
      ParameterValueRow(
        findName = R.string.default_display,
        value = state.defaultValue,
        source = ParametersSource.DEFAULT,
        enablePartialIndicator = valuesClickable,
        onValueClicked = setOverrideValue,
      )
    }
  }
}

/**
 * Shows the override input: two fixed buttons for boolean parameters, otherwise a text field plus
 * an Apply button.
 */
@Composable
private fun ParameterOverrideSection(
  state: ParameterDetailState,
  events: EventStream<ParameterDetailEvent>,
  overrideValue: String,
  onOverrideValueChange: (String) -> Unit,
) {
  BaseText(
    text = stringResource(R.string.override_display),
    style = BaseTheme.typography.body,
  )
  if (state.parameter.valueType == ValueType.VALUE_TYPE_BOOL) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      val options = listOf(R.string.apply_false, R.string.apply_true)
      options.forEach { option ->
        val value = stringResource(option)
        // value and text come from the same resource, so the SelectValue payload is exactly the
        // localized label shown on the button.
        val text = stringResource(option)
        // Both buttons get weight 1f / 2 = 0.5f, and equal weights split the row's width evenly
        // between them.
        BaseButton(
          text = text,
          size = ButtonSize.Medium,
          onClick = {
            events.notify(ParameterDetailEvent.SelectValue(value))
          },
          modifier = Modifier.weight(1f / options.size),
        )
      }
    }
  } else {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Weight 1f lets this box take all the width the wrap-content Apply button leaves over.
      Box(modifier = Modifier.weight(1f)) {
        // This 44dp strip in the secondary background color is drawn first, so it sits behind the
        // 48dp text field.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(BaseTheme.colors.backgroundSecondary),
        )
        TextField(
          value = overrideValue,
          onValueChange = onOverrideValueChange,
          modifier = Modifier.height(48.dp),
          textStyle = BaseTheme.typography.body,
          singleLine = true,
          colors = TextFieldDefaults.textFieldColors(
            backgroundColor = BaseTheme.colors.backgroundSecondary,
            cursorColor = BaseTheme.colors.accent,
            errorCursorColor = BaseTheme.colors.accent,
            focusedIndicatorColor = ColorPalette.indicator,
            unfocusedIndicatorColor = ColorPalette.indicator,
          ),
        )
      }
      // Apply sends the current text unchanged, including an empty string, because no validation
      // happens here.
      BaseButton(
        text = stringResource(R.string.apply_display),
        size = ButtonSize.Medium,
        onClick = {
          events.notify(ParameterDetailEvent.SelectValue(overrideValue))
        },
        modifier = Modifier.wrapContentWidth(),
      )
    }
  }
}

@Composable
private fun ParameterValueRow(
  findName: Int,
  value: String?,
  source: ParametersSource,
  enablePartialIndicator: Boolean,
  onValueClicked: (String) -> Unit,
) {
  // With no value for this source, the whole row, label included, is skipped.
  if (value == null) return
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    BaseText(
      text = stringResource(findName),
      style = BaseTheme.typography.body,
    )
    val style =
      BaseTheme.typography.body
        .copy(fontWeight = FontWeight.Medium)
    BaseText(
      text = value,
      modifier =
        Modifier.fillMaxWidth()
          .background(parameterValueTextColor(source))
          .padding(start = 4.dp)
          .clickable(enabled = enablePartialIndicator) {
            onValueClicked(value)
          },
      style = style,
    )
  }
}
