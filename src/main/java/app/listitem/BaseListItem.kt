/*
 * Turns list-cell view models and list-heading view models into one of three layouts (standard,
 * compact or header) and draws that layout with Compose. renderListContentViewModel and
 * renderListHeading each map their model's leading, text and trailing unions into ListItemLayout
 * values. They route the caller's callbacks into those items and then hand off to
 * renderListContent, which is the only function here that emits UI. renderListContent wraps the
 * click with tap tracking, builds a row structure for each variant, and records an impression when
 * an analytics name is given. Experiment flags read from LocalExperimentClient switch spacing,
 * typography, colors, text filtering and line limits.
 */
package app.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.uber.model.core.generated.types.common.ui_component.AvatarSize
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModeSizeType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelBorderType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelCornerRadiusType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelLeadingContentUnionType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentCenterUnionType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContentUnionType
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewMaximumLines
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewmodelTrailingContentUnionType
import com.uber.model.core.generated.types.common.ui_component.MaximumLines
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import app.analytics2.LocalAnalyticsClient
import app.analytics2.LocalExperimentClient
import app.avatar.toAvatarContent
import app.color.SemanticColorResolver
import app.compose.util.IconSizeResolver
import app.divider.ListDivider
import app.illustration.ImageSource
import app.illustration.TextContent
import app.spacer.BaseSpacer
import app.theme.BaseTheme
import app.ui.model.Actionable
import app.ui.model.ComponentItem
import app.ui.model.Displayable
import app.compact.list.HeaderTrailingContent
import app.ui.model.ListItemContent
import app.ui.model.ListItemContentMarker
import app.ui.model.ListItemLayout
import app.ui.model.ListItemModel
import app.ui.model.ProgressCenter
import app.ui.model.ProgressLine
import app.ui.renderer.CompactLeadingContent
import app.ui.renderer.CompactTrailingContent
import app.ui.renderer.HeaderTrailingContentHeadingAligned
import app.ui.renderer.HeaderTrailingContentSubheadingAligned
import app.ui.renderer.StandardLeadingContent
import app.ui.renderer.StandardTrailingContent
import ui.compose.text.BaseText
import ui.compose.text.notBlankOrNull

/**
 * Renders the low-level layout-model list content.
 */
