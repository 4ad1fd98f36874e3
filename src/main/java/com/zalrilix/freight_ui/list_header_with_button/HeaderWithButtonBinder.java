/*
 * Binds a title and a sort label to a HeaderWithButtonView and forwards taps on the sort label to
 * an optional SortListener. On each bind, a subscription to the view's sort clicks is tied to the
 * ViewHolderScope through AutoDispose. The zone date is held only for callers through getZone and
 * plays no part in binding.
 */
package com.zalrilix.freight_ui.list_header_with_button;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import org.threeten.bp.LocalDate;

public class HeaderWithButtonBinder implements GridAdapter.GridItem {

    private final String title;
    /**
     * Shown as the sort label's text through setSortText, not as a second header line.
     */
    private final String subtitle;
    private final LocalDate zone;
    private final SortListener listener;

    public interface SortListener {
        void onSortClicked();
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((HeaderWithButtonView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public HeaderWithButtonBinder(String title, String subtitle, LocalDate zone, SortListener listener) {
        this.title = title;
        this.subtitle = subtitle;
        this.zone = zone;
        this.listener = listener;
    }


    public HeaderWithButtonView inflateView(ViewGroup parent) {
        return (HeaderWithButtonView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_header_with_button, parent, false);
    }

    public void bind(HeaderWithButtonView view, ViewHolderScope scope) {

        view.setTitle(title);
        view.setSortText(subtitle);
        // Each bind adds a new subscription, and AutoDispose ends it when the scope ends.
        view.sortClicks().as(AutoDispose.autoDisposable(scope)).subscribe(this::onSortButtonClicked);
    }

    private void onSortButtonClicked(Unit unit) throws Exception {
        // With a null listener, a tap is consumed and does nothing.
        if (listener != null) {
            listener.onSortClicked();
        }
    }

    public LocalDate getZone() {
        return zone;
    }

}
