/*
 * Abstract plugin base that hands RamenPlugin a null message spec.
 */
package app.plugin.ramen;

import realtime.ClientProtocol;

public abstract class BaseRamenPlugin<T extends ClientProtocol, U> extends RamenPlugin<T, U> {

    protected BaseRamenPlugin() {
        super(null);
    }
}
