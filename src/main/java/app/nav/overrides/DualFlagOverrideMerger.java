/*
 * Merges two DualFlagOverride values, resolving each flag through firstNonNull with first's value
 * ahead of second's. It publishes only the flags that end up non-null.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import app.util.nullsafe.NullChecks;

import io.reactivex.Observable;

class DualFlagOverrideMerger extends PropertyMerger<DualFlagOverride> {

    @Override
    protected DualFlagOverride combine(@NonNull DualFlagOverride first,
                                       @NonNull DualFlagOverride second) {
        // The rank comes from second; the visibility is fixed to Observable.just(true).
        DualFlagOverride.Builder result =
                DualFlagOverride.builder(second.getRank(), Observable.just(true));

        // The expanded result passes through castToNonNull2; collapsed is set exactly as
        // firstNonNull returns it, null included.
        result.setExpanded(NullChecks.castToNonNull2(firstNonNull(first.getExpanded(), second.getExpanded())));
        result.setCollapsed(firstNonNull(first.getCollapsed(), second.getCollapsed()));

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull DualFlagOverride flags) {
        if (getListener() == null) {
            return;
        }

        // A null flag skips its setter, leaving the panel's current expanded or collapsed state as
        // it was.
        if (flags.getExpanded() != null) {
            getListener().setExpanded(flags.getExpanded());
        }
        if (flags.getCollapsed() != null) {
            getListener().setCollapsed(flags.getCollapsed());
        }
    }
}
