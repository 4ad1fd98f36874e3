package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import errorhandling.ViewGroupProvider;

/**
 * The Builder Impl of {@link DefaultInternalErrorHandlerScope}
 */
public class DefaultInternalErrorHandlerBuilderImpl {

    /**
     * Source of the view group provider. Nothing is read from it until a scope asks for the
     * provider.
     */
    private final ParentComponent parentComponent;

    public DefaultInternalErrorHandlerBuilderImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * @return a new instance of {@link DefaultInternalErrorHandlerScope}
     */
    public DefaultInternalErrorHandlerScope build() {
        // Each call makes a new scope, so a router or interactor is never shared between two
        // builds.
        return new DefaultInternalErrorHandlerScopeImpl(new DefaultInternalErrorHandlerScopeImpl.ParentComponent() {
            @Override
            public ViewGroupProvider viewGroupProvider() {
                // Delegates on every request, so the parent is asked again each time rather than
                // its answer being captured at build time.
                return DefaultInternalErrorHandlerBuilderImpl.this.viewGroupProvider();
            }
        });
    }

    ViewGroupProvider viewGroupProvider() {
        return parentComponent.viewGroupProvider();
    }

    /**
     * Scope level objects passed from the parent of
     * {@link DefaultInternalErrorHandlerBuilderImpl}
     */
    public interface ParentComponent {

        ViewGroupProvider viewGroupProvider();
    }
}
