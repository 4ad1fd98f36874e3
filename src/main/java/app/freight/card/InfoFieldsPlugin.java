/*
 * Builds the info fields section of a waypoint detail card. When the section offers a lumper
 * request, it also appends a button whose tap passes the currency code and validation to the
 * LumperActionListener. A single field becomes one custom binder, and any other field count goes
 * through InfoFieldsCardHelper.buildBinders. The listener, analytics tracker, job UUID and
 * facility UUID are read from the dependencies at construction; the two UUIDs go into an analytics
 * event logged whenever the button is added.
 */
package app.freight.card;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobAndFacilityUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.button.ButtonItem2;
import app.fields.InfoFieldBinder;
import app.fields.InfoFieldsCardHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.grid.GridAdapter;

public class InfoFieldsPlugin implements PluginFactory<WaypointDetailsContext, List<GridAdapter.GridItem>> {
    private final LumperActionListener listener;
    private final AnalyticsTracker analytics;
    private final UUID jobUuid;
    private final UUID facilityUuid;

    /**
     * The constructor is package-private, so only code in this package, such as
     * WaypointPluginFactory, can create the plugin.
     */
    InfoFieldsPlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        this.listener = dependencies.getInfoFieldsListener();
        this.analytics = dependencies.getAnalytics();
        this.jobUuid = dependencies.getJobUuid();
        this.facilityUuid = dependencies.getFacilityUuid();
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {
        WaypointDetailCard waypointCard = model.getWaypointDetailCard();
        if (waypointCard.infoFieldsCard() != null) {
            // A single field becomes one binder spanning one column. A single field without info
            // text yields no binder.
            List<GridAdapter.GridItem> gridItems;
            // Only a list of exactly one field takes this branch; a list of zero fields, or of two
            // or more, goes to the helper.
            if (waypointCard.infoFieldsCard().fields().size() == 1) {
                InfoField infoField = waypointCard.infoFieldsCard().fields().get(0);
                gridItems = new ArrayList<>();
                // A field of another kind leaves the list empty, though a lumper button may still
                // be appended below.
                if (infoField.infoTextField() != null) {
                    gridItems.add(new InfoFieldBinder(
                            infoField.infoTextField().title(), infoField.infoTextField().subtitle()) {
                        @Override
                        public int getSpanCount() {
                            // A lone field takes a single span
                            return 1;
                        }
                    });
                }
            } else {
                // The returned list is appended to below when a lumper action exists, so
                // buildBinders has to return a mutable list.
                gridItems =
                        InfoFieldsCardHelper.buildBinders(waypointCard.infoFieldsCard());
            }
            // Both the action and its lumper request must be non-null for the button and the
            // analytics event to appear.
            if (waypointCard.infoFieldsCard().infoFieldAction() != null &&
                    waypointCard.infoFieldsCard().infoFieldAction().requestLumperAction() != null) {
                String lumperText = waypointCard.infoFieldsCard().infoFieldAction()
                        .requestLumperAction().requestLumperButtonText();
                CurrencyCode currencyCode = waypointCard.infoFieldsCard().infoFieldAction()
                        .requestLumperAction().currencyCode();
                LumperValidation lumperValidation = waypointCard.infoFieldsCard().infoFieldAction()
                        .requestLumperAction().validation();
                // Currency code and validation were read before this point and are captured by the
                // lambda, so a tap sends the values the card had at build time.
                gridItems.add(
                        new ButtonItem2(
                                lumperText,
                                () -> submitLumper(currencyCode, lumperValidation)
                        )
                );
                // The event is logged on every build that adds the button, not when it is tapped.
                analytics.trackCustom("e2f3a90c-46e2", JobAndFacilityUUIDMetadata.builder()
                        .facilityUUID(facilityUuid.get())
                        .jobUUID(jobUuid.get())
                        .build());
            }
            return gridItems;
        }

        // The list from Collections.emptyList is immutable, which is acceptable because nothing is
        // appended on this path.
        return Collections.emptyList();
    }

    private void submitLumper(CurrencyCode currencyCode, LumperValidation lumperValidation) {
        listener.onLumperAction(currencyCode, lumperValidation);
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard().isInfoFieldsCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get().infoFieldsSwitch();
    }

    @Override
    public String getTag() {
        return "0e6878db-7404-4c3e-8428-5a9b9fe8156a";
    }

    /**
     * Receives the currency code and the lumper validation from the card's request lumper action
     * when the button is tapped.
     */
    public interface LumperActionListener {
        void onLumperAction(CurrencyCode currencyCode, LumperValidation lumperValidation);
    }
}
