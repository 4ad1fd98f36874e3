/*
 * Merges two GuidanceOverride values field by field via firstNonNull, offering first's value ahead
 * of second's. On publish it writes the panel state, elevation and container to the panel view.
 * The rank comes from second and the visibility is fixed to Observable.just(true).
 */
package app.nav.overrides;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalrilix.navigation.guidance.GuidancePanelState;

import io.reactivex.Observable;

class GuidanceOverrideMerger extends PropertyMerger<GuidanceOverride> {

    @Override
    protected GuidanceOverride combine(@NonNull GuidanceOverride first,
                                       @NonNull GuidanceOverride second) {
        GuidanceOverride.Builder result =
                GuidanceOverride.builder(second.getRank(), Observable.just(true));

        GuidancePanelState panelState = firstNonNull(first.getPanelState(), second.getPanelState());
        // getElevated returns a primitive, which is autoboxed here so it can be handled as a
        // Boolean.
        Boolean elevated = firstNonNull(first.getElevated(), second.getElevated());
        ViewGroup container = firstNonNull(first.getContainer(), second.getContainer());

        // When a value is null, its setter is skipped and the builder default applies: EXPANDED,
        // elevated true, or no container.
        if (elevated != null) {
            result.setElevated(elevated);
        }

        if (panelState != null) {
            result.setPanelState(panelState);
        }

        if (container != null) {
            result.setContainer(container);
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull GuidanceOverride flags) {
        final PanelView panelView = getListener();
        if (panelView == null) {
            return;
        }

        // All three values are written on every publish, and a null container is passed through.
        panelView.setPanelState(flags.getPanelState());
        panelView.setElevated(flags.getElevated());
        panelView.setContainer(flags.getContainer());
    }

}
