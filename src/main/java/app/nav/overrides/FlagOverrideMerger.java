/*
 * Merges two ToggleState values through their isEnabled flag and drives the panel's setAnimated
 * with the result. onEmpty writes false to setAnimated.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

class FlagOverrideMerger extends PropertyMerger<ToggleState> {

    @Override
    protected ToggleState combine(@NonNull ToggleState first, @NonNull ToggleState second) {
        // The merged visibility is Observable.just(false), while the rank comes from second.
        ToggleState.ToggleStateBuilder result =
                ToggleState.builder(second.getRank(), Observable.just(false));

        Boolean enabled =
                firstNonNull(first.isEnabled(), second.isEnabled());

        // The setter is skipped on null, leaving the builder's own value in place.
        if (enabled != null) {
            result.setEnabled(enabled);
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull ToggleState flags) {
        PanelView PanelView = getListener();
        if (PanelView == null) {
            return;
        }
        PanelView.setAnimated(flags.isEnabled());
    }

    @Override
    protected void onEmpty() {
        // When no listener is attached, the reset is skipped just as publishing is.
        PanelView PanelView = getListener();
        if (PanelView == null) {
            return;
        }
        PanelView.setAnimated(false);
    }

}
