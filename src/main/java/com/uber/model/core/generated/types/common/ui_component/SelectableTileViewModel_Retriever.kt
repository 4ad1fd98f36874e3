/*
 * Reads a property of a SelectableTileViewModel by its string name, letting generic code written
 * against Retrievable fetch fields without knowing the concrete type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SelectableTileViewModel_Retriever : Retrievable {
  override fun getValue(
    obj: Any,
    member: String,
  ): Any? {
    // The cast throws ClassCastException when obj is any other type.
    val selectableTileViewModel = obj as SelectableTileViewModel
    // Names must match exactly; an unrecognized member returns null, which a caller cannot tell
    // apart from a property whose value is null.
    when (member) {
      "leadingContentAlignment" -> return selectableTileViewModel.leadingContentAlignment()
      "tertiaryText" -> return selectableTileViewModel.tertiaryText()
      "secondaryText" -> return selectableTileViewModel.secondaryText()
      "primaryText" -> return selectableTileViewModel.primaryText()
      "leading" -> return selectableTileViewModel.leading()
      "isSelected" -> return selectableTileViewModel.isSelected()
      "trailing" -> return selectableTileViewModel.trailing()
      "bottomContentAlignment" -> return selectableTileViewModel.bottomContentAlignment()
      "isEnabled" -> return selectableTileViewModel.isEnabled()
      else -> return null
    }
  }
}