@Composable
fun renderListContent(
    listContent: ListItemLayout,
    modifier: Modifier = Modifier,
    clickableModifier: Modifier? = null,
    onClick: (() -> Unit)? = null,
    analyticsName: String? = null,
    hasDivider: Boolean = true,
    backgroundColor: Color = BaseTheme.colors.backgroundPrimary,
    shape: Shape = RectangleShape,
) {
    // The client is read here, during composition, because the click lambda below runs outside
    // composition, where CompositionLocals cannot be read.
    val analytics = LocalAnalyticsClient.current
    // Reports the tap before forwarding it.
    val onClickAction: (() -> Unit)? = onClick?.let { click ->
        {
            // Without an analyticsName the tap is forwarded untracked. When onClick is null,
            // onClickAction is null too, so the clickable modifiers receive no action.
            if (analyticsName != null) {
                analytics.trackTap(analyticsName)
            }
            click()
        }
    }
    // Read once for both row variants; the Header branch does not use it.
    val minHeight = listContent.minHeight
    // Each variant builds its own tree. Only Standard and Compact pass onClickAction to a
    // clickable modifier; the Header branch attaches no click to the row and leaves taps to its
    // trailing items.
    when (listContent) {
        is ListItemLayout.Standard -> {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // fillMaxSize and fillMaxHeight children below stretch to a definite height rather
            // than to the parent's. Only this variant passes clickableModifier on, through
            // standardClickable.
            Row(
                modifier = modifier.then(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .background(backgroundColor, shape)
                        .standardClickable(listContent.trailingContent, clickableModifier, onClickAction)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading content sits outside the padded Box, so the divider starts after it.
                listContent.leadingContent?.let {
                    StandardLeadingContent(it)
                }
                // A missing slot is replaced by a 16dp inset on that side. For example, a row with
                // only trailing content gets 16dp start padding and 0dp end padding.
                val startPadding = if (listContent.leadingContent == null) 16.dp else 0.dp
                val endPadding = if (listContent.trailingContent == null) 16.dp else 0.dp
                // The Box spans the rest of the row so the divider can align to its bottom edge.
                // End padding goes on the inner Row instead, so the divider runs to the row's
                // right edge, under the trailing content.
                Box(
                    modifier = Modifier
                        .padding(start = startPadding)
                        .fillMaxSize()
                ) {
                    Row(
                        modifier = Modifier
                            .padding(end = endPadding)
                            .fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val experimentClientInterface = LocalExperimentClient.current
                        // remember has no key, so the flag is read once when this slot first
                        // composes. A later change takes effect only after the slot leaves and
                        // re-enters composition. When the flag is on, text lines are 2dp apart
                        // instead of 4dp.
                        val b = remember {
                            experimentClientInterface.isEnabled(
                                refinementName = "platform_ui_mobile",
                                treatmentId = "base_bites_list_item_updates"
                            )
                        }
                        // weight(1f) gives the text column whatever width the trailing content
                        // leaves. heightIn comes before the padding, so minHeight includes the
                        // 16dp top and bottom padding. With the 64dp default from
                        // renderListContentViewModel, the text area itself is at least 32dp tall.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(min = minHeight)
                                .fillMaxHeight()
                                .wrapContentWidth(Alignment.Start)
                                .padding(vertical = 16.dp),
                            verticalArrangement = if (b) {
                                Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
                            } else {
                                Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
                            }
                        ) {
                            // The title is always drawn. titleMaxLines can be Int.MAX_VALUE when
                            // it comes through toMaxLines.
                            BaseText(
                                text = listContent.title,
                                style = BaseTheme.typography.labelLarge,
                                color = BaseTheme.colors.contentPrimary,
                                maxLines = listContent.titleMaxLines
                            )
                            // Null subtitles and tertiary titles emit nothing, so spacedBy adds no
                            // gap for them.
                            listContent.subtitle?.let {
                                BaseText(
                                    text = it,
                                    style = BaseTheme.typography.paragraphSmall,
                                    color = BaseTheme.colors.contentSecondary,
                                    maxLines = listContent.subtitleMaxLines
                                )
                            }
                            listContent.tertiaryTitle?.let {
                                BaseText(
                                    text = it,
                                    style = BaseTheme.typography.paragraphSmall,
                                    color = BaseTheme.colors.contentSecondary,
                                    maxLines = listContent.tertiaryTitleMaxLines
                                )
                            }
                        }
                        // Trailing content follows the weighted column, so it keeps its own width
                        // and the text wraps first.
                        listContent.trailingContent?.let {
                            StandardTrailingContent(it)
                        }
                    }
                    // The divider is drawn over the Box's bottom edge, not below it, so it adds no
                    // height.
                    if (hasDivider) {
                        ListDivider(Modifier.align(Alignment.BottomStart))
                    }
                }
            }
        }
        is ListItemLayout.Compact -> {
            // Same structure as Standard, except that compactClickable receives no
            // clickableModifier and there is no tertiary title.
            Row(
                modifier = modifier.then(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .background(backgroundColor, shape)
                        .compactClickable(listContent.trailingContent, onClickAction)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                listContent.leadingContent?.let {
                    CompactLeadingContent(it)
                }
                val startPadding = if (listContent.leadingContent == null) 16.dp else 0.dp
                val endPadding = if (listContent.trailingContent == null) 16.dp else 0.dp
                Box(
                    modifier = Modifier
                        .padding(start = startPadding)
                        .fillMaxSize()
                ) {
                    // The 12dp vertical padding sits on this Row, after fillMaxHeight, so the
                    // Column's minHeight excludes it. A 40dp minHeight gives a row at least 64dp
                    // tall.
                    Row(
                        modifier = Modifier
                            .padding(end = endPadding)
                            .fillMaxHeight()
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // wrapContentHeight centers the text block inside the height heightIn
                        // allows, and no spacedBy gap is set between title and subtitle.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(min = minHeight)
                                .wrapContentWidth(Alignment.Start)
                                .wrapContentHeight(Alignment.CenterVertically)
                        ) {
                            BaseText(
                                text = listContent.title,
                                style = BaseTheme.typography.labelLarge,
                                color = BaseTheme.colors.contentPrimary,
                                maxLines = listContent.titleMaxLines
                            )
                            listContent.subtitle?.let {
                                BaseText(
                                    text = it,
                                    style = BaseTheme.typography.paragraphSmall,
                                    color = BaseTheme.colors.contentSecondary,
                                    maxLines = listContent.subtitleMaxLines
                                )
                            }
                        }
                        listContent.trailingContent?.let {
                            CompactTrailingContent(it)
                        }
                    }
                    if (hasDivider) {
                        ListDivider(Modifier.align(Alignment.BottomStart))
                    }
                }
            }
        }
        is ListItemLayout.Header -> {
            // Widths are known only after layout. onSizeChanged writes them into the state below,
            // which recomposes and recomputes the trailing cap. Every width starts at 0dp, so on
            // the first pass the ratio is 0/0, which is NaN. textFillsRow is then false, and the
            // trailing cap is the 0dp remainingWidth until measurements arrive.
            val density = LocalDensity.current
            var containerWidth by remember { mutableStateOf(0.dp) }
            var titleWidth by remember { mutableStateOf(0.dp) }
            var subtitleWidth by remember { mutableStateOf(0.dp) }
            // The wider of title and subtitle decides how much of the row the text uses.
            val maxTextWidth by remember { derivedStateOf { maxOf(titleWidth, subtitleWidth) } }
            // When the text takes most of the row, the trailing content is limited to the remaining 30%.
            val textFillsRow by remember { derivedStateOf { maxTextWidth / containerWidth >= 0.7f } }
            // Applies while the text takes under 70%. In a 300dp container with a 150dp title,
            // trailing content may take up to 150dp. With a 220dp title the ratio is 220/300 ≈
            // 0.73, so the cap becomes 90dp instead of the 80dp remainder.
            val remainingWidth by remember { derivedStateOf { containerWidth - maxTextWidth } }
            val experimentClientInterface = LocalExperimentClient.current
            // Keyless remember again, so the flag stays fixed for the life of this slot. When it
            // is on, top padding is 16dp in every case, and title typography and subtitle
            // typography and color change.
            val sectionHeaderUpdates = remember {
                experimentClientInterface.isEnabled(
                    refinementName = "platform_ui_mobile",
                    treatmentId = "section_header_updates"
                )
            }
            // wrapContentHeight instead of IntrinsicSize.Min, so the header's height follows its
            // Column.
            Row(
                modifier = modifier.then(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(backgroundColor, shape)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cap includes the trailing Box's 16dp start padding, because that padding is
                // applied after widthIn.
                val trailingWidthModifier = if (textFillsRow) {
                    Modifier.widthIn(max = containerWidth * 0.3f)
                } else {
                    Modifier.widthIn(max = remainingWidth)
                }
                // With the flag off, a header without a subtitle gets 24dp top padding and one
                // with a subtitle gets 16dp.
                val topPadding = if (sectionHeaderUpdates) {
                    16.dp
                } else if (listContent.subtitle == null) {
                    24.dp
                } else {
                    16.dp
                }
                // onSizeChanged follows the padding, so containerWidth is the width inside the
                // 16dp side insets, the space the title and subtitle rows share. mergeDescendants
                // with heading() merges the text beneath into one node marked as a heading for
                // accessibility services.
                Column(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = 8.dp)
                        .semantics(mergeDescendants = true) { heading() }
                        .onSizeChanged { containerWidth = with(density) { it.width.toDp() } }
                ) {
                    // Recomputed on every recomposition and used as the key of the remembered cap
                    // below.
                    val hasTrailing = listContent.trailingContent != null
                    // Text keeps 70% of the row when trailing content is present.
                    val textMaxWidth by remember(hasTrailing) {
                        // hasTrailing is the remember key, so the cap follows it. For
                        // example, a 300dp container caps the title and subtitle at 210dp with
                        // trailing content, or at 300dp without.
                        derivedStateOf { containerWidth * (if (hasTrailing) 0.7f else 1.0f) }
                    }
                    val trailing = listContent.trailingContent
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalAlignment = if (trailing !is ComponentItem.Button && trailing !is ComponentItem.Action) {
                            Alignment.Bottom
                        } else {
                            Alignment.CenterVertically
                        }
                    ) {
                        // A heading's title may be null, and then the spacer alone pushes trailing
                        // content to the end. The measured title width feeds titleWidth.
                        listContent.title?.let {
                            BaseText(
                                text = it,
                                style = if (sectionHeaderUpdates) {
                                    BaseTheme.typography.headingSmall
                                } else {
                                    BaseTheme.typography.headingMedium
                                },
                                modifier = Modifier
                                    .widthIn(max = textMaxWidth)
                                    .onSizeChanged { size -> titleWidth = with(density) { size.width.toDp() } },
                                maxLines = listContent.titleMaxLines,
                                textAlign = TextAlign.Start
                            )
                        }
                        // The weighted spacer takes all leftover width, so the trailing Box sits
                        // at the end.
                        BaseSpacer(Modifier.weight(1f))
                        // The same trailing item goes to both rows: through
                        // HeaderTrailingContentHeadingAligned here and
                        // HeaderTrailingContentSubheadingAligned below, each inside an identically
                        // capped Box.
                        listContent.trailingContent?.let {
                            Box(modifier = trailingWidthModifier.padding(start = 16.dp)) {
                                HeaderTrailingContentHeadingAligned(it)
                            }
                        }
                    }
                    // This row aligns to the top, so the subtitle and the subheading-aligned
                    // trailing item start level.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        // subtitleWidth changes only while a subtitle is shown. Without one it
                        // keeps its last value, which is 0dp at first.
                        listContent.subtitle?.let {
                            BaseText(
                                text = it,
                                style = if (sectionHeaderUpdates) {
                                    BaseTheme.typography.paragraphSmall
                                } else {
                                    BaseTheme.typography.paragraphMedium
                                },
                                modifier = Modifier
                                    .widthIn(max = textMaxWidth)
                                    .onSizeChanged { size -> subtitleWidth = with(density) { size.width.toDp() } },
                                color = if (sectionHeaderUpdates) {
                                    BaseTheme.colors.contentSecondary
                                } else {
                                    BaseTheme.colors.contentPrimary
                                },
                                maxLines = listContent.subtitleMaxLines,
                                textAlign = TextAlign.Start
                            )
                        }
                        BaseSpacer(Modifier.weight(1f))
                        listContent.trailingContent?.let {
                            Box(modifier = trailingWidthModifier.padding(start = 16.dp)) {
                                HeaderTrailingContentSubheadingAligned(it)
                            }
                        }
                    }
                }
            }
        }
    }

    // LaunchedEffect keyed on null runs once each time it enters composition, not on every
    // recomposition, and a changed analyticsName does not relaunch it. Because it sits inside the
    // if, a name that turns null removes the effect, and a name that appears later starts a new
    // one.
    if (analyticsName != null) {
        LaunchedEffect(null) {
            analytics.trackImpression(analyticsName)
        }
    }
}

