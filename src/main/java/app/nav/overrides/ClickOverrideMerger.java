/*
 * Merges two ClickOverride values, keeping firstNonNull of first's then second's listener. On
 * publish it hands the merged listener to the panel's setPrimaryClickListener.
 */
package app.nav.overrides;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

class ClickOverrideMerger extends PropertyMerger<ClickOverride> {

    @Override
    protected ClickOverride combine(@NonNull ClickOverride first,
                                    @NonNull ClickOverride second) {
        ClickOverride.Builder result =
                ClickOverride.builder(second.getRank(), Observable.just(true));

        View.OnClickListener clickListener =
                firstNonNull(first.getClickListener(), second.getClickListener());

        // If firstNonNull yields null, the builder is left without a listener and build() throws
        // IllegalStateException.
        if (clickListener != null) {
            result.setClickListener(clickListener);
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull ClickOverride flags) {
        // With no listener attached, there is nothing to publish to.
        if (getListener() == null) {
            return;
        }

        getListener().setPrimaryClickListener(flags.getClickListener());
    }
}
