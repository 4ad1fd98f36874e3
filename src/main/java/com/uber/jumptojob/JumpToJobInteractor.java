package com.uber.jumptojob;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor;

/**
 * The jump-to-job screen's interactor. Employee settings hands the screen only its parent view,
 * so it has nothing to start yet.
 */
public class JumpToJobInteractor extends Interactor<EmptyPresenter, JumpToJobRouter> {

    JumpToJobInteractor() {
        super(new EmptyPresenter());
    }
}
