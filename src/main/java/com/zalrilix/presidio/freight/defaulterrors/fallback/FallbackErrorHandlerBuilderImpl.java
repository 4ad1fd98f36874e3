package com.zalrilix.presidio.freight.defaulterrors.fallback;

import errorhandling.ViewGroupProvider;
import add.ErrorUnion;

/**
 * The Builder Impl of {@link FallbackErrorHandlerScope}
 */
public class FallbackErrorHandlerBuilderImpl {

    /**
     * Source of the view group provider. Nothing is read from it until a scope asks for the
     * provider.
     */
    private final ParentComponent parentComponent;

    public FallbackErrorHandlerBuilderImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * @return a new instance of {@link FallbackErrorHandlerScope}
     */
    public FallbackErrorHandlerScope build(final ErrorUnion errorUnion) {
        // Each call makes a new scope, so a router or interactor is never shared between two
        // builds.
        return new FallbackErrorHandlerScopeImpl(new FallbackErrorHandlerScopeImpl.ParentComponent() {
            @Override
            public ViewGroupProvider viewGroupProvider() {
                // Delegates on every request, so the parent is asked again each time rather than
                // its answer being captured at build time.
                return FallbackErrorHandlerBuilderImpl.this.viewGroupProvider();
            }
        });
    }

    ViewGroupProvider viewGroupProvider() {
        return parentComponent.viewGroupProvider();
    }

    /**
     * Scope level objects passed from the parent of
     * {@link FallbackErrorHandlerBuilderImpl}
     */
    public interface ParentComponent {

        ViewGroupProvider viewGroupProvider();
    }
}
