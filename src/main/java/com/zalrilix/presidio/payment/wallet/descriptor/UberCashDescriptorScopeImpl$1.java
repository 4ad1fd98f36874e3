/*
 * An empty package-private class with no members or behaviour.
 */
package com.zalrilix.presidio.payment.wallet.descriptor;

class UberCashDescriptorScopeImpl$1 {
}
