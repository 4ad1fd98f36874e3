/*
 * Holds one place from a search result: an optional id, full address, coordinate and category
 * list, each read through its accessor. toBuilder copies all four into a mutable Builder whose
 * setters return that same builder, so a changed copy is made as
 * toBuilder().fullAddress(x).build() while the original stays as it was. builder() and stub()
 * start with every field null.
 */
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

    open fun toBuilder(): Builder = Builder(id, fullAddress, coordinate, categories)

    open class Builder(
        private var id: String? = null,
        private var fullAddress: String? = null,
        private var coordinate: Coordinate? = null,
        private var categories: List<String>? = null
    ) {
        fun id(id: String?) = apply { this.id = id }

        fun fullAddress(fullAddress: String?) = apply { this.fullAddress = fullAddress }

        fun coordinate(coordinate: Coordinate?) = apply { this.coordinate = coordinate }

        fun categories(categories: List<String>?) = apply { this.categories = categories }

        // A field never set on the builder keeps the value passed to the Builder constructor.
        open fun build(): Geolocation = Geolocation(id, fullAddress, coordinate, categories)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Geolocation = Geolocation()
    }
}
