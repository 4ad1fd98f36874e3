/*
 * Merges two ToggleOverride values through their dark flag and applies the result to the panel's
 * setDark. onEmpty sets dark to true.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import app.util.nullsafe.NullChecks;

import io.reactivex.Observable;

class ShowOverrideMerger extends PropertyMerger<ToggleOverride> {

    @Override
    protected ToggleOverride combine(@NonNull ToggleOverride first, @NonNull ToggleOverride second) {
        // The rank comes from second; the visibility is fixed to Observable.just(true).
        ToggleOverride.Builder result =
                ToggleOverride.builder(second.getRank(), Observable.just(true));

        // first's dark value is offered to firstNonNull ahead of second's, and the result passes
        // through castToNonNull2 before reaching setDark.
        result.setDark(NullChecks.castToNonNull2(firstNonNull(first.getDark(), second.getDark())));

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull ToggleOverride flags) {
        PanelView panelView = getListener();
        if (panelView == null) {
            return;
        }

        // A null dark leaves the panel's current setting unchanged.
        if (flags.getDark() != null) {
            panelView.setDark(flags.getDark());
        }
    }

    @Override
    protected void onEmpty() {
        PanelView panelView = getListener();
        if (panelView == null) {
            return;
        }

        // The reset writes true, not false.
        panelView.setDark(true);
    }

}
