/*
 * Read-only contract for observing the stream of pipeline events.
 */
package app.events5;

import io.reactivex.Observable;

public interface EventSource {

    Observable<PipelineEvent> events();

}
