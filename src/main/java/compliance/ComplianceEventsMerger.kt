/*
 * Merges the click streams of all given compliance items into one Observable of Unit.
 */
package compliance

import io.reactivex.Observable

class ComplianceEventsMerger() : ComplianceItemsSource {

    override fun observe(vararg complianceItems: ComplianceListItem): Observable<Unit> {
        return Observable.merge(complianceItems.map { it.observeClicks() })
    }
}
