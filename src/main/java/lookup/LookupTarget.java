package lookup;

/**
 * Marks a class that a lookup key can name (see app.feedback.keys.KeyResolver, app.feedback.registry.KeyedRegistry).
 */
public interface LookupTarget {
}
