/*
 * Supplies the messaging feed card switch, named by MESSAGING_FEED under FEATURE_KEY and created
 * with false as the third argument, unlike the freight feed switches.
 */
package freight.flags;

import app.plugin.factory.PluginSwitch;

public class DefaultMessagingFeedFlags implements MessagingFeedFlags {

    public static final String MESSAGING_FEED = "freight_display_messaging_feed_card";

    @Override
    public PluginSwitch messagingFeedCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, MESSAGING_FEED, false
        );
    }
}
