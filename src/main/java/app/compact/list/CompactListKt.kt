/*
 * Renders the leading and trailing slots of a compact list row from content models. Each
 * composable branches on the runtime type of its model and draws the matching content inside a Box
 * or Row sized from a local 8f base unit. Leading content is centered in a slot at least 64 dp
 * wide with 12 dp of vertical padding. Trailing content starts 16 dp after the preceding content,
 * and most button branches add 16 dp at the end. Both checkbox branches follow one rule: when
 * clearSemantics is set, the semantics are replaced by an empty block and the change callback is
 * dropped.
 */
package app.compact.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import app.listitem.Chevron
import app.listitem.chevronSize
import avatar.BaseAvatar
import button.BaseButton
import app.ui.button.BaseButtonFromModel
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import app.ui.checkbox.CheckBox
import app.ui.content.ImageContent
import app.ui.content.ResolveText
import app.ui.divider.Divider
import app.ui.icon.Icon
import app.ui.model.Displayable
import app.ui.model.LeadingContent
import app.ui.model.ListItemContent
import app.ui.model.ProgressCenterContent
import app.ui.model.TrailingContent
import app.theme.BaseTheme

@Composable
fun CompactLeadingContent(leadingContent: LeadingContent) {
    // Every size in this slot is a multiple of this 8f step. For example, the slot width is 8 × 8
    // = 64 dp and the vertical padding is 1.5 × 8 = 12 dp.
    val baseUnit = 8f
    val slotSize = baseUnit * baseUnit
    Box(
        Modifier
            .widthIn(min = Dp(slotSize))
            .padding(vertical = Dp(1.5f * baseUnit))
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Only one branch runs per call, chosen by the model's type. Each branch is centered by
        // the enclosing Box.
        when (leadingContent) {
            is ListItemContent.Image -> {
                ImageContent(leadingContent.image, leadingContent.style)
            }
            is ListItemContent.Progress -> {
                // Both connector boxes use weight 1f, so they split the height left over after the
                // center content equally. This keeps the center content vertically centered. With
                // no center content, the two lines meet at the middle of the slot.
                Column(
                    Modifier.fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null topLine still lays out its box, with zero spacing and a transparent
                    // color. The center content therefore sits at the same position whether or not
                    // the line is visible.
                    val topLine = leadingContent.topLine
                    // The connectors are 0.25 × 8 = 2 dp wide.
                    val lineWidth = 0.25f * baseUnit
                    // Connector line above the center content
                    Box(
                        Modifier
                            .padding(bottom = topLine?.spacing ?: Dp(0 * baseUnit))
                            .background(topLine?.color ?: Color.Transparent)
                            .width(Dp(lineWidth))
                            .weight(1f, fill = true)
                    )
                    val centerContent = leadingContent.centerContent
                    // A null center leaves only the two connectors, each taking half the height.
                    if (centerContent != null) {
                        when (centerContent) {
                            is ProgressCenterContent.Avatar -> {
                                // Unlike the plain Avatar branch below, this branch passes the
                                // model's style to the avatar.
                                BaseAvatar(centerContent.avatar, centerContent.style)
                            }
                            is ProgressCenterContent.Image -> {
                                ImageContent(centerContent.image)
                            }
                            is ProgressCenterContent.Custom -> {
                                // The lambda receives the ColumnScope as its receiver, so it can
                                // use column modifiers. A null lambda draws nothing.
                                centerContent.content?.invoke(this)
                            }
                        }
                    }
                    // The bottom line mirrors the top one: its spacing becomes top padding, which
                    // separates it from the center content.
                    val bottomLine = leadingContent.bottomLine
                    // Connector line below the center content
                    Box(
                        Modifier
                            .padding(top = bottomLine?.spacing ?: Dp(0 * baseUnit))
                            .background(bottomLine?.color ?: Color.Transparent)
                            .width(Dp(lineWidth))
                            .weight(1f, fill = true)
                    )
                }
            }
            is ListItemContent.Avatar -> {
                BaseAvatar(leadingContent.avatar)
            }
            is ListItemContent.CheckBox -> {
                // A minimum height of 64 dp makes the checkbox area at least as tall as the slot
                // is wide.
                Box(
                    Modifier.heightIn(min = Dp(slotSize)),
                    contentAlignment = Alignment.Center,
                ) {
                    // When semantics are cleared the checkbox is not interactive on its own
                    val checkBoxModifier =
                        if (leadingContent.clearSemantics) {
                            Modifier.clearAndSetSemantics(ClearSemanticsLeading)
                        } else {
                            Modifier
                        }
                    // The modifier and the callback both depend on clearSemantics. A cleared
                    // checkbox therefore exposes no semantics and receives no change callback; it
                    // only shows the checked and enabled state.
                    val allowedOnChange =
                        if (leadingContent.clearSemantics) null else leadingContent.onCheckedChange
                    CheckBox(
                        leadingContent.checked,
                        allowedOnChange,
                        checkBoxModifier,
                        enabled = leadingContent.enabled,
                    )
                }
            }
        }
    }
}

