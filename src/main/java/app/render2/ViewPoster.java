package app.render2;

import android.view.View;

/**
 * Binds one action to one view; each post() call queues it again.
 */
public class ViewPoster {
    private final View view;
    private final Runnable action;

    public ViewPoster(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    public void post() {
        // Runs the action on the next animation frame.
        view.postOnAnimation(action);
    }
}
