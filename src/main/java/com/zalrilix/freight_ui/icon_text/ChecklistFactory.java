package com.zalrilix.freight_ui.icon_text;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

/**
 * Grid adapter for {@link ChecklistView} to display checklists
 * Helper class to create checklist views with a checklist title.
 */
public class ChecklistFactory implements GridAdapter.GridItem<ChecklistView> {
    /**
     * Passed unchanged to setTitle on every bind.
     */
    private String title;

    /**
     * Creates checklist view with provided values.
     *
     * @param title title for the card.
     */
    public ChecklistFactory(String title) {
        this.title = title;
    }

    @Override
    public ChecklistView createView(ViewGroup root) {
        final LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // attachToRoot is false: root only supplies layout params, and the view is returned
        // unattached.
        return (ChecklistView) inflater.inflate(R.layout.checklist, root, false);
    }

    @Override
    public void bindView(ChecklistView view, ViewHolderScope scope) {
        view.setTitle(title);
    }
}
