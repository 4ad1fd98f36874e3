package rxutil;

import io.reactivex.ObservableTransformer;

/** Transformers shared by the app's long-lived streams. */
public final class StreamTransformers {

    private StreamTransformers() {}

    /**
     * One upstream subscription for all subscribers, the latest value replayed to late ones;
     * the upstream is disposed when the last subscriber leaves.
     */
    public static <T> ObservableTransformer<T, T> defaults() {
        return upstream -> upstream.replay(1).refCount();
    }
}
