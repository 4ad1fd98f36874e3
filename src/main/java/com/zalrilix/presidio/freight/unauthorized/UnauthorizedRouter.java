package com.zalrilix.presidio.freight.unauthorized;

import com.uber.rib.core.ViewRouter;

/**
 * Both superclass constructor arguments are passed as null.
 */
public class UnauthorizedRouter extends ViewRouter<UnauthorizedView, Object> {
    protected UnauthorizedRouter() {
        super(null, null);
    }
}
