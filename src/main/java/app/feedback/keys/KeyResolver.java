/*
 * Contract for turning a LookupTarget subtype's class object into a string key.
 */
package app.feedback.keys;

import lookup.LookupTarget;

public interface KeyResolver {
    public <F extends LookupTarget> String resolveKey(Class<F> clazz);
}
