package app.listing

/** The listing a search tab shows: loads or dedicated lanes. */
enum class ListingType {
    LOADS,
    LANES
}
