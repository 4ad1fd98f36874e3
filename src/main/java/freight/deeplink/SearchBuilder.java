/*
 * Builds a search from a search id and a start page id, leading on to carrier details.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface SearchBuilder extends StateStreamProvider {

    Workflow2<Workflow2.WorkflowContext, CarrierDetailsScope> buildSearch(String searchId, String startPageId);

}
