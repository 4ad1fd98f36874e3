package app.binding

import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.DataBindingElement
import io.reactivex.Observable

/**
 * Resolves a data binding element (a value the app provides, named by the server) into a stream of
 * results; ValueBindingResolver hands it the ELEMENT leaves of every binding tree.
 */
interface DataBindingValueResolver {
    fun <T> resolve(element: DataBindingElement): Observable<BindingResult<T>>
}
