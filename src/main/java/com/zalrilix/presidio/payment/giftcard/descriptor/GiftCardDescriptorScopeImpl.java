/*
 * Implements the descriptor scope by keeping the parent passed at construction, two volatile slots
 * that start as the uninitialized sentinel, and one instance of a private empty builder.
 */
package com.zalrilix.presidio.payment.giftcard.descriptor;

public class GiftCardDescriptorScopeImpl implements GiftCardDescriptor.Scope {

    private final GiftCardDescriptor.Parent2 parent;

    private volatile Object lazyInstanceC = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object lazyInstanceD = sentinel.UninitializedSentinel.INSTANCE;

    private final GiftCardDescriptor.Scope.Builder builder = new Builder();

    public GiftCardDescriptorScopeImpl(GiftCardDescriptor.Parent2 parent) {
        this.parent = parent;
    }

    private static class Builder extends GiftCardDescriptor.Scope.Builder {

    }

}
