package com.zalrilix.freight_ui.message_drawer;

import java.util.List;

import ui.grid.GridAdapter;

public interface MessageDrawerPage {
    /**
     * An empty title or subtitle leaves that button's text untouched, and the secondary button
     * hidden.
     */
    default String getTitle() {
        return "";
    }

    default String getSubtitle() {
        return "";
    }

    /**
     * Get a list of items to display in the page.
     */
    List<GridAdapter.GridItem> getItems();

    /**
     * Read on every click, so it must not return null.
     */
    PageActionListener getListener();

    /**
     * Notify when this page is shown.
     */
    default void onShown() {
    }

    interface PageActionListener {

        void onPrimaryButtonClicked();

        default void onSecondaryButtonClicked() {}
    }
}