@Composable
fun CompactTrailingContent(trailingContent: TrailingContent) {
    val baseUnit = 8f
    // This is 2 × 8 = 16 dp. It is used as start padding for the whole trailing row and as end
    // padding after buttons and the text chevron.
    val horizontalSpacing = 2 * baseUnit
    Row(
        Modifier.padding(start = Dp(horizontalSpacing)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (trailingContent) {
            is Displayable.ImageButton -> {
                // An image button has a fixed secondary type, circle shape and small size; only
                // the click handler and icon come from the model.
                BaseButton(
                    onClick = trailingContent.onClick,
                    modifier = Modifier.padding(end = Dp(horizontalSpacing)),
                    type = ButtonType.Secondary,
                    shape = ButtonShape.Circle,
                    size = ButtonSize.Small,
                    icon = trailingContent.icon,
                )
            }
            is Displayable.Text -> {
                // The text's end padding comes from chevronSize for the showChevron flag, so the
                // gap adapts to whether a chevron follows.
                ResolveText(
                    trailingContent.text,
                    BaseTheme.typography.trailingText,
                    Modifier.padding(end = chevronSize(trailingContent.showChevron)),
                )
                if (trailingContent.showChevron) {
                    Chevron(Modifier.padding(end = Dp(horizontalSpacing)))
                }
            }
            is Displayable.TextImage -> {
                // Text and image share a nested row with no end padding. The image is centered in
                // a box at least 64 dp tall.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ResolveText(trailingContent.text, BaseTheme.typography.trailingText)
                    Box(
                        Modifier.heightIn(min = Dp(baseUnit * baseUnit)),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImageContent(trailingContent.image)
                    }
                }
            }
            is Displayable.Picture -> {
                Box(
                    Modifier.heightIn(min = Dp(baseUnit * baseUnit)),
                    contentAlignment = Alignment.Center,
                ) {
                    ImageContent(trailingContent.image)
                }
            }
            is Displayable.Image -> {
                Box(
                    Modifier.heightIn(min = Dp(baseUnit * baseUnit)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is drawn with only the model's color passed.
                    Icon(color = trailingContent.color)
                }
            }
            is Displayable.Checkbox -> {
                Box(
                    Modifier.heightIn(min = Dp(baseUnit * baseUnit)),
                    contentAlignment = Alignment.Center,
                ) {
                    // When semantics are cleared the checkbox is not interactive on its own
                    val checkboxModifier =
                        if (trailingContent.clearSemantics) {
                            Modifier.clearAndSetSemantics(ClearSemanticsTrailing)
                        } else {
                            Modifier
                        }
                    // This follows the same rule as the leading checkbox: clearing semantics also
                    // removes the change handler.
                    val allowedOnChange =
                        if (trailingContent.clearSemantics) null else trailingContent.onCheckedChange
                    CheckBox(
                        trailingContent.checked,
                        allowedOnChange,
                        checkboxModifier,
                        enabled = trailingContent.enabled,
                    )
                }
            }
            is Displayable.Button -> {
                // Unlike the image button, this button takes its type from the model, with a fixed
                // pill shape and small size.
                BaseButton(
                    trailingContent.onClick,
                    trailingContent.text,
                    Modifier.padding(end = Dp(horizontalSpacing)),
                    trailingContent.type,
                    ButtonShape.Pill,
                    ButtonSize.Small,
                )
            }
            is Displayable.ButtonFromViewModel -> {
                BaseButtonFromModel(
                    trailingContent.onClick,
                    trailingContent.viewModel,
                    Modifier.padding(end = Dp(horizontalSpacing)),
                )
            }
            is Displayable.TwoButtons -> {
                // Neither button gets end padding. The order is: first button, a 12 dp divider
                // (1.5 × 8), second button, then a 14 dp divider (1.75 × 8).
                BaseButtonFromModel(trailingContent.firstOnClick, trailingContent.firstViewModel)
                Divider(Modifier.height(Dp(1.5f * baseUnit)))
                BaseButtonFromModel(trailingContent.secondOnClick, trailingContent.secondViewModel)
                Divider(Modifier.height(Dp(1.75f * baseUnit)))
            }
            is Displayable.Empty -> {
                // An empty trailing model still shows a chevron, with no end padding.
                Chevron()
            }
        }
    }
}
