/*
 * Receiver for freight load-feed choices. It has one setter for the sort type and one for each of
 * five filters: commodity, drop, facility, job equipment and job type. Each call passes one value
 * of a generated presentation model type, and the implementation decides how to apply it.
 */
package app.freight;

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter;

public interface FreightFilterListener {
    void setSortType(BookingLoadFeedSortType sortType);

    void setCommodityFilter(CommodityFilter commodityFilter);

    void setDropFilter(DropFilter dropFilter);

    void setFacilityFilter(FacilityFilter facilityFilter);

    void setJobEquipmentFilter(JobEquipmentFilter jobEquipmentFilter);

    void setJobTypeFilter(JobTypeFilter jobTypeFilter);
}
