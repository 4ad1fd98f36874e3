package stepview;

import screen.transition.ScreenTransition;

/**
 * The transition that shows the mobile step.
 */
public interface MobileStepNavigator {

    ScreenTransition getScreenTransition();
}
