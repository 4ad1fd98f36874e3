/*
 * Merges two ClickVisibilityOverride values field by field via firstNonNull, offering first's
 * value ahead of second's, and pushes the result to the panel's secondary click listener and
 * visibility. onEmpty writes fixed values instead: a listener that does nothing, and hidden.
 */
package app.nav.overrides;

import android.view.View;

import androidx.annotation.NonNull;

import app.util.nullsafe.NullChecks;

import io.reactivex.Observable;

class ClickVisibilityOverrideMerger extends PropertyMerger<ClickVisibilityOverride> {

    @Override
    protected ClickVisibilityOverride combine(@NonNull ClickVisibilityOverride first,
                                              @NonNull ClickVisibilityOverride second) {
        ClickVisibilityOverride.Builder result =
                ClickVisibilityOverride.builder(second.getRank(), Observable.just(true));

        View.OnClickListener clickListener =
                firstNonNull(first.getClickListener(), second.getClickListener());

        // A null here leaves the builder without a listener, so build() throws
        // IllegalStateException.
        if (clickListener != null) {
            result.setClickListener(clickListener);
        }

        // getVisible returns a primitive that is autoboxed for firstNonNull; the result passes
        // through castToNonNull2 before it is unboxed into setVisible.
        result.setVisible(NullChecks.castToNonNull2(firstNonNull(first.getVisible(),
                second.getVisible())));

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull ClickVisibilityOverride flags) {
        if (getListener() == null) {
            return;
        }

        // The listener is set before the visibility.
        getListener().setSecondaryClickListener(flags.getClickListener());
        getListener().setVisible(flags.getVisible());
    }

    @Override
    protected void onEmpty() {
        if (getListener() == null) {
            return;
        }

        // The panel is given a listener that does nothing, rather than null.
        getListener().setSecondaryClickListener(v -> {});
        getListener().setVisible(false);
    }
}
