/*
 * Draws the payout speed screen in Compose from a PayoutSpeedsState and turns each user
 * interaction into a PayoutSpeedsAction sent on an EventStream. PayoutSpeedsUI builds a scaffold
 * with a toolbar, an optional bottom CTA and a body chosen by the load state. On success it passes
 * the cards to ListContent, which routes each card by its union type to a heading, a
 * single-selection radio group or a tappable list row. Every callback launches a coroutine on a
 * scope remembered in composition to send its action, so a pending send is cancelled once that
 * composable leaves composition.
 */
package com.uber.payout_speed_options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.uber.model.core.generated.freight.ufc.presentation.HeaderCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutSpeedCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutSpeedCardUnionType
import com.uber.rib.core.compose.EventStream

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

import app.appbar.BaseTopBar
import app.illustration.ImageSource
import app.illustration.TextContent
import listcontent.ListContent as renderListContentViewModel
import listcontent.ListHeading as renderListHeading
import app.payout.ui.ProgressSpinnerUI
import app.payout.ui.SingleSelectionGroupUI
import app.payout.ui.SnackBarUI
import app.payout.ui.CtaButtonUi.render
import app.payout.ui.ErrorStateUi.renderErrorState
import app.theme.BaseTheme
import com.zalrilix.presidio.freight.R

@Composable
fun PayoutSpeedsUI(
    state: PayoutSpeedsState,
    eventStream: EventStream<PayoutSpeedsAction>,
) {
    // This one scope serves the CTA click, the error retry and the snackbar, so all three are tied
    // to this screen's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // This scroll state is passed only to the CTA renderer; the body's LazyColumn keeps its own
    // scroll state.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = BaseTheme.colors.background,
        topBar = {
            Toolbar(eventStream)
        },
        bottomBar = {
            state.ctaButtonViewModel.ctaViewModal?.let {
                // The bottom bar stays empty while ctaViewModal is null; the enabled and progress
                // flags come straight from the state.
                render(
                    it,
                    state.ctaButtonViewModel.isEnable,
                    state.ctaButtonViewModel.isProgressEnable,
                    scrollState,
                    onCtaClick = {
                        coroutineScope.launch {
                            eventStream.send(
                                PayoutSpeedsAction.CtaButtonClick,
                            )
                        }
                    },
                )
            }
        },
        content = { paddingValue: PaddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only one body is drawn at a time, picked by the load state; any other
                    // LoadState value draws nothing under the toolbar.
                    when (state.dataFetchState) {
                        LoadState.LOADING -> {
                            ProgressSpinnerUI()
                        }

                        LoadState.ERROR -> {
                            // Retrying only sends RefreshActionClick; the state must move back to
                            // LOADING or SUCCESS for the body to change.
                            renderErrorState(
                                onButtonClick = {
                                    coroutineScope.launch {
                                        eventStream.send(
                                            PayoutSpeedsAction.RefreshActionClick,
                                        )
                                    }
                                },
                            )
                        }

                        LoadState.SUCCESS -> {
                            // The selected payment policy id goes down with the cards and becomes
                            // the selected id of each radio group.
                            ListContent(
                                state.listItemViewModel.cards,
                                eventStream,
                                state.listItemViewModel.selectedPaymentPolicyID,
                            )
                        }

                        else -> Unit
                    }
                }
                // The snackbar is declared after the Column inside the Box, so it is drawn on top
                // of the body rather than below it.
                state.snackbarViewModel?.let { SnackBarUI(it, coroutineScope) }
            }
        },
    )
}

@Composable
private fun Toolbar(eventStream: EventStream<PayoutSpeedsAction>) {
    // The toolbar remembers its own scope, so its back-click send is not tied to the scaffold's
    // scope.
    val coroutineScope = rememberCoroutineScope()

    BaseTopBar(
        textContent = TextContent.Resource(R.string.payout_speed_title),
        imageSource = ImageSource.Resource(
            R.drawable.navigation_icon_back,
            stringResource(R.string.payout_speed_back_button_desc),
        ),
        onBackClick = {
            coroutineScope.launch {
                eventStream.send(PayoutSpeedsAction.NavigationClick)
            }
        },
    )
}

@Composable
private fun ListContent(
    cards: ImmutableList<PayoutSpeedCard>,
    eventStream: EventStream<PayoutSpeedsAction>,
    groupUuid: String?,
) = LazyColumn(
    modifier = Modifier.fillMaxWidth(),
) {
    // The index is ignored and no key is given, so rows are identified by their position in the
    // card list.
    itemsIndexed(
        cards,
    ) { _, cardItem ->
        when (cardItem.type) {
            PayoutSpeedCardUnionType.PAYOUT_LIST_CONTENT_CARD -> {
                // A list-content card whose payload is null is skipped silently.
                val card = cardItem.payoutListContentCard
                if (card != null) {
                    // Cards with radio trailing content are shown as a single-selection group.
                    if (true == card.listContentViewModel?.trailingContent?.isRadioContent) {
                        // Each radio card is wrapped in its own one-item group, and every group
                        // gets the same selected id. Which row shows as selected is therefore
                        // decided only by that id, not by the card's position.
                        RadioGroupCardView(groupUuid, persistentListOf(card), eventStream)
                    } else {
                        PayoutListContentCardView(card, eventStream)
                    }
                }
            }

            PayoutSpeedCardUnionType.HEADER_CARD -> {
                // A header card with a null payload is skipped, the same as a list-content card.
                cardItem.headerCard?.let { HeaderCardView(it) }
            }

            else -> Unit
        }
    }
}

@Composable
private fun RadioGroupCardView(
    groupUuid: String?,
    config: PersistentList<PayoutListContentCard>,
    eventStream: EventStream<PayoutSpeedsAction>,
) {
    val coroutineScope = rememberCoroutineScope()

    SingleSelectionGroupUI(
        selectedId = groupUuid,
        listItems = config,
        onSingleSelectionGroupItemClicked = {
            coroutineScope.launch {
                // The value given by the selection group is sent as is in SpeedSelected; the
                // screen does not change its own selection until new state arrives.
                eventStream.send(PayoutSpeedsAction.SpeedSelected(it))
            }
        },
        onDetailedTextClicked = {
            coroutineScope.launch {
                // Taps on a row's detail text are reported separately from selection, as UrlClick.
                eventStream.send(PayoutSpeedsAction.UrlClick(it))
            }
        },
    )
}

@Composable
private fun HeaderCardView(card: HeaderCard) {
    // If the heading has no view model, the card takes up no space in the list.
    card.viewModel?.let {
        renderListHeading(viewModel = it)
    }
}

@Composable
private fun PayoutListContentCardView(
    card: PayoutListContentCard,
    eventStream: EventStream<PayoutSpeedsAction>,
) {
    val coroutineScope = rememberCoroutineScope()

    card.listContentViewModel?.let {
        renderListContentViewModel(
            viewModel = it,
            onClick = action@{
                // When the card has no action, the row is still drawn, but tapping it sends
                // nothing.
                val action = card.action ?: return@action
                coroutineScope.launch {
                    eventStream.send(PayoutSpeedsAction.ContentCardClick(action))
                }
            },
        )
    }
}
