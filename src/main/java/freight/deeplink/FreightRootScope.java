/*
 * Top-level navigation steps, each a Workflow2 over WorkflowContext whose second type is the scope
 * that the next step works with.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;

public interface FreightRootScope extends StateStreamProvider {
    /**
     * Leads to SearchScope, then SearchBuilder, then CarrierDetailsScope via buildSearch.
     */
    Workflow2<Workflow2.WorkflowContext, SearchScope> getSearchScope();

    Workflow2<Workflow2.WorkflowContext, SimilarProductsScope> getSimilarProductsScope();

    Workflow2<Workflow2.WorkflowContext, ProductSearchScope> getProductSearchScope();

    /**
     * searchJobs and loadSearchResults expose no typed scope, only Object.
     */
    Workflow2<Workflow2.WorkflowContext, Object> searchJobs(SearchJobFilter searchJobFilter);

    Workflow2<Workflow2.WorkflowContext, Object> loadSearchResults(String searchId);

    Workflow2<Workflow2.WorkflowContext, EducationTypeScope> openEducation(EducationType educationType);

    Workflow2<Workflow2.WorkflowContext, WaypointScope> openWaypoints(String trackingId, String loadStops, String loadTimezone);

    Workflow2<Workflow2.WorkflowContext, LoadPackRootScope> getLoadPackRoot();

    Workflow2<Workflow2.WorkflowContext, EducationRootScope> getEducationRoot();

    /**
     * Returns FreightRootScope again, so further root steps can follow a search.
     */
    Workflow2<Workflow2.WorkflowContext, FreightRootScope> openSearchFor(String query);
}
