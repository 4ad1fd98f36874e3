/*
 * Pairs each notification category's key with the channel id it uses; DefaultChannelProvider
 * registers its channels under these ids.
 */
package notification.setup;

public enum NotificationChannelType {
    LOAD_INFO("load_info", "load_infp_channel"),
    MESSAGE("message", "generic_message_channel");

    private final String key;
    private final String channelId;

    NotificationChannelType(String key, String channelId) {
        this.key = key;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getKey() {
        return key;
    }
}
