package app.listing

import io.reactivex.Observable

/** Streams the listing type of the selected search tab. */
interface ListingTypeProvider {
    fun getListingTypeStream(): Observable<ListingType>
}
