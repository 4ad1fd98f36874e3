package sharing;

/**
 * Told when a share (of a job, an offer or a product) starts and when it has finished, so the
 * screen can show and hide its share progress.
 */
public interface ShareListener {
    void onShareStarted();

    void onShareFinished();
}
