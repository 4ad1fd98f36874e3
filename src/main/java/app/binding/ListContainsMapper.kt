/*
 * Tests list membership by equals and wraps the Boolean; listContainsValue zips it with a value
 * stream.
 */
package app.binding

import bindingresult.BindingResult

object ListContainsMapper : (List<Any?>, Any?) -> BindingResult<Boolean> {
    override fun invoke(listResult: List<Any?>, valueResult: Any?): BindingResult<Boolean> {
        return BindingResult.of(listResult.contains(valueResult))
    }
}
