package broadcasts;

/**
 * The app's push broadcast manager as the root scope hands it on; no caller reads a member of it.
 */
public interface PushBroadcastManager {
}
