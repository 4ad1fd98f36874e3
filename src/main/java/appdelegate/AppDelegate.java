package appdelegate;

import delegatecomponent.DelegateComponent;

/**
 * Start-up logic that an Application hands its set-up to, and that holds the components it builds.
 */
public interface AppDelegate {
    Object getComponent();

    DelegateComponent getDelegateComponent();
}