@Composable
fun renderListContentViewModel(
    model: ListContentViewModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onTertiaryClick: (() -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    analyticsName: String? = null,
) {
    // Queried several times below, and unlike in renderListContent, each isEnabled result here is
    // read during composition without remember.
    val experimentClientInterface = LocalExperimentClient.current
    // Each branch re-reads model.leadingContent() and its typed member. A missing member, or a
    // type not listed here, yields a null leading item.
    val leadingContent = model.leadingContent()
    val leadingType = leadingContent?.type()
    val listContentLeadingItem: ListItemContent? = when (leadingType) {
        ListContentViewModelLeadingContentUnionType.ILLUSTRATION_CONTENT -> {
            val illustration1 = model.leadingContent()?.illustrationContent()?.illustration()
            illustration1?.let {
                val size = when (it.illustration().type()) {
                    PlatformIllustrationUnionType.ICON -> it.illustration().icon()?.dimensions()
                    PlatformIllustrationUnionType.URL_IMAGE -> it.illustration().urlImage()?.dimensions()
                    else -> null
                }
                // Only icon and URL images supply dimensions. A missing size or dimension falls
                // back to 0dp, which counts as small below.
                val height = size?.height()?.let { dimension ->
                    IconSizeResolver.resolve(dimension, 0.dp)
                } ?: 0.dp
                val width = size?.width()?.let { dimension ->
                    IconSizeResolver.resolve(dimension, 0.dp)
                } ?: 0.dp
                val isCompact = model.size()?.fixed() == ListContentViewModeSizeType.COMPACT
                // Small illustrations get no extra padding.
                val imageModifier = if (height <= 36.dp && width <= 36.dp) {
                    Modifier
                } else if (isCompact) {
                    Modifier.padding(horizontal = 12.dp)
                } else {
                    Modifier.padding(16.dp)
                }
                ListItemContent.Image(
                    source = ImageSource.RichImage(illustration = it),
                    modifier = imageModifier
                )
            }
        }
        ListContentViewModelLeadingContentUnionType.PROGRESS_CONTENT -> {
            val progressContent = model.leadingContent()?.progressContent()
            progressContent?.let {
                val centerType = it.centerContent()?.type()
                // Only an illustration or an avatar center is handled; any other center type, or a
                // missing one, leaves center null.
                val center: ProgressCenter? =
                    if (centerType == ListContentViewModelProgressLeadingContentCenterUnionType.ILLUSTRATION) {
                        it.centerContent()?.illustration()?.let { illustration ->
                            ProgressCenter.Illustration(ImageSource.RichImage(illustration = illustration))
                        }
                    } else if (centerType == ListContentViewModelProgressLeadingContentCenterUnionType.AVATAR_VIEW_MODEL) {
                        // The avatar is copied with its size forced to SMALL, whatever size the
                        // model carried. toAvatarContent returns the content and its modifier as a
                        // pair.
                        it.centerContent()?.avatarViewModel()?.let { avatarViewModel ->
                            val (avatar, avatarModifier) =
                                avatarViewModel.copy(size = AvatarSize.SMALL).toAvatarContent()
                            ProgressCenter.Avatar(avatar, avatarModifier)
                        }
                    } else {
                        null
                    }
                // A line is built only when its color resolves, so a gap without a color is
                // dropped. The gap goes through IconSizeResolver with 0dp as its fallback.
                val topColor = it.topLine()?.lineColor()?.backgroundColor()?.let { color ->
                    SemanticColorResolver.resolve(color)
                }
                val topGap = IconSizeResolver.resolve(it.topLine()?.lineGap(), 0.dp)
                val bottomColor = it.bottomLine()?.lineColor()?.backgroundColor()?.let { color ->
                    SemanticColorResolver.resolve(color)
                }
                val bottomGap = IconSizeResolver.resolve(it.bottomLine()?.lineGap(), 0.dp)
                ListItemContent.Progress(
                    center,
                    topColor?.let { color -> ProgressLine(color, topGap) },
                    bottomColor?.let { color -> ProgressLine(color, bottomGap) }
                )
            }
        }
        ListContentViewModelLeadingContentUnionType.CHECKMARK_CONTENT -> {
            val checkmarkContent = model.leadingContent()?.checkmarkContent()
            checkmarkContent?.let {
                // A missing isChecked counts as unchecked. onCheckedChange receives the new value
                // when it is given; otherwise onClick fires and the value is dropped.
                val bool1 = it.isChecked()
                val boolean = bool1 ?: false
                ListItemContent.CheckBox2(
                    checked = boolean,
                    onChange = { checked ->
                        if (onCheckedChange != null) {
                            onCheckedChange(checked)
                        } else {
                            onClick?.invoke()
                        }
                    }
                )
            }
        }
        ListContentViewModelLeadingContentUnionType.RADIO_CONTENT -> {
            val radioContent = model.leadingContent()?.radioContent()
            radioContent?.let {
                val bool1 = it.isChecked()
                val boolean = bool1 ?: false
                // Radio changes ignore the new value and call onTertiaryClick, falling back to
                // onClick.
                ListItemContent.Radio2(
                    checked = boolean,
                    onChange = {
                        (onTertiaryClick ?: onClick)?.invoke()
                    }
                )
            }
        }
        else -> null
    }
    // The title item is always built, and every rich-text item forwards onTextClick.
    val richText = model.title()
    val textContentTitle = TextContent.RichText2(richText = richText, onClick = onTextClick)
    val subtitle1 = model.subtitle()
    // Subtitle and tertiary title become null when their rich text has no elements. Under the
    // sdui_list_content_view_migration treatment, non-empty items also pass through
    // notBlankOrNull.
    val textContentSubtitle = subtitle1?.let {
        if (!it.richTextElements().isNullOrEmpty()) {
            if (experimentClientInterface.isEnabled(
                    refinementName = "platform_ui_mobile",
                    treatmentId = "sdui_list_content_view_migration"
                )
            ) {
                notBlankOrNull(TextContent.RichText2(richText = it, onClick = onTextClick))
            } else {
                TextContent.RichText2(richText = it, onClick = onTextClick)
            }
        } else {
            null
        }
    }
    val tertiaryTitle1 = model.tertiaryTitle()
    val textContentTertiaryTitle = tertiaryTitle1?.let {
        if (!it.richTextElements().isNullOrEmpty()) {
            if (experimentClientInterface.isEnabled(
                    refinementName = "platform_ui_mobile",
                    treatmentId = "sdui_list_content_view_migration"
                )
            ) {
                notBlankOrNull(TextContent.RichText2(richText = it, onClick = onTextClick))
            } else {
                TextContent.RichText2(richText = it, onClick = onTextClick)
            }
        } else {
            null
        }
    }
    // Under the migration treatment toMaxLines also honors the unlimited flag.
    val titleMaxLines = if (experimentClientInterface.isEnabled(
            refinementName = "platform_ui_mobile",
            treatmentId = "sdui_list_content_view_migration"
        )
    ) {
        toMaxLines(model.titleNumberOfLines())
    } else {
        // The legacy path ignores the unlimited flag. A missing model or limit, or a limit of 0,
        // becomes 2.
        model.titleNumberOfLines()?.limit().takeUnless { it == 0 } ?: 2
    }
    val subtitleMaxLines = if (experimentClientInterface.isEnabled(
            refinementName = "platform_ui_mobile",
            treatmentId = "sdui_list_content_view_migration"
        )
    ) {
        toMaxLines(model.subtitleNumberOfLines())
    } else {
        model.subtitleNumberOfLines()?.limit().takeUnless { it == 0 } ?: 2
    }
    val tertiaryTitleMaxLines = if (experimentClientInterface.isEnabled(
            refinementName = "platform_ui_mobile",
            treatmentId = "sdui_list_content_view_migration"
        )
    ) {
        toMaxLines(model.tertiaryTitleNumberOfLines())
    } else {
        model.tertiaryTitleNumberOfLines()?.limit().takeUnless { it == 0 } ?: 2
    }
    // As with the leading union, each branch re-reads the model. An incomplete payload, such as a
    // label without text or two labels with one missing, yields null instead of a partial item.
    val trailingContent1 = model.trailingContent()
    val trailingType = trailingContent1?.type()
    val componentItem: ComponentItem? = when (trailingType) {
        ListContentViewModelTrailingContentUnionType.LABEL_CONTENT -> {
            val labelContent = model.trailingContent()?.labelContent()
            val text = labelContent?.text()
            if (labelContent != null && text != null) {
                ComponentItem.Label(
                    TextContent.RichText2(richText = text, onClick = onTextClick),
                    labelContent.showChevron() ?: false
                )
            } else {
                null
            }
        }
        ListContentViewModelTrailingContentUnionType.ILLUSTRATION_CONTENT -> {
            val illustration = model.trailingContent()?.illustrationContent()?.illustration()
            illustration?.let {
                ComponentItem.Illustration(ImageSource.RichImage(illustration = it))
            }
        }
        ListContentViewModelTrailingContentUnionType.ACTION_CONTENT -> {
            val actionText = model.trailingContent()?.actionContent()?.text()
            actionText?.let {
                // The action text is plain text, so onTextClick does not apply. Its tap goes to
                // onSecondaryClick, falling back to onClick.
                ComponentItem.Action(
                    TextContent.PlainText(it),
                    { (onSecondaryClick ?: onClick)?.invoke() }
                )
            }
        }
        ListContentViewModelTrailingContentUnionType.CHECKMARK_CONTENT -> {
            val checkmarkContent1 = model.trailingContent()?.checkmarkContent()
            checkmarkContent1?.let {
                val checked1 = it.isChecked()
                val boolean = checked1 ?: false
                // The trailing checkmark and the switch below route callbacks the same way as the
                // leading checkbox: onCheckedChange with the value when given, otherwise onClick.
                ComponentItem.Checkmark(
                    checked = boolean,
                    onChange = { checked ->
                        if (onCheckedChange != null) {
                            onCheckedChange(checked)
                        } else {
                            onClick?.invoke()
                        }
                    }
                )
            }
        }
        ListContentViewModelTrailingContentUnionType.SWITCH_CONTENT -> {
            val switchContent = model.trailingContent()?.switchContent()
            switchContent?.let {
                val checked1 = it.isChecked()
                val boolean = checked1 ?: false
                ComponentItem.Switch(
                    checked = boolean,
                    onChange = { checked ->
                        if (onCheckedChange != null) {
                            onCheckedChange(checked)
                        } else {
                            onClick?.invoke()
                        }
                    }
                )
            }
        }
        ListContentViewModelTrailingContentUnionType.TWO_LABEL_CONTENT -> {
            val twoLabelContent = model.trailingContent()?.twoLabelContent()
            twoLabelContent?.let {
                val title = it.title()
                val subtitle = it.subtitle()
                if (title != null && subtitle != null) {
                    ComponentItem.TwoLabel(
                        TextContent.RichText2(richText = title, onClick = onTextClick),
                        TextContent.RichText2(richText = subtitle, onClick = onTextClick),
                        it.showChevron() ?: false
                    )
                } else {
                    null
                }
            }
        }
        ListContentViewModelTrailingContentUnionType.TWO_BUTTON_CONTENT -> {
            val twoButtonContent = model.trailingContent()?.twoButtonContent()
            twoButtonContent?.let {
                val innerButton = it.innerButton()
                // The inner button reports through onLongClick and the outer through
                // onSecondaryClick, each falling back to onClick, so a caller that supplies both
                // can tell the two apart.
                val onInnerClick: () -> Unit = { (onLongClick ?: onClick)?.invoke() }
                val outerButton = it.outerButton()
                val onOuterClick: () -> Unit = { (onSecondaryClick ?: onClick)?.invoke() }
                ComponentItem.TwoButton(innerButton, onInnerClick, outerButton, onOuterClick)
            }
        }
        ListContentViewModelTrailingContentUnionType.RADIO_CONTENT -> {
            val radioContent1 = model.trailingContent()?.radioContent()
            radioContent1?.let {
                val checked1 = it.isChecked()
                val boolean = checked1 ?: false
                // As with the leading radio, the new value is ignored and onTertiaryClick is
                // preferred over onClick.
                ComponentItem.Radio(
                    checked = boolean,
                    onChange = { (onTertiaryClick ?: onClick)?.invoke() }
                )
            }
        }
        ListContentViewModelTrailingContentUnionType.BUTTON_CONTENT -> {
            val buttonViewModel = model.trailingContent()?.buttonContent()?.viewModel()
            buttonViewModel?.let {
                ComponentItem.Button(it, { (onSecondaryClick ?: onClick)?.invoke() })
            }
        }
        // Chevron has no payload and is the only trailing branch that reads nothing more from the
        // model.
        ListContentViewModelTrailingContentUnionType.CHEVRON -> {
            ComponentItem.Chevron
        }
        else -> null
    }

    // Only an explicit COMPACT size picks the compact layout; a null size or any other value falls
    // through to Standard.
    val sizeType = model.size()
    val fixed = sizeType?.fixed()
    val listContentLayout: ListItemLayout = if (fixed == ListContentViewModeSizeType.COMPACT) {
        // The as? casts turn items whose type is not Actionable (leading) or Displayable
        // (trailing) into null without error. The tertiary title and customHeight are not carried
        // into Compact.
        ListItemLayout.Compact(
            leadingContent = listContentLeadingItem as? Actionable,
            title = textContentTitle,
            titleMaxLines = titleMaxLines,
            subtitle = textContentSubtitle,
            subtitleMaxLines = subtitleMaxLines,
            trailingContent = componentItem as? Displayable
        )
    } else {
        // A missing customHeight and a failed resolve both give 64dp, which becomes the text
        // column's minHeight.
        val customHeight = model.size()?.customHeight()?.let {
            IconSizeResolver.resolve(it, 64.dp)
        } ?: 64.dp
        ListItemLayout.Standard(
            leadingContent = listContentLeadingItem as? ListItemContentMarker,
            title = textContentTitle,
            titleMaxLines = titleMaxLines,
            subtitle = textContentSubtitle,
            subtitleMaxLines = subtitleMaxLines,
            tertiaryTitle = textContentTertiaryTitle,
            tertiaryTitleMaxLines = tertiaryTitleMaxLines,
            trailingContent = componentItem as? ListItemModel,
            minHeight = customHeight
        )
    }

    // A resolvable style color takes precedence. Otherwise the migration treatment picks
    // backgroundSecondary when on and backgroundPrimary when off.
    val semanticBackgroundColor = model.styleAttributes()?.backgroundColor()?.backgroundColor()
    val resolvedBackgroundColor = semanticBackgroundColor?.let { SemanticColorResolver.resolve(it) }
    val backgroundColor = resolvedBackgroundColor ?: if (experimentClientInterface.isEnabled(
            refinementName = "platform_ui_mobile",
            treatmentId = "sdui_list_content_view_migration"
        )
    ) {
        BaseTheme.colors.backgroundSecondary
    } else {
        BaseTheme.colors.backgroundPrimary
    }
    val cornerRadius1 = model.cornerRadius()
    // A null radius gives a flat cell with no inset or border. Any non-null value, including an
    // unlisted one that maps to RectangleShape, turns on the inset, border and clip below.
    val cornerShape: Shape? = when (cornerRadius1) {
        null -> null
        ListContentViewModelCornerRadiusType.REGULAR -> RoundedCornerShape(8.dp)
        ListContentViewModelCornerRadiusType.LARGE -> RoundedCornerShape(12.dp)
        else -> RectangleShape
    }
    // Assigned inside the let below, so it stays null only when cornerShape is null.
    var borderModifier: Modifier? = null
    val paddingModifier = cornerShape?.let { shape ->
        val padding = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        // SELECTED borders are 3dp in borderSelected; every other border type is 2dp in
        // borderDefault. The clip follows the border, so content is cut to the shape.
        model.border()?.let { border ->
            val selected = border == ListContentViewModelBorderType.SELECTED
            val borderWidth = if (selected) 3.dp else 2.dp
            val borderColor = if (selected) {
                BaseTheme.colors.borderSelected
            } else {
                BaseTheme.colors.borderDefault
            }
            borderModifier = Modifier.border(borderWidth, borderColor, shape).clip(shape)
        } ?: run {
            // Rounded cells without an explicit border still get the default one.
            borderModifier = Modifier.border(2.dp, BaseTheme.colors.borderDefault, shape).clip(shape)
        }
        padding
    }
    // Dividers are on unless the model turns them off.
    val hasDividerValue = model.hasDivider() ?: true
    val shape = cornerShape ?: RectangleShape
    // Order matters: the 16dp by 8dp inset is applied first, then the border and clip inside it,
    // and the caller's modifier goes outermost. renderListContent then draws its background with
    // the same shape inside that clip.
    val combinedModifier = paddingModifier?.then(borderModifier ?: Modifier) ?: Modifier
    // Only onClick reaches renderListContent; the text, long, secondary, tertiary and checked
    // callbacks live inside the items built above.
    renderListContent(
        listContent = listContentLayout,
        modifier = modifier.then(combinedModifier),
        onClick = onClick,
        analyticsName = analyticsName,
        hasDivider = hasDividerValue,
        backgroundColor = backgroundColor,
        shape = shape,
    )
}

@Composable
fun renderListHeading(
    model: ListHeadingViewModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    analyticsName: String? = null,
) {
    // Any value other than ONE, including null, allows two lines.
    val titleMaxLines = when (model.titleNumberOfLines()) {
        ListHeadingViewMaximumLines.ONE -> 1
        else -> 2
    }
    val subtitleMaxLines = when (model.subtitleNumberOfLines()) {
        ListHeadingViewMaximumLines.ONE -> 1
        else -> 2
    }
    val trailingContent1 = model.trailingContent()
    val trailingType = trailingContent1?.type()
    // Every clickable trailing variant calls the same onClick, so a heading has one action
    // whatever its trailing type. The label variants carry no callback.
    val trailingContentItem: HeaderTrailingContent? = when (trailingType) {
        ListHeadingViewmodelTrailingContentUnionType.TEXT_BUTTON_TRAILING_CONTENT -> {
            val textButtonTrailingContent = model.trailingContent()?.textButtonTrailingContent()
            textButtonTrailingContent?.let {
                ComponentItem.Action(
                    TextContent.RichText2(richText = it),
                    { onClick?.invoke() }
                )
            }
        }
        ListHeadingViewmodelTrailingContentUnionType.ICON_BUTTON_TRAILING_CONTENT -> {
            val iconButtonTrailingContent = model.trailingContent()?.iconButtonTrailingContent()
            iconButtonTrailingContent?.let {
                ComponentItem.IconButton(
                    ImageSource.RichImage(illustration = it),
                    { onClick?.invoke() }
                )
            }
        }
        ListHeadingViewmodelTrailingContentUnionType.LABEL_TRAILING_CONTENT -> {
            val labelTrailingContent = model.trailingContent()?.labelTrailingContent()
            labelTrailingContent?.let {
                ComponentItem.Label(TextContent.RichText2(richText = it))
            }
        }
        ListHeadingViewmodelTrailingContentUnionType.TWO_LABELS_TRAILING_CONTENT -> {
            val twoLabelsTrailingContent = model.trailingContent()?.twoLabelsTrailingContent()
            twoLabelsTrailingContent?.let {
                val paragraph = it.paragraph()
                val label = it.label()
                // Both label and paragraph are required; the label is passed first and the
                // paragraph second.
                if (label != null && paragraph != null) {
                    ComponentItem.TwoLabel(
                        TextContent.RichText2(richText = label),
                        TextContent.RichText2(richText = paragraph)
                    )
                } else {
                    null
                }
            }
        }
        ListHeadingViewmodelTrailingContentUnionType.CUSTOM_BUTTON_TRAILING_CONTENT -> {
            val customButtonViewModel = model.trailingContent()?.customButtonTrailingContent()
            customButtonViewModel?.let {
                ComponentItem.Button(it, { onClick?.invoke() })
            }
        }
        else -> null
    }
    // Unlike list content, a heading's title is optional. Without one, the header shows only the
    // subtitle and trailing content.
    val richText1 = model.title()
    val textContentTitle = richText1?.let {
        TextContent.RichText2(richText = it)
    }
    val textContentSubtitle = model.subtitle()?.let {
        TextContent.RichText2(richText = it)
    }
    val listItemNodeHeading = ListItemLayout.Header(
        title = textContentTitle,
        titleMaxLines = titleMaxLines,
        subtitle = textContentSubtitle,
        subtitleMaxLines = subtitleMaxLines,
        trailingContent = trailingContentItem
    )
    // hasDivider keeps its default of true, but the Header branch never reads it, so headings draw
    // no divider. The background defaults to backgroundPrimary.
    renderListContent(
        listContent = listItemNodeHeading,
        modifier = modifier,
        onClick = onClick,
        analyticsName = analyticsName,
    )
}

/**
 * unlimited takes precedence over any limit and maps to Int.MAX_VALUE. Otherwise the limit is
 * used, and a limit of 0 or a missing model or limit gives 2. For example, limit 3 gives 3 and
 * limit 0 gives 2.
 */
private fun toMaxLines(maximumLines: MaximumLines?): Int {
    if (maximumLines?.unlimited() == true) return Int.MAX_VALUE
    return maximumLines?.limit().takeUnless { it == 0 } ?: 2
}
