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
import androidx.compose.ui.semantics.selected

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 *
 * Add this modifier to the element to make it clickable within its bounds.
 *
 * This version has no [MutableInteractionSource] or [Indication] parameters, default
 * indication from [LocalIndication] will be used. To specify [MutableInteractionSource] or
 * [Indication], use the other overload.
 *
 * @param selected whether or not this [selectable] is selected
 * @param enabled whether or not this [selectable] will handle input events and appear enabled
 * for semantics purposes
 * @param role the type of user interface element. Accessibility services might use this
 * to describe the element or do customizations
 * @param onClick called when this selectable is clicked
 */
fun Modifier.selectable(
  selected: Boolean,
  enabled: Boolean,
  role: Role?,
  onClick: () -> Unit
): Modifier = composed(
  inspectorInfo = debugInspectorInfo {
    // Only the caller's arguments are listed here. The interaction source is created by remember
    // inside composed, so it survives recomposition at this call site, and the indication is read
    // from LocalIndication at that point.
    name = "selectable"
    properties["selected"] = selected
    properties["enabled"] = enabled
    properties["role"] = role
    properties["onClick"] = onClick
  },
  factory = {
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = role,
      onClick = onClick
    )
  }
)

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 *
 * Add this modifier to the element to make it clickable within its bounds.
 *
 * @param selected whether or not this [selectable] is selected
 * @param interactionSource [MutableInteractionSource] passed on to [clickable]
 * @param indication indication passed on to [clickable]
 * @param enabled whether or not this [selectable] will handle input events and appear enabled
 * for semantics purposes
 * @param role the type of user interface element. Accessibility services might use this
 * to describe the element or do customizations
 * @param onClick called when this selectable is clicked
 */
fun Modifier.selectable(
  selected: Boolean,
  interactionSource: MutableInteractionSource,
  indication: Indication,
  enabled: Boolean,
  role: Role?,
  onClick: () -> Unit
): Modifier = inspectable(
  inspectorInfo = debugInspectorInfo {
    // The caller supplies both interaction source and indication, so nothing needs remembering or
    // reading from composition, and inspectable is enough instead of composed.
    name = "selectable"
    properties["selected"] = selected
    properties["interactionSource"] = interactionSource
    properties["indication"] = indication
    properties["enabled"] = enabled
    properties["role"] = role
    properties["onClick"] = onClick
  },
  factory = {
    Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick,
            role = role
        )
        .semantics {
          // selected reaches only this semantics block after clickable. clickable gets no
          // selection flag, so a click never changes selection by itself, and onClick must do so.
          this.selected = selected
        }
  }
)
