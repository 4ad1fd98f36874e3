/*
 * Declares a scope that is creatable from an empty parent interface, together with an empty scope
 * builder.
 */
package com.zalrilix.presidio.payment.giftcard.descriptor;

import motif.Creatable;

public class GiftCardDescriptor {

    interface Scope extends Creatable<Parent2> {

        abstract class Builder {
        }
    }

    interface Parent2 {
    }

}
