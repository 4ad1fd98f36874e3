/*
 * Scope from which the education course step is opened, yielding EducationCourseScope.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface EducationDetailsScope2 extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, EducationCourseScope> getEducationCourse();
}
