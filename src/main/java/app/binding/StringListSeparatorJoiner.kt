package app.binding

import bindingresult.BindingResult

/** Joins a List<String> between elements with a single string separator */
internal object StringListSeparatorJoiner : Function2<List<String>, String, BindingResult<String>> {
  /**
   * An empty list gives an empty string; a single item comes back without a separator.
   */
  override fun invoke(sourceListData: List<String>, separatorData: String): BindingResult<String> =
    BindingResult.success(sourceListData.joinToString(separatorData))
}
