package app.metrics.frame;

public interface Attachable {

    /**
     * Binds a Feature together with the summary it reports into.
     */
    void bindWithCallback(Feature feature, InstrumentationSummarizer.Summary summary);

}
