/*
 * Declares the messaging feed card switch and a create() that returns a new
 * DefaultMessagingFeedFlags through its factory.
 */
package freight.flags;

import app.plugin.factory.PluginSwitch;

public interface MessagingFeedFlags {

    static MessagingFeedFlags create() {
        return MessagingFeedFlagsFactory.create();
    }

    // Matches config key 'freight_mobile'
    String FEATURE_KEY = "freight_mobile";

    PluginSwitch messagingFeedCardFlag();
}
