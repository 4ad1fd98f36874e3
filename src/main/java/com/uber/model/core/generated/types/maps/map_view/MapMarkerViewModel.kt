/*
 * Holds a marker's drawing choice as five nullable fields returned unchanged by plain accessors,
 * all null by default. As a data class, its equals, hashCode, toString and copy cover all five
 * constructor fields, private ones included, so two values match only when the kind and every view
 * model match.
 */
package com.uber.model.core.generated.types.maps.map_view

/**
 * How a map marker is drawn: one of the marker kinds, named by [type]. Gson fills it reflectively.
 */
data class MapMarkerViewModel(
    private val fixedMapMarkerViewModel: FixedMapMarkerViewModel? = null,
    private val floatingMapMarkerViewModel: FloatingMapMarkerViewModel? = null,
    private val calloutMapMarkerViewModel: CalloutMapMarkerViewModel? = null,
    private val labeledFixedMapMarkerViewModel: LabeledFixedMapMarkerViewModel? = null,
    private val type: MapMarkerViewModelUnionType? = null
) {
    fun fixedMapMarkerViewModel(): FixedMapMarkerViewModel? = fixedMapMarkerViewModel
    fun floatingMapMarkerViewModel(): FloatingMapMarkerViewModel? = floatingMapMarkerViewModel
    fun calloutMapMarkerViewModel(): CalloutMapMarkerViewModel? = calloutMapMarkerViewModel
    fun labeledFixedMapMarkerViewModel(): LabeledFixedMapMarkerViewModel? = labeledFixedMapMarkerViewModel
    fun type(): MapMarkerViewModelUnionType? = type
}
