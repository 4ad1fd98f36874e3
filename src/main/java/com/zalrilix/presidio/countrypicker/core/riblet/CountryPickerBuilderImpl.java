/*
 * Builds a country picker scope for a given parent view group. The scope's dependencies forward to
 * this builder, so the countries and listener are read from the builder's dependencies each time
 * they are asked for, not captured at build time.
 */
package com.zalrilix.presidio.countrypicker.core.riblet;

import android.view.ViewGroup;

import com.zalrilix.presidio.countrypicker.core.model.Country;

import collections.FrozenSet;

public class CountryPickerBuilderImpl implements CountryPickerBuilder {

    private final Dependencies dependencies;

    public CountryPickerBuilderImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CountryPickerScope build(final ViewGroup viewGroup) {
        // Each call creates a new scope. Scopes from one builder differ only in their view group.
        return new CountryPickerScopeImpl(
                new CountryPickerScopeImpl.Dependencies() {

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public FrozenSet<Country> getCountries() {
                        return CountryPickerBuilderImpl.this.getCountries();
                    }

                    @Override
                    public CountryPickerInteractor.Listener getInteractorListener() {
                        return CountryPickerBuilderImpl.this.getInteractorListener();
                    }
                }
        );
    }

    FrozenSet<Country> getCountries() {
       return dependencies.countryImmutableSet();
    }

    CountryPickerInteractor.Listener getInteractorListener() {
        return dependencies.countryPickerInteractorListener();
    }

    public interface Dependencies {

        FrozenSet<Country> countryImmutableSet();

        CountryPickerInteractor.Listener countryPickerInteractorListener();
    }

}
