package com.uber.legal

import androidx.compose.foundation.layout.c
import androidx.compose.material.a
import androidx.compose.runtime.Composable
import app.appbar.BaseCollapsingHeader
import app.illustration.TextContent
import app.listitem.BaseListItem
import app.theme.BaseTheme
import app.ui.model.ListContentViewModel
import collections.ImmutableList
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.uber.rib.core.compose.EventStream
import lazy.LazyColumn
import lazy.itemsIndexed
import res.Res
import sso.plugin.Modifier

/**
 * UI listing the freight legal items.
 *
 * @param state consumable state to update the UI
 * @param eventStream event stream to publish UI events
 */
@Composable
internal fun FreightLegalUI(
    state: FreightLegalState,
    eventStream: EventStream<LegalEvent>
) {
    a(
        modifier = Modifier.c(),
        color = BaseTheme.colors.background
    ) {
        // This UI never navigates on its own. Back presses and row taps are only published on
        // eventStream, as NavigateBack or ItemSelected carrying the tapped item.
        BaseCollapsingHeader(
            pageTitle = TextContent.ResourceText(resId = state.getTitleStringRes()),
            showBackButton = true,
            onBackButtonClick = { eventStream.notify(LegalEvent.NavigateBack) },
            body = {
                LazyColumn(modifier = Modifier.c()) {
                    // Rows come from state.getLegalItems() in order; an empty list shows only the
                    // header. With three items, the rows at index 0 and 1 get a divider and the
                    // row at index 2 does not.
                    itemsIndexed(state.getLegalItems()) { index, item ->
                        BaseListItem(
                            listItem = ListContentViewModel.ListItem(text = legalItemText(listItem = item)),
                            onClick = { eventStream.notify(LegalEvent.ItemSelected(item = item)) },
                            // Every item but the last one is followed by a divider.
                            hasDivider = index < state.getLegalItems().size - 1
                        )
                    }
                }
            }
        )
    }
}

@Composable
internal fun legalItemText(listItem: LegalItemType): TextContent {
    // Builds one rich-text element for the item's title, styled as a medium-weight default label
    // and tinted with the item's own color token.
    return TextContent.RichText(
        richText = RichText(
            richTextElements = ImmutableList.of(
                RichTextElement.createText(
                    textElement = TextElement(
                        styledText = StyledText(
                            text = Res.stringCompose(id = listItem.getTitleRes()),
                            font = SemanticFont(
                                style = SemanticFontStyle.LABEL_DEFAULT,
                                weight = SemanticFontWeight.MEDIUM
                            ),
                            colorToken = listItem.getTextColor()
                        )
                    )
                )
            )
        )
    )
}
