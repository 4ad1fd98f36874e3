/*
 * Renders the payout settings screen from a state value and turns each user action into an event
 * posted to the given stream. The back press, the retry button and the header, row and banner taps
 * each launch a coroutine in the screen's remembered scope to send one event. Banner impressions
 * come from a composition effect instead. SettingsCards picks a composable for each card type, and
 * Banner draws the actionable banners.
 */
package com.uber.payout_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.BaseTopBar
import app.illustration.ImageSource
import app.illustration.TextContent
import app.payout.ui.ProgressSpinnerUI
import app.theme.BaseTheme
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutSettingsCardUnionType
import com.uber.rib.core.compose.EventStream
import com.zalrilix.presidio.freight.R
import emptystate.renderEmptyState
import errorstate.ErrorStateIcon
import errorstate.ErrorStateModel
import button.baseButtonWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listcontent.ListContent
import listcontent.ListHeading
import renderer.ResolveText
import snackbar.MessageStore

/**
 * The payout settings screen: a top bar with back, then the settings cards (loading spinner or
 * retry state while they can't be shown), the child's sheet (payment confirmation) over them and
 * the newest message of [snackbarManager] in a snackbar.
 */
@Composable
internal fun PayoutSettingsV2UI(
    state: PayoutSettingsV2State,
    events: EventStream<PayoutSettingsEvent>,
    childContent: PayoutSettingsHolder,
    snackbarManager: MessageStore,
) {
    // Click handlers are not suspend functions, so sends are launched in this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val messages by snackbarManager.messages().collectAsState()
    // Keyed on the count, so the effect runs again only when the list grows or shrinks. A new run
    // cancels a snackbar still waiting inside showSnackbar and shows the newest message instead.
    // An empty list shows nothing.
    LaunchedEffect(messages.size) {
        messages.lastOrNull()?.let { snackbarHostState.showSnackbar(it) }
    }
    // The scaffold state wraps the remembered host, so the snackbar slot displays the messages
    // that the effect above shows.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = BaseTheme.colors.background,
        snackbarHost = { SnackbarHost(it) },
        scaffoldState = androidx.compose.material.rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            BaseTopBar(
                textContent = TextContent.Resource(R.string.payout_settings_title),
                imageSource = ImageSource.Resource(R.drawable.navigation_icon_back, stringResource(R.string.payout_speed_back_button_desc)),
                onBackClick = { scope.send(events, PayoutSettingsEvent.NavigationClick) },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            when (state.dataFetchState) {
                LoadState.LOADING -> ProgressSpinnerUI()
                // The retry button sends RefreshActionClick. This view stays until the state
                // changes to show the spinner or the list.
                LoadState.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    renderEmptyState(
                        ErrorStateModel(
                            icon = ErrorStateIcon.Error,
                            title = TextContent.Resource(R.string.payout_settings_error_title),
                            subtitle = TextContent.Resource(R.string.payout_settings_error_desc),
                            buttonSlot = {
                                baseButtonWithText(
                                    onClick = { scope.send(events, PayoutSettingsEvent.RefreshActionClick) },
                                    buttonText = stringResource(R.string.payout_speed_error_state_button_text),
                                )
                            },
                        )
                    )
                }
                else -> SettingsCards(state, events, scope)
            }
            // The child's content (the confirmation sheet) draws over the list while attached.
            childContent.composeState.content.value?.invoke()
        }
    }
}

/**
 * Draws one row for each list item, in order. A card whose type has no branch draws nothing, and
 * so does a card whose matching payload or view model is null.
 */
@Composable
private fun SettingsCards(state: PayoutSettingsV2State, events: EventStream<PayoutSettingsEvent>, scope: CoroutineScope) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(state.listItems) { item ->
            val card = item.card
            when (card.type) {
                // The heading is clickable only when the header carries an action, yet the event
                // it sends holds no action.
                PayoutSettingsCardUnionType.HEADER_CARD -> card.headerCard?.let { header ->
                    header.viewModel?.let { heading ->
                        val click = if (header.action != null) {
                            Modifier.clickable { scope.send(events, PayoutSettingsEvent.HeaderActionClick) }
                        } else {
                            Modifier
                        }
                        ListHeading(heading, click)
                    }
                }
                PayoutSettingsCardUnionType.DIVIDER_CARD -> Divider(color = BaseTheme.colors.divider)
                // A tap always sends PayoutListCardClick with the whole card. When the card also
                // has an action, it sends PayoutListActionClick too, so one tap can produce two
                // events.
                PayoutSettingsCardUnionType.PAYOUT_LIST_CONTENT_CARD -> card.payoutListContentCard?.let { listCard ->
                    listCard.listContentViewModel?.let { row ->
                        ListContent(row, onClick = {
                            scope.send(events, PayoutSettingsEvent.PayoutListCardClick(listCard))
                            listCard.action?.let { scope.send(events, PayoutSettingsEvent.PayoutListActionClick(it)) }
                        })
                    }
                }
                PayoutSettingsCardUnionType.ACTIONABLE_BANNER_CARD -> card.actionableBannerCard?.let { Banner(it, events, scope) }
                else -> Unit
            }
        }
    }
}

/**
 * The order of the modifiers keeps the outer 16 dp padding outside both the background and the
 * click area, while the inner 16 dp padding sits inside them.
 */
@Composable
private fun Banner(card: ActionableBannerCard, events: EventStream<PayoutSettingsEvent>, scope: CoroutineScope) {
    // Keyed on the card, so the impression is sent again when a different card arrives, or when
    // the row leaves the lazy list and comes back into composition. It sends directly because the
    // effect already runs in a coroutine.
    LaunchedEffect(card) { events.send(PayoutSettingsEvent.BannerCardImpression) }
    // A banner without a primary action is not clickable.
    val click = card.primaryAction?.let { action ->
        Modifier.clickable { scope.send(events, PayoutSettingsEvent.ActionableBannerClick(action)) }
    } ?: Modifier
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).background(BaseTheme.colors.backgroundSecondary).then(click).padding(16.dp)
    ) {
        card.banner.headline?.let { ResolveText(TextContent.Rich(it), BaseTheme.typography.labelDefault) }
        // The headline is optional, but the message is drawn every time.
        ResolveText(TextContent.Rich(card.banner.message), BaseTheme.typography.paragraphSmall)
    }
}

private fun CoroutineScope.send(events: EventStream<PayoutSettingsEvent>, event: PayoutSettingsEvent) {
    launch { events.send(event) }
}
