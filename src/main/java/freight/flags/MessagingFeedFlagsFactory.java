/*
 * Returns a new DefaultMessagingFeedFlags on each call, with no caching.
 */
package freight.flags;

public class MessagingFeedFlagsFactory {
    public static MessagingFeedFlags create() {
        return new DefaultMessagingFeedFlags();
    }
}
