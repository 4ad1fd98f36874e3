package app.metrics.frame;

public interface Attachable {

    /**
     * Binds a Feature2 together with the summary it reports into.
     */
    void bindWithCallback(Feature2 feature2, InstrumentationSummarizer.Summary summary);

}
