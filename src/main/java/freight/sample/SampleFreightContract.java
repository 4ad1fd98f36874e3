package freight.sample;

/**
 * What the recycler sample's rows report back to the screen.
 */
public interface SampleFreightContract {

    interface Listener {
        void showMessage(String message);
    }
}
