/*
 * Renders payout cards as a single-choice radio column, keyed by each card's paymentPolicyID. A
 * saveable state holds the chosen id, and each row's trailing content is replaced with a radio
 * whose checked flag comes from comparing that state to the row's id. Clicking a row stores its id
 * and reports it to the caller. With exactly one card, the state is re-synced from selectedId on
 * every composition. If selectedId is null and that card arrives already checked, the card's id is
 * stored and reported instead. Detail text appears only under the checked row.
 */
package app.payout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCard
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelRadioTrailingContentData
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContent
import com.uber.model.core.generated.types.common.ui_component.RichText

import app.illustration.TextContent
import app.theme.BaseTheme
import kotlinx.collections.immutable.ImmutableList
import listcontent.ListContent
import renderer.ResolveText

/**
 * Draws one radio row per card in a column. The selection lives in saveable state seeded from
 * selectedId.
 */
@Composable
fun SingleSelectionGroupUI(
    selectedId: String?,
    listItems: ImmutableList<PayoutListContentCard>,
    onSingleSelectionGroupItemClicked: (String?) -> Unit,
    onDetailedTextClicked: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The saveable has no inputs, so a later change to selectedId does not reset the saved value.
    // Only the single-card branch below and row clicks overwrite it.
    val selectedState: MutableState<String?> = rememberSaveable { mutableStateOf(selectedId) }
    if (listItems.size == 1) {
        if (selectedId == null) {
            // The incoming checked flag is read only here; every row's radio is rebuilt below from
            // the stored selection instead.
            if (listItems[0].listContentViewModel?.trailingContent?.radioContent?.isChecked == true) {
                setSelected(selectedState, listItems[0].action?.payoutSpeedOptionChangeAction?.paymentPolicyID)
                onSingleSelectionGroupItemClicked.invoke(getSelected(selectedState))
            } else {
                setSelected(selectedState, selectedId)
            }
        } else {
            setSelected(selectedState, selectedId)
        }
    }
    Column(modifier = modifier.selectableGroup()) {
        // Each row's selected flag compares the stored id to the card's id, so a null stored value
        // also matches any card whose id is null.
        listItems.forEach { listItem ->
            val selected: Boolean = getSelected(selectedState) == listItem.action?.payoutSpeedOptionChangeAction?.paymentPolicyID
            val curListViewModel = listItem.listContentViewModel
            // Cards without a view model produce neither a row nor detail text.
            if (curListViewModel != null) {
                val updatedListViewModel = curListViewModel.copy(
                    trailingContent = ListContentViewModelTrailingContent.createRadioContent(
                        ListContentViewModelRadioTrailingContentData(selected)
                    )
                )
                ListContent(updatedListViewModel, onClick = {
                    setSelected(selectedState, listItem.action?.payoutSpeedOptionChangeAction?.paymentPolicyID)
                    onSingleSelectionGroupItemClicked.invoke(getSelected(selectedState))
                })
                val detailedText = listItem.selectedDetailText
                // The rebuilt radio's isChecked is the selected flag computed above, not the
                // card's original value.
                if (detailedText != null && updatedListViewModel.trailingContent?.radioContent?.isChecked == true) {
                    DisplayDetailContent(detailedText, onDetailedTextClicked)
                }
            }
        }
    }
}

private fun getSelected(state: MutableState<String?>): String? {
    return state.value
}

private fun setSelected(state: MutableState<String?>, value: String?) {
    state.value = value
}

@Composable
private fun DisplayDetailContent(
    detailText: RichText,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is 16dp on all sides, and link clicks pass straight through to
    // onDetailedTextClicked.
    ResolveText(TextContent.Rich(detailText, onLinkClicked), BaseTheme.typography.paragraphSmall, modifier.padding((2 * 8).dp))
}
