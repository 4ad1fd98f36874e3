/*
 * Merges two TripleFlagOverride values and applies the merged flags to the panel. compact is
 * always merged with firstNonNull, offering first's value ahead of second's. muted and highlighted
 * are merged only when the matching NavigationParameters value is on; otherwise the result keeps
 * the builder default of true. onEmpty sets all three flags to true.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import com.zalrilix.android.nav.NavigationParameters;

import io.reactivex.Observable;

class TripleFlagOverrideMerger extends PropertyMerger<TripleFlagOverride> {

    /**
     * Its cached parameter values are read on each combine call, not once at construction.
     */
    private final NavigationParameters navigationParameters;

    TripleFlagOverrideMerger(NavigationParameters navigationParameters) {
        this.navigationParameters = navigationParameters;
    }

    @Override
    protected TripleFlagOverride combine(@NonNull TripleFlagOverride first, @NonNull TripleFlagOverride second) {
        TripleFlagOverride.Builder result =
                TripleFlagOverride.builder(second.getRank(), Observable.just(true));

        // This value feeds setFlag, which the builder passes on as compact.
        Boolean expanded =
                firstNonNull(first.getCompact(), second.getCompact());

        if (expanded != null) {
            result.setFlag(expanded);
        }
        // The second and third flags are only merged when their parameters are enabled
        if (navigationParameters.mutedOverrideParameter().getCachedValue()) {
            // With the parameter off, both inputs' muted values are ignored: first muted false and
            // second muted null still yield muted true from the builder default.
            Boolean muted =
                    firstNonNull(first.getMuted(), second.getMuted());
            if (muted != null) {
                result.setMuted(muted);
            }
        }

        // highlighted is gated the same way by its own parameter, independently of the muted one.
        if (navigationParameters.highlightedOverrideParameter().getCachedValue()) {
            Boolean highlighted =
                    firstNonNull(first.getHighlighted(), second.getHighlighted());
            if (highlighted != null) {
                result.setHighlighted(highlighted);
            }
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull TripleFlagOverride flags) {
        PanelView panelView = getListener();
        if (panelView == null) {
            return;
        }

        // Each flag is applied only when non-null; otherwise the panel keeps its current value.
        if (flags.getCompact() != null) {
            panelView.setCompact(flags.getCompact());
        }
        if (flags.getMuted() != null) {
            panelView.setMuted(flags.getMuted());
        }

        if (flags.getHighlighted() != null) {
            panelView.setHighlighted(flags.getHighlighted());
        }
    }

    @Override
    protected void onEmpty() {
        PanelView panelView = getListener();
        if (panelView == null) {
            return;
        }

        // The reset writes true to all three flags, matching the builder defaults for muted and
        // highlighted.
        panelView.setCompact(true);
        panelView.setMuted(true);
        panelView.setHighlighted(true);
    }
}
