/*
 * Slices a list between caller-given start and end indices by delegating to
 * BindingOperators.sublistResult, which checks the bounds and builds the result.
 */
package app.binding

import bindingresult.BindingResult

internal object ListSliceResolver :
    Function3<List<*>, Int, Int, BindingResult<*>> {
  override fun invoke(listData: List<*>, start: Int, end: Int): BindingResult<*> {
    return sliceList(listData, start, end)
  }

  private fun sliceList(listData: List<*>, start: Int, end: Int): BindingResult<*> {
    return BindingOperators.sublistResult(listData, start, end)
  }
}
