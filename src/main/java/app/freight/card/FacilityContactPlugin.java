/*
 * Turns the contact section of a waypoint detail card into grid rows. It emits a title row built
 * from the header, then a contact row that shows the phone number. Tapping that row passes the
 * number through dialPhone to the ContactPhoneListener taken from the shared dependencies.
 * isApplicable and pluginSwitch decide whether the owning creator uses this plugin, and
 * createNewPlugin builds the rows from the model.
 */
package app.freight.card;

import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.common.communications.PhoneNumber;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.facility_contact.FacilityContactBinder;

import java.util.ArrayList;
import java.util.List;

import ui.grid.GridAdapter;

public class FacilityContactPlugin implements PluginFactory<WaypointDetailsContext,
        List<GridAdapter.GridItem>> {
    private final ContactPhoneListener listener;

    public FacilityContactPlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        // The listener is fetched once, at construction, so rows built later all report taps to
        // this same listener instance.
        this.listener = dependencies.getContactPhoneListener();
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {

        WaypointDetailCard card = model.getWaypointDetailCard();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // When the card carries no contact section, the empty list is returned and nothing is
        // added for it.
        if (card.contactCard() != null) {
            TitleCard2 titleCard = new TitleCard2(card.contactCard().header());
            PhoneNumber phoneNumber = card.contactCard().phoneNumber();
            // A null number is replaced by an empty string, so the binder always receives text,
            // and the method reference routes a tap back through dialPhone.
            FacilityContactBinder contactBinder = new FacilityContactBinder(card.contactCard()
                    .title(), phoneNumber.number() != null ? phoneNumber.number() : "",
                    this::dialPhone);
            // The title is added before the contact row, which fixes their order in the returned
            // list.
            gridItems.add(titleCard);
            gridItems.add(contactBinder);
        }
        return gridItems;
    }

    private void dialPhone(String number) {
        listener.onPhoneSelected(number);
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isContactCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .contactSwitch();
    }

    // TODO: make a unit test to ensure this tag is uniquely going to be assigned to only this
    // FeaturePluginFactory so that we aren't adding incorrect cards to the list.
    @Override
    public String getTag() {
        return "e25398b2-f3ad-4cf6-8052-91d7bd8eb23f";
    }

    public interface ContactPhoneListener {
        void onPhoneSelected(String phoneNumber);
    }

}
