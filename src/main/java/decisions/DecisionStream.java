package decisions;

import io.reactivex.Observable;

/**
 * Interface providing functionality to publish and reset booking decisions made by the user.
 */
public interface DecisionStream {
    /**
     * Clears the current decision.
     */
    void reset();

    /**
     * Publish new Decision.
     */
    void publish(Decision decision);

    /**
     * Stream with user provided decisions.
     */
    Observable<Decision> decisions();
}
