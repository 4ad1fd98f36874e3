package state;

import android.os.Bundle;

import com.google.common.base.Optional;

/**
 * Holds the saved state of the web login view. WebLoginPresenter restores the view from it when
 * a state is present.
 */
public interface StateStore {

    Optional<Bundle> getState();
}
