/*
 * Merges two FlagStyle states and sets the PanelView's loading state from the merged flag.
 */
package app.nav.overrides;

import app.util.nullsafe.NullChecks;

import io.reactivex.Observable;

class FlagStyleApplier extends PropertyMerger<FlagStyle> {
    @Override
    protected FlagStyle combine(FlagStyle left,
                                    FlagStyle right) {

        // Rank comes from the right state, and visibility is fixed to true for the merged result.
        FlagStyle.FlagStyleBuilder
                builder = FlagStyle.builder(right.getRank(), Observable.just(true));

        builder.setFlag(NullChecks.castToNonNull2(firstNonNull(left.getFlag(), right.getFlag())));

        return builder.build();
    }

    @Override
    protected void onPublish(FlagStyle state) {
        PanelView panelView = getListener();

        if (panelView == null)
            return;

        panelView.setLoading(state.getFlag());
    }

    /**
     * Has the same effect as publishing a state whose flag is true, so with no state the panel is
     * shown as loading.
     */
    @Override
    protected void onEmpty() {
        PanelView panelView = getListener();

        if (panelView == null)
            return;

        panelView.setLoading(true);
    }
}
