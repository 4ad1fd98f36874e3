/*
 * Declares the empty parent and scope contracts for this descriptor's scope.
 */
package com.zalrilix.presidio.payment.wallet.descriptor;

public class UberCashDescriptor {

    interface Parent {
    }

    interface Scope extends motif.Creatable<UberCashDescriptor.Parent> {
        abstract class ScopeBase {

        }
    }
}
