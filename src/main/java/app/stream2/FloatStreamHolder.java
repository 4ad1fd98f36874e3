/*
 * Holds a Flowable of floats and exposes it through a getter.
 */
package app.stream2;

import io.reactivex.Flowable;

public class FloatStreamHolder {
    private Flowable<Float> stream;

    public Flowable<Float> getStream() {
        return stream;
    }
}
