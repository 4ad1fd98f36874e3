/*
 * Contract exposing only a name and whether it is enabled.
 */
package app.requestcontext;

public interface ContextInfo {
    String name();

    boolean enabled();
}
