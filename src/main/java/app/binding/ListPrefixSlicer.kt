/*
 * Slices a list from index 0 to a given index, leaving bounds handling and the result kind to
 * BindingOperators.sublistResult.
 */
package app.binding

import bindingresult.BindingResult

internal object ListPrefixSlicer : Function2<List<*>, Int, BindingResult<*>> {
  override fun invoke(listData: List<*>, index: Int): BindingResult<*> {
    return sliceTo(listData, index)
  }

  private fun sliceTo(listData: List<*>, index: Int): BindingResult<*> {
    return BindingOperators.sublistResult(listData, 0, index)
  }
}
