/*
 * Immutable card with a required title, subtitle and description, created only through
 * NoReloadsCardBuilder. Each setter rejects null at once, and build reports every field that is
 * still unset in a single exception before it calls the private constructor. equals and hashCode
 * cover the three fields, and equals accepts any ReloadPrompt by comparing through its getters.
 */
package freight.mock;

final class NoReloadsCard2 extends ReloadPrompt {
    private final String noReloadsDescription;
    private final String noReloadsSubtitle;
    private final String title;

    static final class NoReloadsCardBuilder extends Builder {
        private String noReloadsDescription;
        private String noReloadsSubtitle;
        private String title;

        @Override
        public Builder setTitle(String title) {
            if (title != null) {
                this.title = title;
                return this;
            }
            throw new NullPointerException("Null title");
        }

        @Override
        public Builder setSubtitle(String subtitle) {
            if (subtitle != null) {
                this.noReloadsSubtitle = subtitle;
                return this;
            }
            throw new NullPointerException("Null noReloadsSubtitle");
        }

        @Override
        public Builder setDescription(String description) {
            if (description != null) {
                this.noReloadsDescription = description;
                return this;
            }
            throw new NullPointerException("Null noReloadsDescription");
        }

        /**
         * Collects the names of all unset fields so the error lists them together; with only the
         * subtitle set, the message is "Missing required properties: title noReloadsDescription".
         */
        @Override
        public ReloadPrompt build() {
            String title = this.title;
            String missing = "";
            if (title == null) {
                missing = missing + " title";
            }
            if (this.noReloadsSubtitle == null) {
                missing = missing + " noReloadsSubtitle";
            }
            if (this.noReloadsDescription == null) {
                missing = missing + " noReloadsDescription";
            }
            if (missing.isEmpty()) {
                return new NoReloadsCard2(title, this.noReloadsSubtitle, this.noReloadsDescription);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    private NoReloadsCard2(String title, String noReloadsSubtitle, String noReloadsDescription) {
        this.title = title;
        this.noReloadsSubtitle = noReloadsSubtitle;
        this.noReloadsDescription = noReloadsDescription;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.noReloadsSubtitle;
    }

    @Override
    public String getDescription() {
        return this.noReloadsDescription;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads NoReloadsCard, not the class name.
        sb.append("NoReloadsCard{title=");
        sb.append(this.title);
        sb.append(", noReloadsSubtitle=");
        sb.append(this.noReloadsSubtitle);
        sb.append(", noReloadsDescription=");
        sb.append(this.noReloadsDescription);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Comparison goes through the ReloadPrompt getters, so another ReloadPrompt type with an equal
     * title, subtitle and description counts as equal; the fields here are never null because
     * build requires them.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReloadPrompt)) {
            return false;
        }
        ReloadPrompt reloadPrompt = (ReloadPrompt) obj;
        if (!this.title.equals(reloadPrompt.getTitle()) || !this.noReloadsSubtitle.equals(reloadPrompt.getSubtitle()) || !this.noReloadsDescription.equals(reloadPrompt.getDescription())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Starts from the title hash XOR 1000003, then for each further field multiplies by
        // 1000003 and XORs in that field's hash, so field order changes the result; equal cards
        // give equal hashes because equals uses the same three fields.
        return ((((this.title.hashCode() ^ 1000003) * 1000003) ^ this.noReloadsSubtitle.hashCode()) * 1000003) ^ this.noReloadsDescription.hashCode();
    }
}
