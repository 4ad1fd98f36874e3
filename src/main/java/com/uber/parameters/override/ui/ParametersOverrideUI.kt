/*
 * Renders the parameter override screen from a ParametersOverrideState and reports user actions as
 * SearchEvents on the given event stream. The top bar has a back action and a search field whose
 * edits are sent as QueryChanged. The body lists state.items, and tapping a row hides the keyboard
 * and sends ItemClicked with the search result at the same index. The screen keeps no state of its
 * own, so the query text it shows is whatever the caller passes in with the next state.
 */
package com.uber.parameters.override.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledIcon
import com.uber.rib.core.compose.EventStream
import dividers.Divider
import parameterscommon.ParametersOverrideItem
import parameterscommon.ParametersTopBar
import com.zalrilix.presidio.freight.R
import app.input.BaseTextField
import textfieldcontent.TextFieldContent
import app.theme.BaseTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ParametersOverrideUI(
  state: ParametersOverrideState,
  eventStream: EventStream<SearchEvent>,
) {
  // This is nullable because a keyboard controller may not be available, and the safe call below
  // then skips hiding it.
  val keyboardController = LocalSoftwareKeyboardController.current
  Scaffold(
    backgroundColor = BaseTheme.colors.backgroundPrimary,
    topBar = {
      ParametersTopBar(
        title = R.string.parameters_title,
        onBack = { eventStream.notify(SearchEvent.BackPressed) },
        content = {
          ParametersSearchBar(text = state.searchQuery.toString()) { value ->
            eventStream.notify(SearchEvent.QueryChanged(value))
          }
        }
      )
    },
    content = {
      LazyColumn(
        content = {
          itemsIndexed(state.items) { index, item ->
            Column(
              modifier = Modifier.clickable {
                keyboardController?.hide()
                // The row's index in items is used to look up searchResultItems, so both lists
                // must have the same length and the same order; a shorter searchResultItems throws
                // when its missing row is tapped.
                eventStream.notify(SearchEvent.ItemClicked(state.searchResultItems[index]))
              }
            ) {
              ParametersOverrideItem(item = item, alignment = Alignment.CenterEnd)
              // No divider after the last item
              if (index < state.items.lastIndex) {
                // With 3 items lastIndex is 2, so dividers follow rows 0 and 1.
                Divider(modifier = Modifier.padding(top = 8.dp))
              }
            }
          }
        }
      )
    }
  )
}

@Composable
private fun ParametersSearchBar(
  text: String,
  onValueChange: (CharSequence) -> Unit,
) {
  // Words capitalization and the Search IME action change only the soft keyboard. The padding adds
  // 16dp at the bottom first, then 16dp on each side.
  BaseTextField(
    value = text,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).padding(horizontal = 16.dp),
    leadingContent = TextFieldContent.Illustration(
      PlatformIllustration.createIcon(StyledIcon(PlatformIcon.SEARCH))
    ),
    keyboardOptions = KeyboardOptions.Default.copy(
      capitalization = KeyboardCapitalization.Words,
      imeAction = ImeAction.Search,
    ),
  )
}
