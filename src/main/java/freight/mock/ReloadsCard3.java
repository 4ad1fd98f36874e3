/*
 * Declares a reloads card that holds a title, a list of JobCard2 entries and a footer text.
 * Instances are made only through builder(), which returns a ReloadsCard2 builder.
 */
package freight.mock;

import java.util.List;

public abstract class ReloadsCard3 {

    public abstract String getTitle();

    public abstract List<JobCard2> getJobs();

    public abstract String getFooterText();

    public static Builder builder() {
        return new ReloadsCard2.ReloadsCardBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setJobs(List<JobCard2> jobs);

        public abstract ReloadsCard3 build();

        public abstract Builder setFooterText(String text);
    }

}
