/*
 * Static factory that returns a new EventChannelImpl on every create call.
 */
package app.events3;

public final class ChannelFactory {
    public static final EventChannel create(){
        return new EventChannelImpl();
    }
}
