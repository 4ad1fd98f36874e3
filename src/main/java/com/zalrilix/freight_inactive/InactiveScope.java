/*
 * Declares the dependency scope for the inactive screen, which exposes its router and can also act
 * as the footer builder's dependency source. ModuleFactory supplies the view and footer builder
 * that an implementation creates.
 */
package com.zalrilix.freight_inactive;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilderImpl;

import com.zalrilix.presidio.freight.R;

/**
 * Extending the footer's dependencies lets this scope itself be passed to
 * SupportFooterBuilderImpl.
 */
public interface InactiveScope extends SupportFooterBuilderImpl.SupportFooterBuilderDependencies {
    InactiveRouter getRouter();

    abstract class ModuleFactory {
        /**
         * Inflates the inactive layout through an inflater cloned with the redesign theme, so that
         * theme applies to this view tree. attachToRoot is false, so the parent does not get the
         * view added here.
         */
        InactiveView createView(final ViewGroup parent) {
            return (InactiveView) LayoutInflater.from(parent.getContext()).cloneInContext(
                    new ContextThemeWrapper(parent.getContext(),
                            R.style.Theme_Freight_Redesign))
                    .inflate(R.layout.inactive, parent, false);
        }

        /**
         * The scope passed in becomes the footer's source of dependencies.
         */
        SupportFooterBuilder createSupportFooterBuilder(final InactiveScope parentScope) {
            return new SupportFooterBuilderImpl(parentScope);
        }
    }
}
