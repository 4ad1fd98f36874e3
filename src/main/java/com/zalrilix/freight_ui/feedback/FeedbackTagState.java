/*
 * Mutable pair of flags for one feedback tag: whether it is selected and whether it can be used.
 * The no-argument constructor starts a tag unselected and enabled, and the toggles flip each flag
 * in place, so every holder of the same instance sees the change.
 */
package com.zalrilix.freight_ui.feedback;

public class FeedbackTagState {

    private boolean enabled;
    private boolean selected;

    public FeedbackTagState() {
        // Arguments are in (selected, enabled) order, so this gives unselected and enabled.
        this(false, true);
    }

    public FeedbackTagState(boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;

    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void toggleEnabled() {
        this.enabled = !this.enabled;
    }

    public void toggleSelected() {
        this.selected = !this.selected;
    }
}
