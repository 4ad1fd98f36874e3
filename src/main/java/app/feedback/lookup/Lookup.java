/*
 * Abstract base that produces a LookupTarget of type F from an input of type D.
 */
package app.feedback.lookup;

import lookup.LookupTarget;

public abstract class Lookup<F extends LookupTarget, D> {
    public abstract F get(D foo);
}
