package com.uber.model.core.generated.ms.search.generated

/**
 * A place found by a location search; Gson fills it reflectively and skips the server's other
 * keys.
 */
open class Geolocation(
    private val id: String? = null,
    private val fullAddress: String? = null,
    private val coordinate: Coordinate? = null,
    private val categories: List<String>? = null
) {
    open fun id(): String? = id

    open fun fullAddress(): String? = fullAddress

    open fun coordinate(): Coordinate? = coordinate

    open fun categories(): List<String>? = categories

    open class Builder {
        open fun build(): Geolocation = Geolocation()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Geolocation = Geolocation()
    }
}
