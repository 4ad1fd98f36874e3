/*
 * Groups an ordered list of feedback pages that form one prompt; the navigator uses it to locate
 * which prompt a page belongs to.
 */
package app.feedback.prompts;

import java.util.List;

public class PromptGroup {
    private final List<FeedbackPage> pages;

    public PromptGroup(List<FeedbackPage> list) {
        this.pages = list;
    }

    public int getPageCount() {
        return this.pages.size();
    }

    public List<FeedbackPage> getPages() {
        return this.pages;
    }

    /**
     * Uses the list's contains, which compares pages with equals.
     */
    public boolean containsPage(FeedbackPage feedbackPage) {
        return this.pages.contains(feedbackPage);
    }
}
