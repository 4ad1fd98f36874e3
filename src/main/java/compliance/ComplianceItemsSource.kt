package compliance

import io.reactivex.Observable

/**
 * Merges the clicks of the compliance list's items into one stream.
 */
interface ComplianceItemsSource {
    fun observe(vararg complianceItems: ComplianceListItem): Observable<Unit>
}
