/*
 * Grid item that shows a facility's name, location, load-type badge, and dwell and lead times, and
 * reports taps on the address pin to a listener. Its data comes either from a FacilityBusinessCard
 * or from separate values, and both constructors only store fields. bindView subscribes to pin
 * clicks for the life of the view holder scope, then pushes every stored value into the view,
 * which decides what to show or hide. On a tap, the location lines are joined into one address
 * string and passed along with the coordinate.
 */
package com.zalrilix.freight_ui.facility_title_with_address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityBusinessCard;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import com.zalrilix.presidio.freight.R;
public class FacilityTitleWithAddressItem implements GridAdapter.GridItem<FacilityTitleWithAddressView> {

    private RichText dwellTime;
    private RichText leadTime;
    private IconClickListener iconClickListener;
    private Coordinate coordinate;
    private String businessName;
    private List<String> locationTextLines;
    private BadgeViewModel loadTypeAnnotation;

    public void bindItemView(View view, ViewHolderScope scope) {
        bindView((FacilityTitleWithAddressView) view, scope);
    }

    public View createItemView(ViewGroup viewGroup) {
        return createView(viewGroup);
    }

    /**
     * Unpacks the card's fields in the order the full constructor expects, so the card must be
     * non-null.
     */
    public FacilityTitleWithAddressItem(FacilityBusinessCard facilityBusinessCard, IconClickListener iconClickListener) {
        this(facilityBusinessCard.businessName(), facilityBusinessCard.locationTextLines(), 
                facilityBusinessCard.coordinate(), facilityBusinessCard.loadTypeAnnotation(),
                facilityBusinessCard.dwellTime(), facilityBusinessCard.leadTime(), iconClickListener);
    }

    public FacilityTitleWithAddressItem(String businessName, List<String> locationTextLines,
            Coordinate coordinate, BadgeViewModel loadTypeAnnotation,
            RichText dwellTime, RichText leadTime,
            IconClickListener iconClickListener) {
        this.businessName = businessName;
        this.coordinate = coordinate;
        this.iconClickListener = iconClickListener;
        this.locationTextLines = locationTextLines;
        this.loadTypeAnnotation = loadTypeAnnotation;
        this.dwellTime = dwellTime;
        this.leadTime = leadTime;
    }

    public FacilityTitleWithAddressView createView(ViewGroup viewGroup) {
        return (FacilityTitleWithAddressView) LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.facility_title_with_address,
                        viewGroup,
                        false
                );
    }

    public void bindView(FacilityTitleWithAddressView view, ViewHolderScope scope) {
        // Subscribed through AutoDispose on the holder scope, so the pin listener ends when the
        // holder is unbound.
        view.addressClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onAddressClicked);

        // Three of these setters hide their child when given null, and the title setter hides the
        // location when the list is empty. Calling all four on every bind therefore overwrites
        // whatever a reused view showed last.
        view.setTitleAndLocations(businessName, locationTextLines);
        view.setLoadTypeBadge(loadTypeAnnotation);
        view.setDwellTime(dwellTime);
        view.setLeadTime(leadTime);
    }

    private void onAddressClicked(Unit ignored) throws Exception {
        // Both iconClickListener and locationTextLines are dereferenced here, so a tap needs both
        // to be non-null.
        iconClickListener.onIconClicked(coordinate, joinLocationLines(locationTextLines));
    }

    /**
     * Joins with a bare comma and no space: ["12 Main St", "Springfield"] gives "12 Main
     * St,Springfield", and an empty list gives an empty string. Every line is used, whereas the
     * view displays only the first.
     */
    private String joinLocationLines(List<String> locationTextLines) {
        StringBuilder listStringBuilder = new StringBuilder();
        for (int i = 0; i < locationTextLines.size(); i++) {
            listStringBuilder.append(locationTextLines.get(i));
            if (i != locationTextLines.size() - 1) {
                listStringBuilder.append(",");
            }
        }
        return listStringBuilder.toString();
    }

    /**
     * Receives the facility coordinate and the joined address when the pin is tapped.
     */
    public interface IconClickListener {
        void onIconClicked(Coordinate coordinate, String address);
    }
}
