/*
 * Maps each card type to a plugin switch keyed under the shared "freight_mobile" namespace. Every
 * method passes true as the third argument to PluginSwitch.create. The class holds no state, so
 * each call builds its switch anew and nothing is cached.
 */
package app.freight.card;

import app.plugin.factory.PluginSwitch;

public class CardSpecsImpl implements WaypointPluginSwitches {


    @Override
    public PluginSwitch contactSwitch() {
        return PluginSwitch.create("freight_mobile", "contact_card", true);
    }

    @Override
    public PluginSwitch addressSwitch() {
        return PluginSwitch.create("freight_mobile", "facility_business_card", true);
    }

    @Override
    public PluginSwitch reviewsSummarySwitch() {
        return PluginSwitch.create("freight_mobile", "facility_reviews_summary_card", true);
    }

    /**
     * The v2 reviews summary card has its own key, separate from facility_reviews_summary_card, so
     * the two switches can be set independently.
     */
    @Override
    public PluginSwitch reviewsSummaryV2Switch() {
        return PluginSwitch.create("freight_mobile", "facility_reviews_summary_card_v2", true);
    }


    @Override
    public PluginSwitch infoFieldsSwitch() {
        return PluginSwitch.create("freight_mobile", "info_fields_card", true);
    }

    @Override
    public PluginSwitch mapSwitch() {
        return PluginSwitch.create("freight_mobile", "map_card", true);
    }

    @Override
    public PluginSwitch notesSwitch() {
        return PluginSwitch.create("freight_mobile", "notes_card", true);
    }

    @Override
    public PluginSwitch appointmentSwitch() {
        return PluginSwitch.create("freight_mobile", "appointment_card", true);
    }
}
