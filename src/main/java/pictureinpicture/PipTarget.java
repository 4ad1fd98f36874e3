/*
 * Receives PiP start and stop calls; supplies default PiP params unless overridden.
 */
package pictureinpicture;

public interface PipTarget {

    default PipParams defaultParams() {
        return PipParams.defaultBuilder().build();
    }

    void onStart();

    void onStop();
}
