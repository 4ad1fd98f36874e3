package app.requestcontext;

/**
 * Implemented by types that can hand out their RequestContext2.
 */
public interface HasRequestContext {
    /**
     * @return the request context.
     */
    RequestContext2 getRequestContext();
}
