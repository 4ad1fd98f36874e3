/*
 * Contract for registering, unregistering and replacing LookupTarget subclasses under string keys.
 */
package app.feedback.registry;

import lookup.LookupTarget;

public interface KeyedRegistry {

    public <F extends LookupTarget> void register(String key, Class<F> value);

    public <F extends LookupTarget> void unregister(String key, Class<F> value);

    public <F extends LookupTarget> void replace(String key, Class<F> value);
}
