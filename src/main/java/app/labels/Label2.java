package app.labels;

/**
 * A label that exposes only its text.
 */
public interface Label2 {
    /**
     * Text for this label
     */
    String text();
}
