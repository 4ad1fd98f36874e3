/*
 * Merges two ClickStyle states into one and pushes the merged listener onto the PanelView
 * listener.
 */
package app.nav.overrides;

import android.view.View;

import io.reactivex.Observable;

class ClickStyleApplier
        extends PropertyMerger<ClickStyle> {

    @Override
    protected ClickStyle combine(ClickStyle left,
                                     ClickStyle right) {

        // The merged state takes the right state's rank but a fixed visibility of
        // Observable.just(true), so it is always visible.
        ClickStyle.ClickStyleBuilder
                builder = ClickStyle.builder(right.getRank(), Observable.just(true));

        View.OnClickListener clickListener = firstNonNull(left.getClickListener(),
                right.getClickListener());

        if (clickListener != null)
            builder.setClickListener(clickListener);

        return builder.build();
    }

    @Override
    protected void onPublish(ClickStyle state) {
        PanelView panelView = getListener();

        if (panelView == null)
            return;

        // A null listener makes no call, so any listener the view already had stays in place.
        if (state.getClickListener() != null) {
            panelView.setAltClickListener(state.getClickListener());
        }
    }
}
