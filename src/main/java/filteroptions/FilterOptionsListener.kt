/*
 * Receives what the user picks in the filter carousel, one call per pill: a sort order, a date, or
 * one of five filters (equipment, job type, facility, commodity, drop). Each call carries only the
 * new choice, so the receiver has to merge it into the rest of its search state.
 */
package filteroptions

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import org.threeten.bp.LocalDate

/** Receives the choices made in the filter carousel's pills. */
interface FilterOptionsListener {
    fun onSortTypeSelected(sortType: BookingLoadFeedSortType)
    fun setJobEquipmentFilter(equipmentFilter: JobEquipmentFilter)
    fun setJobTypeFilter(jobsFilter: JobTypeFilter)
    /**
     * The date is a threeten-backport LocalDate, a calendar day with no time of day or zone.
     */
    fun onSelectedDateChanged(selectedDate: LocalDate)
    fun setFacilityFilter(facilityFilter: FacilityFilter)
    fun setCommodityFilter(commodityFilter: CommodityFilter)
    fun setDropFilter(dropFilter: DropFilter)
}
