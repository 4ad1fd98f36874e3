/*
 * Contract for objects that hand out the step sets built for a flow.
 */
package identity.valvono.flow;

import com.uber.safety.identity.verification.valvono.model.ValvoNoStepsSet;

import java.util.List;

public interface ValvoNoStepsProvider {
    public List<ValvoNoStepsSet> getStepsSets();
}
