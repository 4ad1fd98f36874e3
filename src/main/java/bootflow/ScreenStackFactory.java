package bootflow;

import add.ErrorUnion;

import errorhandling.RouterFactory;

import io.reactivex.SingleTransformer;

import realtime.ApiResult;

/**
 * Hands each server error of a call to the first error-screen plugin that takes it, whose screen
 * the child attacher then shows. With closeBeforeShowing set, the listener is told to close what
 * it shows first. Results pass on unchanged.
 */
public class ScreenStackFactory {
    private final boolean closeBeforeShowing;
    private final ChildAttacher childAttacher;
    private final FeatureGatedInteractor errorPlugins;

    public ScreenStackFactory(boolean closeBeforeShowing, ChildAttacher childAttacher, FeatureGatedInteractor errorPlugins) {
        this.closeBeforeShowing = closeBeforeShowing;
        this.childAttacher = childAttacher;
        this.errorPlugins = errorPlugins;
    }

    public <T, E extends ErrorUnion> SingleTransformer<ApiResult<T, E>, ApiResult<T, E>> transformer(Listener listener) {
        return upstream -> upstream.doOnSuccess(result -> handleServerError(result.serverError(), listener));
    }

    private void handleServerError(ErrorUnion error, Listener listener) {
        if (error == null) {
            return;
        }
        RouterFactory factory = errorPlugins.getPlugin(error);
        if (factory != null) {
            if (closeBeforeShowing) {
                listener.onCloseRequested();
            }
            childAttacher.attachChild(factory, error);
        }
    }

    /**
     * Told before an error screen replaces what is showing.
     */
    public interface Listener {
        void onCloseRequested();
    }
}
