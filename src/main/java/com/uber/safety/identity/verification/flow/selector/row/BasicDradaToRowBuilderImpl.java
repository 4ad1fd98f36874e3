/*
 * Builds a row scope by wrapping the three build arguments in an anonymous Dependencies object and
 * passing it to a new BasicDradaToRowScopeImpl, so each build call yields a fresh scope.
 */
package com.uber.safety.identity.verification.flow.selector.row;

import identity.verification2.ViewListener;

import android.view.ViewGroup;

public class BasicDradaToRowBuilderImpl implements BasicDradaToRowBuilder {
    private final motif.b_2 parentComponent;

    @Override
    public BasicDradaToRowScope build(final ViewGroup viewGroup, final DradaToItem item, final ViewListener listener) {
        // The anonymous class captures the argument references, and the scope reads them through
        // these getters whenever it needs them.
        return new BasicDradaToRowScopeImpl(new BasicDradaToRowScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public DradaToItem getItem() {
                return item;
            }

            @Override
            public ViewListener getListener() {
                return listener;
            }
        });
    }

    public BasicDradaToRowBuilderImpl(final motif.b_2 parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The no-argument form supplies an empty anonymous parent component.
     */
    public BasicDradaToRowBuilderImpl() {
        this(new motif.b_2() {});
    }
}
