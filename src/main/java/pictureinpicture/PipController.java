/*
 * Contract for binding a PiP target to a scope's lifetime.
 */
package pictureinpicture;

import com.uber.autodispose.ScopeProvider;

public interface PipController {

    void attach(ScopeProvider scopeProvider, PipTarget pipTarget);
}
