/*
 * Two host tiers, each carrying a text label and a numeric priority.
 */
package app.failover;

public enum HostTier {
    PRIMARY("primary", 0),
    BACKUP("backup", 1);

    private final String label;
    private final int priority;

    HostTier(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }
}
