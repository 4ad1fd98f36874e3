/*
 * Shows one line of header text in a grid on a background color taken from a theme attribute. The
 * optional colorRes replaces the default background attribute, and the optional zone date is only
 * stored and returned through getZone. The shorter constructors pass null for both.
 */
package com.zalrilix.freight_ui.list_header;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import org.threeten.bp.LocalDate;

/** An implementation of {@link GridAdapter.GridItem} which represents different types of headers which
 * should display in a list. */
public class ListHeaderBinder implements GridAdapter.GridItem {

    private final String text;
    /**
     * Not read by bind; callers get it back through getZone.
     */
    private final LocalDate zone;
    /**
     * Holds a theme attribute id, not a color value; bind resolves it against the view's context.
     */
    private final Integer colorRes;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((UTextView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public ListHeaderBinder(String text) {
        this(text, null);
    }

    public ListHeaderBinder(String text, LocalDate zone) {
        this(text, zone, null);
    }

    public ListHeaderBinder(String text, LocalDate zone, Integer colorRes) {
        this.text = text;
        this.zone = zone;
        this.colorRes = colorRes;
    }

    public UTextView inflateView(ViewGroup parent) {
        // The whole inflated item is cast to UTextView, so the layout's root must itself be a
        // UTextView.
        return (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_header, parent, false);
    }

    public void bind(UTextView view, ViewHolderScope scope) {
        // Example: new ListHeaderBinder("Today") leaves colorRes null, so the background comes
        // from R.attr.bgMonoSecondary; a non-null colorRes is resolved as an attribute in its
        // place.
        if (colorRes != null) {
            view.setBackgroundColor(UiExtensionsKt.resolveAttr(view.getContext(), colorRes).getColor());
        } else {
            view.setBackgroundColor(UiExtensionsKt.resolveAttr(view.getContext(), R.attr.bgMonoSecondary).getColor());
        }
        view.setText(this.text);
    }

    public LocalDate getZone() {
        return zone;
    }
}
