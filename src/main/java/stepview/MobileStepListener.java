package stepview;

/**
 * Hears that the mobile step is done.
 */
public interface MobileStepListener {

    void onCompleted();
}
