package steprouting;

/**
 * Hears the mobile step's back navigation.
 */
public interface MobileStepRouterListener {

    void onBack();
}
