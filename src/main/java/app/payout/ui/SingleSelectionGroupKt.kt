package app.payout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.al_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import bq.RememberSaveableKt
import bt.Alignment
import bt.Modifier

import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCard
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelRadioTrailingContentData
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContent
import com.uber.model.core.generated.types.common.ui_component.RichText

import cy.Dp

import listcontent.ListContentKt

import text.TextKt

import uimodel.TextModel

/**
 * Draws one radio row per card in a column. The selection lives in saveable state seeded from
 * selectedId. Bit 16 of changedFlags means modifier was omitted.
 */
fun SingleSelectionGroupUI(
    selectedId: String?,
    listItems: bnw.c_2<out PayoutListContentCard>,
    onSingleSelectionGroupItemClicked: (String?) -> Unit,
    onDetailedTextClicked: (String?) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    var composer: Composer = composer.b(-1864837700)
    var actualModifier: Modifier? = modifier
    if (changedFlags and 16 != 0) {
        actualModifier = Modifier.b
    }
    if (ComposerKt.a()) {
        ComposerKt.a(-1864837700, changed, -1, "com.example.payout_speed_options.ui.SingleSelectionGroupUI (SingleSelectionGroupUI.kt:29)")
    }
    val inputs = arrayOfNulls<Any>(0)
    composer.a(833126059)
    // The initial value is rebuilt whenever selectedId changes
    val invalid = ((changed and 14) xor 6) > 4 && composer.b(selectedId) || (changed and 6) == 4
    var initializer: Any? = composer.r()
    // The cached initializer is reused unless selectedId is invalid or the slot is still empty on
    // first composition.
    if (invalid || initializer === Composer.a.a()) {
        initializer = { SnapshotStateKt.a(selectedId, null, 2, null) }
        composer.a(initializer)
    }
    @Suppress("UNCHECKED_CAST")
    val init = initializer as () -> MutableState<String?>
    composer.g()
    // The inputs array is empty, so a later change to selectedId does not reset the saved value.
    // Only the single-card branch below and row clicks overwrite it.
    val selectedState: MutableState<String?> = RememberSaveableKt.a(inputs, null, null, init, composer, 8, 6)
    // With exactly one card, the selection is forced during composition: the caller's selectedId
    // when given, otherwise the card's policy ID if its radio arrives checked. That ID is also
    // reported to the click callback, and this repeats on every recomposition while selectedId
    // stays null. With zero or several cards, no default is chosen.
    if (listItems.size == 1) {
        if (selectedId == null) {
            if (listItems[0].listContentViewModel()?.trailingContent()?.radioContent()?.isChecked() == true) {
                setSelected(selectedState, listItems[0].action()?.payoutSpeedOptionChangeAction()?.paymentPolicyID())
                onSingleSelectionGroupItemClicked.invoke(getSelected(selectedState))
            } else {
                // selectedId is null here, so this clears the selection.
                setSelected(selectedState, selectedId)
            }
        } else {
            setSelected(selectedState, selectedId)
        }
    }
    val columnModifier = bb.a_2.a(actualModifier)
    composer.a(-483455358)
    ComposerKt.a(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
    val measurePolicy = ColumnKt.a(Arrangement.a.c(), Alignment.a.k(), composer, 0)
    composer.a(-1323940314)
    ComposerKt.a(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    val currentCompositeKeyHash = ComposablesKt.b(composer, 0)
    val currentCompositionLocalMap = composer.s()
    val factory = ComposeUiNode.a_5.a()
    val content = LayoutKt.a(columnModifier)
    if (composer.a() !is Applier<*>) {
        ComposablesKt.a()
    }
    composer.n()
    if (composer.b()) {
        composer.a(factory)
    } else {
        composer.o()
    }
    val updater = Updater.c(composer)
    Updater.a(updater, measurePolicy, ComposeUiNode.a_5.d())
    Updater.a(updater, currentCompositionLocalMap, ComposeUiNode.a_5.c())
    val setCompositeKeyHash = ComposeUiNode.a_5.e()
    if (updater.b() || updater.r() != currentCompositeKeyHash) {
        updater.a(currentCompositeKeyHash as Any)
        updater.a(currentCompositeKeyHash as Any, setCompositeKeyHash)
    }
    content.a(SkippableUpdater.d(SkippableUpdater.c(composer)), composer, 0)
    composer.a(2058660585)
    ComposerKt.a(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
    val columnScope = ColumnScopeInstance.a as ColumnScope
    composer.a(833126506)
    listItems.forEachIndexed { _, listItem ->
        val selected: Boolean = getSelected(selectedState) == listItem.action()?.payoutSpeedOptionChangeAction()?.paymentPolicyID()
        val curListViewModel = listItem.listContentViewModel()
        composer.a(-1559977481)
        // Cards without a list view model are skipped entirely, including their detail text.
        if (curListViewModel != null) {
            // The incoming isChecked is replaced by a radio that reflects only the local
            // selection.
            val updatedListViewModel = curListViewModel.copy(
                trailingContent = ListContentViewModelTrailingContent.Companion.createRadioContent(
                    ListContentViewModelRadioTrailingContentData(selected)
                )
            )
            // A click stores this row's policy ID first, then reports the stored value.
            ListContentKt.ListContent(updatedListViewModel, null, null, null, null, null, {
                setSelected(selectedState, listItem.action()?.payoutSpeedOptionChangeAction()?.paymentPolicyID())
                onSingleSelectionGroupItemClicked.invoke(getSelected(selectedState))
            }, null, null, composer, 0, 446)
            composer.a(1268243274)
            if (listItem.selectedDetailText() != null) {
                // Detail text appears only under the row that is currently checked.
                if (updatedListViewModel.trailingContent()?.radioContent()?.isChecked() == true) {
                    val detailedText = listItem.selectedDetailText()
                    if (detailedText != null) {
                        // Shifting by 6 moves onDetailedTextClicked's change bits (mask 7168) into
                        // the second-parameter slot (mask 112). The value 4 marks the modifier as
                        // defaulted.
                        DisplayDetailContent(detailedText, onDetailedTextClicked, null, composer, changed shr 6 and 112, 4)
                    }
                }
            }
            composer.g()
        }
        composer.g()
    }
    composer.g()
    ComposerKt.a(composer)
    composer.g()
    composer.p()
    composer.g()
    composer.g()
    if (ComposerKt.a()) {
        ComposerKt.b()
    }
    val endRestartGroup = composer.k()
    if (endRestartGroup != null) {
        val restartModifier = actualModifier
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            SingleSelectionGroupUI(selectedId, listItems, onSingleSelectionGroupItemClicked, onDetailedTextClicked, restartModifier, restartComposer, RecomposeScopeImplKt.a(changed or 1), changedFlags)
        }
    }
}

private fun getSelected(state: MutableState<String?>): String? {
    return (state as State<*>).b() as String?
}

private fun setSelected(state: MutableState<String?>, value: String?) {
    state.a(value)
}

private fun DisplayDetailContent(
    detailText: RichText,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    var dirty = changed
    var composer: Composer = composer.b(-2043999556)
    if (changedFlags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 14 == 0) {
        dirty = (if (composer.b(detailText)) 4 else 2) or changed
    }
    if (changedFlags and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or if (composer.c(onLinkClicked)) 32 else 16
    }
    val modifierDefault = changedFlags and 4
    var actualModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 384
    } else if (changed and 896 == 0) {
        dirty = dirty or if (composer.b(modifier)) 256 else 128
    }
    // 731 masks the change bits of all three parameters. 146 = 2 + 16 + 128 means none of them
    // changed.
    if (dirty and 731 == 146 && composer.c()) {
        composer.m()
    } else {
        if (modifierDefault != 0) {
            actualModifier = Modifier.b
        }
        if (ComposerKt.a()) {
            ComposerKt.a(-2043999556, dirty, -1, "com.example.payout_speed_options.ui.DisplayDetailContent (SingleSelectionGroupUI.kt:75)")
        }
        // The text is padded by 2 * 8 = 16 dp, and its links go to onLinkClicked.
        TextKt.Text(TextModel.Rich(detailText, onLinkClicked), al_2.a(actualModifier, Dp.d(2.0f * 8)), null, 0L, null, null, 0, 0, null, composer, TextModel.Rich.stable, 508)
        if (ComposerKt.a()) {
            ComposerKt.b()
        }
    }
    val endRestartGroup = composer.k()
    if (endRestartGroup != null) {
        val restartModifier = actualModifier
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            DisplayDetailContent(detailText, onLinkClicked, restartModifier, restartComposer, RecomposeScopeImplKt.a(changed or 1), changedFlags)
        }
    }
}
