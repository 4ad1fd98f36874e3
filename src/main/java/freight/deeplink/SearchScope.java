/*
 * Search entry point whose only step creates a SearchBuilder.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface SearchScope extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, SearchBuilder> createSearchBuilder();
}
