/*
 * Declares the empty parent and scope contracts for the e-money descriptor scope.
 */
package com.zalrilix.presidio.payment.wallet.descriptor;

class EMoneyDescriptor {


    interface Parent {

    }

    interface Scope extends motif.Creatable<EMoneyDescriptor.Parent> {
        abstract class ScopeBase {

        }
    }
}
