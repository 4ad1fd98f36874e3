package parameteroverrides

import com.google.common.collect.ImmutableList
import io.reactivex.Observable

/**
 * Searches the parameters that can be overridden. Each query emitted by the given stream yields
 * the list of matching items.
 */
interface ParametersOverride {
    fun search(query: Observable<String>): Observable<ImmutableList<SearchResultItem>>
}
