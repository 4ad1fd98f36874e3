/*
 * Provides a grid item that inflates an ErrorStateView and binds its title, subtitle and icon. The
 * title is always a resource id, while the subtitle comes either as text or as a resource id
 * depending on the constructor used.
 */
package com.zalrilix.freight_ui.error_state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;
public class ErrorStateViewBinder implements GridAdapter.GridItem {

    /**
     * Boxed so that an unset subtitle resource stays null, which bindErrorState checks.
     */
    private Integer titleRes;
    private Integer subtitleRes;
    private final boolean offline;
    private String subtitle;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindErrorState((ErrorStateView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public ErrorStateViewBinder(int titleRes, String subtitle, boolean offline) {
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.offline = offline;
    }

    public ErrorStateViewBinder(int titleRes, int subtitleRes,
            boolean offline) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.offline = offline;
    }

    public ErrorStateView inflateView(ViewGroup parent) {
        return (ErrorStateView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.error_state, parent, false);
    }

    public void bindErrorState(ErrorStateView view, ViewHolderScope scope) {
        // The icon is set first in every case; if both subtitle forms are null, the title and
        // subtitle are left as they were.
        view.setOffline(offline);
        // A text subtitle takes precedence over a subtitle resource.
        if (subtitle != null) {
            view.setTitleAndSubtitle(titleRes, subtitle);
        } else if (subtitleRes != null) {
            view.setTitleAndSubtitleRes(titleRes, subtitleRes);
        }
    }
}
