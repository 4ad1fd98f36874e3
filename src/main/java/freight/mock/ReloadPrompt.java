/*
 * Declares a reload prompt with a title, a subtitle and a description. builder() returns a
 * NoReloadsCard2 builder, so every prompt is built through that class.
 */
package freight.mock;

public abstract class ReloadPrompt {

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public abstract static class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setDescription(String description);

        public abstract ReloadPrompt build();
    }

    /**
     * Each call returns a new NoReloadsCardBuilder.
     */
    public static Builder builder() {
        return new NoReloadsCard2.NoReloadsCardBuilder();
    }

}
