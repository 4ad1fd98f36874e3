/*
 * Draws the leading and trailing slots of a list row by matching the content model's type and
 * composing the control for that case. Both functions share an 8 dp spacing unit, derive a 64 dp
 * minimum width from it, and centre most controls in a box of that width. When a selection
 * control's handledByParent flag is set, it gets a null callback and empty semantics. Any type
 * without a branch falls through to else and draws nothing.
 */
package app.compact.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import app.ui.model.Avatar
import avatar.AvatarSize

import button.Button
import button.ButtonHierarchy
import button.ButtonShape
import button.ButtonSize
import button.IconButton

import app.listitem.Chevron
import chevron.chevronEndPadding

import content.ButtonIcon

import decoration.BadgeView
import decoration.ColorDot

import divider.Gap

import listcontent.LeadingContent
import listcontent.LeadingContentType
import listcontent.TimelineCenter
import listcontent.TrailingContent
import listcontent.TrailingContentType

import primitives.IconImage
import primitives.RichText
import primitives.conditionalModifier

import selection.Checkbox
import selection.RadioButton
import app.ui.model.Switch

import stepper.Stepper

import theme.AppTheme

/**
 * Picks one leading control for the row. The outer box fills the height it is given and is at
 * least 64 dp wide, so every leading variant lines up in a column of the same minimum width.
 */
@Composable
fun StandardLeadingContent(leadingContent: LeadingContent) {
    val horizontalSpacing = 8.dp
    // 8 dp times 8 gives the 64 dp minimum width used by the outer box, the timeline column and
    // the selection wrappers.
    val minWidth = horizontalSpacing * 8

    // fillMaxHeight matters for the timeline branch, whose weighted line segments need a bounded
    // height to split between them.
    Box(
        modifier = Modifier.widthIn(min = minWidth).fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Only the listed leading types draw anything; any other LeadingContent reaches the else
        // branch and leaves the box empty.
        when (leadingContent) {
            is LeadingContentType.Icon -> {
                IconImage(leadingContent.icon, leadingContent.tint)
            }

            is LeadingContentType.Timeline -> {
                // The centre item sits between two segments with weight 1f each, so they share the
                // leftover height equally and the centre stays vertically centred. With no centre
                // item, the two segments meet in the middle.
                Column(
                    modifier = Modifier.fillMaxHeight().widthIn(min = minWidth),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // 8 dp times 0.25 gives a 2 dp wide line. When topLine or bottomLine is null,
                    // that segment still takes up its space but is transparent and has zero
                    // padding, so the centre item does not move.
                    val lineWidth = horizontalSpacing * 0.25f
                    // Line above the center content
                    Box(
                        Modifier
                            .padding(bottom = leadingContent.topLine?.spacing ?: (horizontalSpacing * 0))
                            .background(leadingContent.topLine?.color ?: Color.Transparent)
                            .width(lineWidth)
                            .weight(1f, fill = true)
                    )
                    // The centre is optional; a null centre or a Custom centre with null content
                    // adds nothing between the segments.
                    when (val center = leadingContent.center) {
                        is TimelineCenter.Avatar -> Avatar(center.avatar, center.modifier)
                        is TimelineCenter.Icon -> IconImage(center.icon)
                        is TimelineCenter.Custom -> center.content?.invoke(this)
                        null -> Unit
                    }
                    // Line below the center content
                    Box(
                        Modifier
                            .padding(top = leadingContent.bottomLine?.spacing ?: (horizontalSpacing * 0))
                            .background(leadingContent.bottomLine?.color ?: Color.Transparent)
                            .width(lineWidth)
                            .weight(1f, fill = true)
                    )
                }
            }

            is LeadingContentType.Avatar -> {
                // Only Small and XSmall avatars are drawn without padding. Every other AvatarSize
                // gets 16 dp (8 dp times 2) on all sides, added after the caller's modifier. For
                // example, XSmall gets 0 dp padding.
                val avatar = leadingContent.avatar
                val smallSizes = listOf(AvatarSize.Small, AvatarSize.XSmall)
                val modifier = leadingContent.modifier
                val size = avatar.size
                // Avatars larger than the small sizes get extra padding
                Avatar(
                    avatar,
                    if (AvatarSize.values().filter { !smallSizes.contains(it) }.contains(size)) {
                        modifier.padding(horizontalSpacing * 2)
                    } else {
                        modifier.padding(horizontalSpacing * 0)
                    },
                )
            }

            is LeadingContentType.Custom -> {
                // Custom content runs inside the outer box's scope; if content is null, the slot
                // stays empty but keeps its 64 dp minimum width.
                leadingContent.content?.invoke(this)
            }

            is LeadingContentType.Checkbox -> {
                // The extra box keeps the checkbox centred within the 64 dp minimum width.
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    // When handledByParent is true, the checkbox gets no change callback and
                    // clearAndSetSemantics with an empty block, which removes its own
                    // accessibility semantics. Otherwise the model's onCheckedChange is passed
                    // through.
                    Checkbox(
                        checked = leadingContent.checked,
                        onCheckedChange = if (leadingContent.handledByParent) {
                            null
                        } else {
                            leadingContent.onCheckedChange
                        },
                        modifier = if (leadingContent.handledByParent) Modifier.clearAndSetSemantics {} else Modifier,
                        enabled = leadingContent.enabled,
                    )
                }
            }

            is LeadingContentType.Radio -> {
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    // The radio button is fixed at 24 dp (8 dp times 3). It follows the same
                    // handledByParent rule as the checkbox, with conditionalModifier used in place
                    // of an inline if.
                    RadioButton(
                        selected = leadingContent.selected,
                        modifier = Modifier
                            .conditionalModifier(leadingContent.handledByParent) { clearAndSetSemantics {} }
                            .size(horizontalSpacing * 3),
                        onClick = if (leadingContent.handledByParent) {
                            null
                        } else {
                            leadingContent.onClick
                        },
                        enabled = leadingContent.enabled,
                    )
                }
            }

            else -> Unit
        }
    }
}


