package com.zalrilix.feedback.optional.phabs;

/**
 * Interface which defines navigation from one page to another.
 */
public interface PageNavigator {

    /**
     * Enum which defines different page types.
     */
    enum Page {
        /**
         * Reordering these constants changes their ordinal() values.
         */
        BugList,
        TeamList,
        IssueDetails
    }

    /**
     * Navigate to another page.
     * @param page target page.
     */
    void navigateTo(Page page);
}
