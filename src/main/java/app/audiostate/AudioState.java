/*
 * Abstract audio state whose one required property is whether it is active.
 */
package app.audiostate;

public abstract class AudioState {
    public abstract boolean isActive();
}
