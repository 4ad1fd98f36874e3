/*
 * Kinds of pipeline notification that EventRelay posts to its subscribers.
 */
package app.events5;

public enum PipelineEvent {
    JOB_STATES_CHANGE,
    SUBMIT_DOCS_END
}
