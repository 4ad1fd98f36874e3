/*
 * Shows a full-screen list of legal items under a collapsing header and reports the user's actions
 * through an event stream. FreightLegalUI takes the title resource and item list from the state
 * and draws one list row per item. A back tap sends NavigateBack, and a row tap sends ItemSelected
 * carrying that item. legalItemText builds each row's text from the item's title string, a
 * medium-weight label font and the item's own text color.
 */
package com.uber.legal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.appbar.BaseCollapsingHeader
import app.illustration.TextContent
import app.text.TextModel
import app.listitem.BaseListItem
import app.theme.BaseTheme
import app.ui.model.ListContentViewModel
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.uber.rib.core.compose.EventStream
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier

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
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = BaseTheme.colors.background
    ) {
        // The header's back button only sends NavigateBack; nothing is changed here, so handling
        // that event is up to whoever listens to the stream.
        BaseCollapsingHeader(
            title = TextModel.Resource(resId = state.titleStringRes),
            showBack = true,
            onBack = { eventStream.notify(LegalEvent.NavigateBack) },
            content = {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The index is only used to decide about the divider: with three items,
                    // indices 0 and 1 get one (0 < 2, 1 < 2) and index 2 does not. An empty list
                    // shows no rows.
                    itemsIndexed(state.legalItems) { index, item ->
                        BaseListItem(
                            listItem = ListContentViewModel.ListItem(text = legalItemText(listItem = item)),
                            onClick = { eventStream.notify(LegalEvent.ItemSelected(item = item)) },
                            // Every item but the last one is followed by a divider.
                            hasDivider = index < state.legalItems.size - 1
                        )
                    }
                }
            }
        )
    }
}

/**
 * This must be a composable because stringResource can only be read during composition.
 */
@Composable
internal fun legalItemText(listItem: LegalItemType): TextContent {
    // The text is a single element, so the whole title uses one font and color.
    return TextContent.Rich(
        richText = RichText(
            richTextElements = ImmutableList.of(
                RichTextElement.createText(
                    text = TextElement(
                        text = StyledText(
                            text = stringResource(id = listItem.titleRes),
                            font = SemanticFont(
                                style = SemanticFontStyle.LABEL_DEFAULT,
                                weight = SemanticFontWeight.MEDIUM
                            ),
                            color = listItem.textColor
                        )
                    )
                )
            )
        )
    )
}
