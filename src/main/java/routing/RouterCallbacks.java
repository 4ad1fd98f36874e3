package routing;

import android.view.View;

import errors.AuthError;
import theme.BackgroundColor;

/**
 * What the onboarding asks of the screen that hosts it, besides the sign-in results: it reports
 * sign-in errors and lets the host paint the onboarding's content view.
 */
public interface RouterCallbacks {

    void onAuthError(int apiError, AuthError error);

    default void applyBackground(View contentView, BackgroundColor color) {
        contentView.setBackgroundColor(color.getColor());
    }
}
