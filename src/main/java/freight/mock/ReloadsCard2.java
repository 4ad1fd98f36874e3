/*
 * Immutable card holding a required title and job list plus an optional footer text, built only
 * through ReloadsCardBuilder. build names every missing required field in one
 * IllegalStateException. equals and hashCode cover all three fields, and equals compares against
 * any ReloadsCard3 through its getters.
 */
package freight.mock;

import java.util.List;

final class ReloadsCard2 extends ReloadsCard3 {
    private final List<JobCard2> jobs;
    private final String seeAllReloadsText;
    private final String title;

    static final class ReloadsCardBuilder extends Builder {
        private List<JobCard2> jobs;
        private String seeAllReloadsText;
        private String title;

        @Override
        public Builder setTitle(String title) {
            if (title != null) {
                this.title = title;
                return this;
            }
            throw new NullPointerException("Null title");
        }

        /**
         * Keeps the given list reference rather than a copy, so later changes to that list show
         * through getJobs, equals and hashCode.
         */
        @Override
        public Builder setJobs(List<JobCard2> list) {
            if (list != null) {
                this.jobs = list;
                return this;
            }
            throw new NullPointerException("Null jobs");
        }

        /**
         * The footer is optional, so null is stored as given and build does not check it.
         */
        @Override
        public Builder setFooterText(String seeAllReloadsText) {
            this.seeAllReloadsText = seeAllReloadsText;
            return this;
        }

        /**
         * With neither title nor jobs set, the message reads "Missing required properties: title
         * jobs".
         */
        @Override
        public ReloadsCard3 build() {
            String title = this.title;
            String missing = "";
            if (title == null) {
                missing = missing + " title";
            }
            if (this.jobs == null) {
                missing = missing + " jobs";
            }
            if (missing.isEmpty()) {
                return new ReloadsCard2(title, this.jobs, this.seeAllReloadsText);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    private ReloadsCard2(String title, List<JobCard2> list, String seeAllReloadsText) {
        this.title = title;
        this.jobs = list;
        this.seeAllReloadsText = seeAllReloadsText;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public List<JobCard2> getJobs() {
        return this.jobs;
    }

    @Override
    public String getFooterText() {
        return this.seeAllReloadsText;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReloadsCard{title=");
        sb.append(this.title);
        sb.append(", jobs=");
        sb.append(this.jobs);
        sb.append(", seeAllReloadsText=");
        sb.append(this.seeAllReloadsText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        String footerText;
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReloadsCard3)) {
            return false;
        }
        ReloadsCard3 reloadsCard = (ReloadsCard3) obj;
        // Jobs are compared with List.equals, so both lists need the same cards in the same order;
        // a null footer matches only another null footer.
        if (!this.title.equals(reloadsCard.getTitle()) || !this.jobs.equals(reloadsCard.getJobs()) || ((footerText = this.seeAllReloadsText) == null ? reloadsCard.getFooterText() != null : !footerText.equals(reloadsCard.getFooterText()))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003 and XOR chain as the other cards, with a null footer
        // contributing 0.
        int hashCode = (((this.title.hashCode() ^ 1000003) * 1000003) ^ this.jobs.hashCode()) * 1000003;
        String footerText = this.seeAllReloadsText;
        return hashCode ^ (footerText == null ? 0 : footerText.hashCode());
    }
}
