package app.tabs

import app.listing.ListingType
import app.listing.ListingTypeSetter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Holds the selected listing tab in a BehaviorRelay that starts at LOADS, so a new subscriber gets
 * the current tab at once. hide() exposes the relay only as an Observable.
 */
class TabSelectionRepository : ListingTypeSetter {

    private val tabRelay = BehaviorRelay.createDefault<ListingType>(ListingType.LOADS)

    override fun setListingType(tab: ListingType) {
        tabRelay.accept(tab)
    }

    override fun getListingTypeStream(): Observable<ListingType> {
        return tabRelay.hide()
    }

}
