package selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Configure component to make it toggleable via input or accessibility events and appear in a
 * given [state] to accessibility services.
 * <p>
 * A toggleable is in one of the three possible states explained in [ToggleableState]:
 * checked, unchecked, or indeterminate.
 *
 * Add this modifier to the element to make it toggleable within its bounds and indicate it is
 * checked to accessibility services.
 *
 * @param state whether this component is checked, unchecked or in indeterminate state
 * @param interactionSource [MutableInteractionSource] passed on to [clickable]
 * @param indication indication to be shown when modified element is pressed
 * @param enabled whether or not this [triStateToggleable] will handle input events and appear
 * enabled for semantics purposes
 * @param role the type of user interface element. Accessibility services might use this
 * to describe the element or do customizations
 * @param onClick called when this tri-state toggleable is clicked and therefore the state
 * of the associated widget has to change to the next state.
 */
fun Modifier.triStateToggleable(
    state: ToggleableState,
    interactionSource: MutableInteractionSource,
    indication: Indication,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier = inspectable(
  inspectorInfo = debugInspectorInfo {
    // These entries are gathered only when debug inspector info is enabled, and they do not affect
    // input or semantics.
    name = "triStateToggleable"
    properties["state"] = state
    properties["enabled"] = enabled
    properties["role"] = role
    properties["interactionSource"] = interactionSource
    properties["indication"] = indication
    properties["onClick"] = onClick
  }
) {
  // state is passed only to the semantics block, not to clickable, so a click leaves state as it
  // is. onClick must move the widget to its next state, and the caller must pass that new state
  // back in.
  Modifier
      .clickable(
          interactionSource = interactionSource,
          indication = indication,
          enabled = enabled,
          onClick = onClick,
          role = role,
      )
      .semantics {
        toggleableState = state
      }
}

/**
 * Configure component to make it toggleable via input or accessibility events.
 *
 * Add this modifier to the element to make it toggleable within its bounds and show a default
 * indication when it's pressed.
 *
 * This version has no [MutableInteractionSource] or [Indication] parameters, default
 * indication from [LocalIndication] will be used. To specify [MutableInteractionSource] or
 * [Indication], use the other overload.
 *
 * @param value whether or not Toggleable component is checked
 * @param enabled whether or not this [toggleable] will handle input events and appear enabled
 * for semantics purposes
 * @param role the type of user interface element. Accessibility services might use this
 * to describe the element or do customizations
 * @param onValueChange callback to be invoked when Toggleable is clicked,
 * therefore the change of the state in requested.
 */
fun Modifier.toggleable(
  value: Boolean,
  enabled: Boolean,
  role: Role?,
  onValueChange: (Boolean) -> Unit
): Modifier = composed(
  inspectorInfo = debugInspectorInfo {
    // composed keeps the remembered interaction source per call site across recompositions. It
    // also reads LocalIndication from the composition where the modifier is applied.
    name = "toggleable"
    properties["value"] = value
    properties["enabled"] = enabled
    properties["role"] = role
    properties["onValueChange"] = onValueChange
  },
  factory = {
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.toggleable(
      value = value,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = role,
      onValueChange = onValueChange
    )
  }
)

/**
 * Configure component to make it toggleable via input or accessibility events and appear in a
 * given [value] state to accessibility services.
 *
 * Add this modifier to the element to make it toggleable within its bounds and indicate it is
 * checked to accessibility services.
 *
 * @param value whether or not this component is checked, unchecked
 * @param interactionSource [MutableInteractionSource] passed on to [clickable]
 * @param indication indication to be shown when modified element is pressed
 * @param enabled whether or not this [toggleable] will handle input events and appear enabled
 * for semantics purposes
 * @param role the type of user interface element. Accessibility services might use this
 * to describe the element or do customizations
 * @param onValueChange called when this toggleable is clicked and therefore the state
 * of the associated widget has to change to the opposite value
 */
fun Modifier.toggleable(
  value: Boolean,
  interactionSource: MutableInteractionSource,
  indication: Indication,
  enabled: Boolean,
  role: Role?,
  onValueChange: (Boolean) -> Unit
): Modifier = inspectable(
  inspectorInfo = debugInspectorInfo {
    // Listed under the name toggleable with its Boolean value, although the triStateToggleable
    // call below does the work.
    name = "toggleable"
    properties["value"] = value
    properties["interactionSource"] = interactionSource
    properties["indication"] = indication
    properties["enabled"] = enabled
    properties["role"] = role
    properties["onValueChange"] = onValueChange
  }
) {
  // ToggleableState(value) maps true and false to the checked and unchecked states, never
  // indeterminate. The click reports the opposite of value as it was captured when the modifier
  // was built, e.g. value=true calls onValueChange(false). Until the caller rebuilds with the new
  // value, repeated clicks report the same result.
  triStateToggleable(
    state = ToggleableState(value),
    interactionSource = interactionSource,
    indication = indication,
    enabled = enabled,
    role = role,
    onClick = { onValueChange(!value) }
  )
}
