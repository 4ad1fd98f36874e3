/*
 * Declares a motif scope that exposes a DedicatedIxteRenRouter and an empty Builder.
 */
package com.uber.dedicatedlanecard;

import motif.Scope;

@Scope
public interface DedicatedIxteRenScope {
    DedicatedIxteRenRouter getRouter();

    abstract static class Builder {

    }
}
