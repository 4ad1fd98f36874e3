/*
 * Walks a flat list of pages built from ordered prompt groups while tracking the current group.
 * pageIndex indexes the flat list and promptIndex the group list, and nextPage and skipToPrompt
 * keep the two in step. A separate currentPosition cursor serves getSecondaryPage and
 * advanceSecondary on its own.
 */
package app.feedback.prompts;

import java.util.ArrayList;
import java.util.List;

public class PromptNavigator {
    /**
     * Independent cursor for the secondary page methods; reset does not change it.
     */
    private int currentPosition;
    private int pageIndex;
    private List<FeedbackPage> pages;
    private int promptIndex;
    private List<PromptGroup> prompts;

    public PromptNavigator() {
        int i = 0;
        this.pageIndex = i;
        this.promptIndex = i;
        this.currentPosition = i;
        this.pages = new ArrayList();
        this.prompts = new ArrayList();
    }

    /**
     * Appends to existing prompts and pages, so positions from earlier calls stay valid.
     */
    public void addPrompts(List<PromptGroup> list) {
        for (int i = 0; i < list.size(); i++) {
            PromptGroup promptGroup = list.get(i);
            this.prompts.add(promptGroup);
            this.pages.addAll(promptGroup.getPages());
        }
    }

    public List<FeedbackPage> getPages() {
        return this.pages;
    }

    public int getPageCount() {
        return this.pages.size();
    }

    public List<PromptGroup> getPrompts() {
        return this.prompts;
    }

    /**
     * Leaves currentPosition unchanged, so the secondary cursor keeps its value after a reset.
     */
    public void reset() {
        this.pageIndex = 0;
        this.promptIndex = 0;
        this.pages.clear();
        this.prompts.clear();
    }

    /**
     * Returns null when there are no prompts or promptIndex has run past the last one.
     */
    private PromptGroup getCurrentPrompt() {
        if (this.prompts.isEmpty() || this.promptIndex >= this.prompts.size()) {
            return null;
        }
        return this.prompts.get(this.promptIndex);
    }

    /**
     * On an empty page list, get throws IndexOutOfBoundsException.
     */
    public FeedbackPage getCurrentPage() {
        return this.pages.get(this.pageIndex);
    }

    // Advances one page and moves to the next prompt once the page lies outside the current one.
    public int nextPage() {
        // Stops at the last page, so repeated calls there return the same index. Example: with
        // groups of 2 and 3 pages, a pageIndex of 1 moves to 2. Group 0 lacks page 2, so
        // promptIndex becomes 1.
        if (this.pageIndex + 1 < getPageCount()) {
            this.pageIndex++;
        }
        PromptGroup currentPrompt = getCurrentPrompt();
        if (currentPrompt != null && !currentPrompt.containsPage(getCurrentPage())) {
            this.promptIndex++;
        }
        return this.pageIndex;
    }

    public FeedbackPage getSecondaryPage() {
        return this.pages.get(this.currentPosition);
    }

    /**
     * Stops at the last page rather than running past the list.
     */
    public void advanceSecondary() {
        if (this.currentPosition + 1 < this.pages.size()) {
            this.currentPosition++;
        }
    }

    // Moves to the next prompt and returns the index of its first page.
    public int skipToPrompt() {
        // At the last prompt, promptIndex stays put and the call returns that prompt's first page.
        // Example: with groups of 2, 3 and 1 pages and promptIndex 0, promptIndex becomes 1, and
        // the loop sums 2 pages, so pageIndex is 2.
        if (this.promptIndex + 1 < this.prompts.size()) {
            this.promptIndex++;
        }
        int pagesBefore = 0;
        for (int index = 0; index < this.promptIndex; index++) {
            pagesBefore += this.prompts.get(index).getPageCount();
        }
        this.pageIndex = pagesBefore;
        return this.pageIndex;
    }
}