/**
 * Picks one trailing control for the row. Every variant sits in a Row with 16 dp of start padding
 * whose children are vertically centred. Most variants add their own end spacing, either 16 dp, 8
 * dp or from chevronEndPadding.
 */
@Composable
fun StandardTrailingContent(trailingContent: TrailingContent) {
    val horizontalSpacing = 8.dp
    // 8 dp doubled gives 16 dp, the end padding used after most trailing buttons, switches and
    // chevrons.
    val horizontalSpacingDouble = horizontalSpacing * 2
    val minWidth = horizontalSpacing * 8

    // wrapContentHeight with Alignment.Top places the row at the top of any extra height instead
    // of stretching it.
    Row(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .padding(start = horizontalSpacingDouble),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (trailingContent) {
            is TrailingContentType.IconButton -> {
                // A small, circular, secondary-style button that shows only the model's icon and
                // uses 16 dp of end padding.
                Button(
                    onClick = trailingContent.onClick,
                    modifier = Modifier.padding(end = horizontalSpacingDouble),
                    hierarchy = ButtonHierarchy.Secondary,
                    shape = ButtonShape.Circle,
                    size = ButtonSize.Small,
                    icon = trailingContent.icon,
                )
            }

            is TrailingContentType.Text -> {
                // The end padding of the text depends on hasChevron through chevronEndPadding, so
                // the gap before the chevron is set in one place.
                RichText(
                    trailingContent.text,
                    AppTheme.typography.labelDefault,
                    Modifier.padding(end = chevronEndPadding(trailingContent.hasChevron)),
                )
                // The chevron is drawn only when hasChevron is true, with its own 16 dp end
                // padding.
                if (trailingContent.hasChevron) {
                    Chevron(Modifier.padding(end = horizontalSpacingDouble))
                }
            }

            is TrailingContentType.TwoLineText -> {
                // Title and subtitle stack with 4 dp (8 dp times 0.5) between them. The column
                // takes the chevron-aware end padding, and the chevron follows it as in the
                // single-text case.
                Column(
                    modifier = Modifier.padding(end = chevronEndPadding(trailingContent.hasChevron)),
                    verticalArrangement = Arrangement.spacedBy(horizontalSpacing * 0.5f),
                ) {
                    RichText(
                        trailingContent.title,
                        AppTheme.typography.labelDefault,
                        color = AppTheme.colors.contentPrimary,
                    )
                    RichText(
                        trailingContent.subtitle,
                        AppTheme.typography.labelSmall,
                        color = AppTheme.colors.contentSecondary,
                    )
                }
                if (trailingContent.hasChevron) {
                    Chevron(Modifier.padding(end = horizontalSpacingDouble))
                }
            }

            is TrailingContentType.Button -> {
                // The arguments are positional: onClick, text, modifier with 16 dp end padding,
                // and the model's hierarchy, with a pill shape and small size fixed.
                Button(
                    trailingContent.onClick,
                    trailingContent.text,
                    Modifier.padding(end = horizontalSpacingDouble),
                    trailingContent.hierarchy,
                    ButtonShape.Pill,
                    ButtonSize.Small,
                )
            }

            is TrailingContentType.Checkbox -> {
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    // Same handledByParent rule as the leading checkbox: a null callback and empty
                    // semantics when the flag is true.
                    Checkbox(
                        checked = trailingContent.checked,
                        onCheckedChange = if (trailingContent.handledByParent) {
                            null
                        } else {
                            trailingContent.onCheckedChange
                        },
                        modifier = if (trailingContent.handledByParent) Modifier.clearAndSetSemantics {} else Modifier,
                        enabled = trailingContent.enabled,
                    )
                }
            }

            is TrailingContentType.Switch -> {
                // Unlike the checkbox and radio, the switch has no 64 dp wrapper box. It gets 16
                // dp of end padding, added after the conditional semantics-clearing modifier.
                Switch(
                    checked = trailingContent.checked,
                    onCheckedChange = if (trailingContent.handledByParent) {
                        null
                    } else {
                        trailingContent.onCheckedChange
                    },
                    modifier = Modifier.conditionalModifier(trailingContent.handledByParent) {
                        clearAndSetSemantics {}
                    }.padding(end = horizontalSpacingDouble),
                    enabled = trailingContent.enabled,
                )
            }

            is TrailingContentType.Radio -> {
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    // Same 24 dp size and handledByParent rule as the leading radio button.
                    RadioButton(
                        selected = trailingContent.selected,
                        modifier = Modifier
                            .conditionalModifier(trailingContent.handledByParent) { clearAndSetSemantics {} }
                            .size(horizontalSpacing * 3),
                        onClick = if (trailingContent.handledByParent) {
                            null
                        } else {
                            trailingContent.onClick
                        },
                        enabled = trailingContent.enabled,
                    )
                }
            }

            is TrailingContentType.Icon -> {
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    IconImage(trailingContent.icon)
                }
            }

            is TrailingContentType.ColorIndicator -> {
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    ColorDot(color = trailingContent.color)
                }
            }

            is TrailingContentType.Stepper -> {
                // The stepper gets 8 dp of end padding instead of 16 dp. Its value and maxValue
                // are passed through as given.
                Stepper(
                    trailingContent.value,
                    onValueChange = trailingContent.onValueChange,
                    modifier = Modifier.padding(end = horizontalSpacing),
                    maxValue = trailingContent.maxValue,
                )
            }

            is TrailingContentType.IconButtonPair -> {
                // Each icon button gets its own 64 dp minimum-width box, so the pair takes at
                // least 128 dp.
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    IconButton(ButtonIcon.Image(trailingContent.firstIcon), trailingContent.onFirstClick)
                }
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    IconButton(ButtonIcon.Image(trailingContent.secondIcon), trailingContent.onSecondClick)
                }
            }

            is TrailingContentType.ButtonPair -> {
                // The two buttons are separated by a 12 dp gap (8 dp times 1.5) and followed by a
                // 14 dp gap (8 dp times 1.75), which serves as the pair's end spacing.
                val firstModel = trailingContent.firstModel
                Button(trailingContent.onFirstClick, firstModel)
                Gap(Modifier.size(horizontalSpacing * 1.5f))
                val secondModel = trailingContent.secondModel
                Button(trailingContent.onSecondClick, secondModel)
                Gap(Modifier.size(horizontalSpacing * 1.75f))
            }

            is TrailingContentType.TextWithIconButton -> {
                // This column has no end padding, so the icon button's 64 dp box is the only space
                // between the text and the icon.
                Column(
                    verticalArrangement = Arrangement.spacedBy(horizontalSpacing * 0.5f),
                ) {
                    RichText(
                        trailingContent.title,
                        AppTheme.typography.labelDefault,
                        color = AppTheme.colors.contentPrimary,
                    )
                    RichText(
                        trailingContent.subtitle,
                        AppTheme.typography.labelSmall,
                        color = AppTheme.colors.contentSecondary,
                    )
                }
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    IconButton(ButtonIcon.Image(trailingContent.icon), trailingContent.onClick)
                }
            }

            is TrailingContentType.Badge -> {
                // The badge is centred in the 64 dp minimum-width box like the other single
                // trailing items.
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = minWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    BadgeView(trailingContent.badge)
                }
            }

            is TrailingContentType.Custom -> {
                // Custom content runs inside the Row's scope; if content is null, only the row's
                // 16 dp start padding remains.
                trailingContent.content?.invoke(this)
            }

            is TrailingContentType.ModelButton -> {
                // A button built from a full model, with only 16 dp of end padding added here.
                Button(
                    trailingContent.onClick,
                    trailingContent.model,
                    Modifier.padding(end = horizontalSpacingDouble),
                )
            }

            is TrailingContentType.Chevron -> {
                // A standalone chevron uses the same 16 dp end padding as the chevrons drawn after
                // text.
                Chevron(Modifier.padding(end = horizontalSpacingDouble))
            }

            else -> Unit
        }
    }
}
