package overriding;

import com.uber.presidio.core.parameters.OverriddenParameter;

import java.util.List;

/** Told the current list of parameter overrides each time it changes. */
public interface OverriddenParametersListener {

    void onOverrides(List<OverriddenParameter> overridden);
}
