package app.listing

/** A listing type stream that the search tabs also set. */
interface ListingTypeSetter : ListingTypeProvider {
    fun setListingType(tab: ListingType)
}
