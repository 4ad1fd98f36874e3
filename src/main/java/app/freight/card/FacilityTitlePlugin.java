/*
 * Builds the facility title row for a waypoint detail card from its business section. A tap on the
 * address is routed through openAddress to the FacilityAddressListener, which is fetched from the
 * dependencies at construction. The row reports both a coordinate and an address string, and
 * openAddress passes them on unchanged.
 */
package app.freight.card;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.facility_title_with_address.FacilityTitleWithAddressItem;

import java.util.ArrayList;
import java.util.List;

import ui.grid.GridAdapter;

public class FacilityTitlePlugin implements PluginFactory<WaypointDetailsContext,
        List<GridAdapter.GridItem>> {
    private final FacilityAddressListener listener;

    public FacilityTitlePlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        this.listener = dependencies.getFacilityAddressListener();
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {

        WaypointDetailCard card = model.getWaypointDetailCard();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // A card with no business section yields an empty list.
        if (card.facilityBusinessCard() != null) {
            // The whole business section is handed to the row, which calls back with a coordinate
            // and an address string.
            FacilityTitleWithAddressItem titleCard =
                    new FacilityTitleWithAddressItem(card.facilityBusinessCard(), (coordinate, address ) -> openAddress(coordinate, address));
            gridItems.add(titleCard);
        }

        return gridItems;
    }

    private void openAddress(Coordinate coordinate, String address) {
        listener.onAddressSelected(coordinate, address);
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isFacilityBusinessCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .addressSwitch();
    }

    // TODO: make a unit test to ensure this tag is uniquely going to be assigned to only this
    // FeaturePluginFactory so that we aren't adding incorrect cards to the list.
    @Override
    public String getTag() {
        return "f2d48a89-80af-4af4-aad0-2dad612705da";
    }

    /**
     * Receives the coordinate and the address string from the title row; the address arrives in
     * the parameter named facilityName.
     */
    public interface FacilityAddressListener {
        void onAddressSelected(Coordinate coordinate, String facilityName);
    }
}
