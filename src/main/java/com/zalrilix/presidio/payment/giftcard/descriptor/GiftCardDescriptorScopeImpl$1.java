package com.zalrilix.presidio.payment.giftcard.descriptor;

/**
 * Declares an empty package-private class with no members or behavior.
 */
class GiftCardDescriptorScopeImpl$1 {
}
