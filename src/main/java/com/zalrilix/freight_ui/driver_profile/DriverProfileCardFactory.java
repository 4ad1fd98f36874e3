/*
 * Grid item that reads four fields from a DriverProfile in its constructor. On each bind, it
 * chooses an availability label string and a colour attribute, then hands everything to
 * DriverProfileCardView.bind.
 */
package com.zalrilix.freight_ui.driver_profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.DriverProfile;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;

import com.zalrilix.presidio.freight.R;
public class DriverProfileCardFactory implements GridAdapter.GridItem<DriverProfileCardView> {

    /**
     * Read once in the constructor; every later bindView reuses these same values.
     */
    private String driverInitial;
    private DriverAvailabilityType availability;
    private String currentLocation;
    private String upcomingJobsText;

    public DriverProfileCardFactory(DriverProfile profile) {
        this.driverInitial = profile.driverInitial();
        this.availability = profile.driverAvailabilityType();
        this.currentLocation = profile.currentLocation();
        this.upcomingJobsText = profile.numOfUpcomingJobsText();
    }

    @Override
    public DriverProfileCardView createView(ViewGroup parent) {
        return (DriverProfileCardView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.driver_profile_card,
                parent,
                false
        );
    }

    @Override
    public void bindView(DriverProfileCardView view, ViewHolderScope scope) {
        // The colour value is a theme attribute id rather than a colour. The view resolves it
        // against the current theme.
        int availabilityStringRes;
        int availabilityColorRes;

        // EMPTY splits on location: a null or empty location shows offline, otherwise it shows
        // empty. LOADED shows loaded, and every other type falls back to unknown. For example,
        // EMPTY with currentLocation "" picks driver_offline and driverOffline.
        switch (availability) {
            case EMPTY:
                if (TextUtils.isEmpty(currentLocation)) {
                    availabilityStringRes = R.string.driver_offline;
                    availabilityColorRes = R.attr.driverOffline;
                } else {
                    availabilityStringRes = R.string.driver_empty;
                    availabilityColorRes = R.attr.driverEmpty;
                }
                break;
            case LOADED:
                availabilityStringRes = R.string.driver_loaded;
                availabilityColorRes = R.attr.driverLoaded;
                break;
            default:
                availabilityStringRes = R.string.driver_unknown;
                availabilityColorRes = R.attr.driverUnknown;
                break;
        }

        view.bind(driverInitial,
                availabilityStringRes,
                availabilityColorRes,
                currentLocation,
                upcomingJobsText);
    }
}
