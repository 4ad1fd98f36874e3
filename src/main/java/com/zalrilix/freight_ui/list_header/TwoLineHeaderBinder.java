/*
 * Binds two header strings to a TwoLineHeaderView in a grid. createView inflates the layout, and
 * bindView casts the view and hands both strings to setTexts, which decides whether the second
 * line is shown.
 */
package com.zalrilix.freight_ui.list_header;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

/** An implementation of {@link GridAdapter.GridItem} which represents a two-line header which
 * should display in a list. */
public class TwoLineHeaderBinder implements GridAdapter.GridItem {

    private final String firstLine;
    /**
     * May be empty, in which case the view hides the second line instead of showing blank text.
     */
    private final String secondLine;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((TwoLineHeaderView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public TwoLineHeaderBinder(String firstLine, String secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    public TwoLineHeaderView inflateView(ViewGroup parent) {
        // The view is not attached to the parent here, and the layout's root must be a
        // TwoLineHeaderView for the cast to succeed.
        return (TwoLineHeaderView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.two_line_header, parent, false);
    }

    public void bind(TwoLineHeaderView view, ViewHolderScope scope) {
        view.setTexts(firstLine, secondLine);
    }
}
