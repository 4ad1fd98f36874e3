/*
 * Root of the education flow, branching to the feed or to details, which lead on to a course.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface EducationRootScope extends StateStreamProvider {

    Workflow2<Workflow2.WorkflowContext, EducationFeedScope> getEducationFeed();

    Workflow2<Workflow2.WorkflowContext, EducationDetailsScope2> getEducationDetails();
}
