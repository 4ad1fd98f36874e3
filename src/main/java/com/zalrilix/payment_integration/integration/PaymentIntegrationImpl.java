/*
 * Declares an empty integration type and a motif scope that creates it.
 */
package com.zalrilix.payment_integration.integration;

import motif.Creatable;

public final class PaymentIntegrationImpl {

    public interface Integration {
    }

    @motif.Scope
    public interface Scope extends Creatable<Integration> {

        public static abstract class Builder {
        }
    }
}
