/*
 * A scope implementation for the e-money descriptor that holds its parent and an empty scope base.
 */
package com.zalrilix.presidio.payment.wallet.descriptor;

import sentinel.UninitializedSentinel;

public class EMoneyDescriptorScopeImpl implements EMoneyDescriptor.Scope {

    /**
     * Both slots start as the sentinel instance. They are volatile so that a write on one thread
     * is seen by other threads.
     */
    private volatile Object memoizedFirst;
    private volatile Object memoizedSecond;
    private final EMoneyDescriptor.Parent parent;
    private final EMoneyDescriptor.Scope.ScopeBase scopeBase;

    public EMoneyDescriptorScopeImpl(EMoneyDescriptor.Parent parent) {
        this.memoizedFirst = UninitializedSentinel.INSTANCE;
        this.memoizedSecond = UninitializedSentinel.INSTANCE;
        this.scopeBase = new ScopeBaseImpl();
        this.parent = parent;
    }

    private static class ScopeBaseImpl extends EMoneyDescriptor.Scope.ScopeBase {

    }
}
