package stream;

/**
 * Transforms an input of the logged-out streams; the logged-out module's transformer answers null.
 */
public interface StreamTransformer {
    Object transform(Object input);
}
