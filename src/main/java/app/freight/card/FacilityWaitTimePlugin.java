/*
 * Turns the appointment section of a waypoint detail card into grid rows. After a title, the info
 * field is shown one of two ways: as text with a Learn More chip plus a styled subtitle when an
 * education page exists, or as a single appointment info row otherwise. When the section also has
 * a wait time sub-card, it creates a child scope through the dependencies, wraps that scope's
 * router in a ScopedPluginWrapper and appends it after an indented divider. Chip taps go to the
 * education page listener from the dependencies.
 */
package app.freight.card;

import android.view.ViewGroup;

import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;

import com.zalrilix.presidio.freight.R;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScope;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.text_with_chip.TextWithChipViewFactory;
import com.zalrilix.freight_ui.text_views.StyledText;

import java.util.ArrayList;
import java.util.List;

import app.fields.AppointmentInfoFieldBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import com.uber.freightui.core.base.Padding;
import ui.grid.GridAdapter;

public class FacilityWaitTimePlugin implements PluginFactory<WaypointDetailsContext,
                List<GridAdapter.GridItem>> {

    /**
     * The field is typed as the narrower FacilityWaitTimeDependencies; the
     * WaypointPluginDependencies passed in extends it, so the assignment needs no cast.
     */
    private final FacilityWaitTimeDependencies dependencies;
    private final UUID scopeUuid;

    public FacilityWaitTimePlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        this.dependencies = dependencies;
        // The job UUID is read once here, and every scope created later receives this same value
        // as its first argument.
        this.scopeUuid = dependencies.getJobUuid();
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {
        WaypointDetailCard card = model.getWaypointDetailCard();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // All three conditions must hold: a section exists, its fields are of the info-text kind,
        // and the info text field is non-null. Otherwise the empty list is returned, even when a
        // wait time sub-card exists.
        if (card.appointmentCard() != null && card.appointmentCard()
                .fields()
                .isInfoTextField() && card.appointmentCard()
                .fields()
                .infoTextField() != null) {

            gridItems.add(new TitleCard2(card.appointmentCard().name()));

            if (card.appointmentCard().educationPage() != null) {
                // Held in a local that the chip listener lambda captures, so a tap opens the page
                // this card had when the rows were built.
                EducationPage educationPage = card.appointmentCard().educationPage();
                // The chip label is a fixed literal passed to the builder, not a string resource.
                TextWithChipViewFactory marksman =
                        new TextWithChipViewFactory.Builder(card.appointmentCard()
                                .fields()
                                .infoTextField()
                                .title())
                                .setChipText("Learn More")
                                .setListener(() -> openEducationPage(educationPage))
                                .build();

                StyledText titleText = new StyledText(card.appointmentCard()
                        .fields()
                        .infoTextField()
                        .subtitle(), R.style.Platform_TextStyle_ParagraphSmall);

                // The chip row comes before the subtitle row, so the title line reads first.
                gridItems.add(marksman);
                gridItems.add(titleText);
            } else {
                // Without an education page, the title and subtitle share one row and no chip is
                // shown.
                gridItems.add(new AppointmentInfoFieldBinder(card.appointmentCard()
                        .fields()
                        .infoTextField()
                        .title(), card.appointmentCard()
                        .fields()
                        .infoTextField()
                        .subtitle()));
            }

            if (card.appointmentCard().facilityWaitTimeSubCard() != null) {
                // A new scope is created on every call to createNewPlugin; Guava's
                // Optional.fromNullable turns a missing appointment into an absent value rather
                // than null.
                FacilityWaitTimeScope facilityWaitTimeScope =
                        dependencies.createScope(scopeUuid, model.getBusinessFacilityUUID(),
                                dependencies.getViewGroup(),
                                Optional.fromNullable(card.appointmentCard()
                                        .appointment()),
                                card.appointmentCard().facilityWaitTimeSubCard());

                // The wrapper pairs the new scope's router with the router listener from the
                // dependencies.
                ScopedPluginWrapper scopedTimePlugin = new ScopedPluginWrapper(facilityWaitTimeScope.getRouter(),
                        dependencies.getRouterListener());


                DividerItemBinder divider = new DividerItemBinder(DividerType.cell());
                // Only the first of the four padding values is 2X; the other three are 0X.
                divider.setPadding(Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X,
                        Padding.SPACING_0X, Padding.SPACING_0X));
                // The divider is added before the wait time wrapper, so it sits between the info
                // rows and that content.
                gridItems.add(divider);
                gridItems.add(scopedTimePlugin);
            }
        }
        return gridItems;
    }

    private void openEducationPage(EducationPage educationPage) {
        dependencies.getEducationPageListener().onEducationPageSelected(educationPage);
    }



    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isAppointmentCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .appointmentSwitch();
    }

    // TODO: make a unit test to ensure this tag is uniquely going to be assigned to only this
    // FeaturePluginFactory so that we aren't adding incorrect cards to the list.
    @Override
    public String getTag() {
        return "ecd62154-0ca0-4eb9-945a-bbea7aba21d2";
    }

    /**
     * Lists only what this plugin reads, and WaypointPluginDependencies extends it, so one
     * dependency object serves both.
     */
    public interface FacilityWaitTimeDependencies{
        /**
         * The first argument receives the job UUID held in scopeUuid, whatever its parameter name
         * says.
         */
        FacilityWaitTimeScope createScope(UUID facilityUuid, Optional<UUID> businessFacilityUuid,
                ViewGroup parentViewGroup, Optional<TimeRange> accessorialWaitTime,
                FacilityWaitTimeSubCard card);

        ViewGroup getViewGroup();
        ScopedPluginWrapper.RouterListener getRouterListener();
        EducationPageListener getEducationPageListener();
    }

    public interface EducationPageListener {
        void onEducationPageSelected(EducationPage educationPage);
    }
}
