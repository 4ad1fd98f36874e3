package trackingevents;

import com.uber.reporter.MessageQueue3;

/**
 * The launch event the connectivity plug-in tracks, made against the reporter's message queue.
 */
public final class LaunchAction {

    private final MessageQueue3 reporter;

    public LaunchAction(MessageQueue3 reporter) {
        this.reporter = reporter;
    }

    @Override
    public String toString() {
        return "LaunchAction{reporter=" + reporter + "}";
    }
}
