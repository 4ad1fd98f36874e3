/*
 * Holds a title, a subtitle and three action labels for one screen. The constructor sets every
 * value once and the getters only read them back. Nothing is checked, so any value may be null.
 */
package payment.config;

import core.model.ResourceText;

public class ActionConfig
{
    private final String title;
    private final String subtitle;
    private final ResourceText primaryAction;
    private final ResourceText secondaryAction;
    private final ResourceText tertiaryAction;

    /**
     * Stores each argument exactly as passed, with no defaults and no validation.
     */
    public ActionConfig(String title, String subtitle, ResourceText primaryAction, ResourceText secondaryAction, ResourceText tertiaryAction)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public ResourceText getPrimaryAction()
    {
        return primaryAction;
    }

    public ResourceText getSecondaryAction()
    {
        return secondaryAction;
    }

    public ResourceText getTertiaryAction()
    {
        return tertiaryAction;
    }
}
