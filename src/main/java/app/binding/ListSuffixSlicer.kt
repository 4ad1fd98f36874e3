/*
 * Slices a list from a given index through its last index using BindingOperators.sublistResult;
 * for an empty list the end index passed is -1.
 */
package app.binding

import bindingresult.BindingResult

internal object ListSuffixSlicer : Function2<List<*>, Int, BindingResult<*>> {
  override fun invoke(listData: List<*>, index: Int): BindingResult<*> {
    return sliceFrom(listData, index)
  }

  private fun sliceFrom(listData: List<*>, index: Int): BindingResult<*> {
    return BindingOperators.sublistResult(listData, index, listData.size - 1)
  }
}
