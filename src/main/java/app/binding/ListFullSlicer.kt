/*
 * Slices a list from index 0 to its last index through BindingOperators.sublistResult, which
 * decides the result.
 */
package app.binding

import bindingresult.BindingResult

internal object ListFullSlicer : Function1<List<*>, BindingResult<*>> {
  override fun invoke(listData: List<*>): BindingResult<*> = sliceAll(listData)

  private fun sliceAll(listData: List<*>): BindingResult<*> {
    // For an empty list the end index passed is -1.
    return BindingOperators.sublistResult(listData, 0, listData.size - 1)
  }
}
