package rootgate;

/**
 * The presenter of the root screen; it is built from the whole root scope.
 */
public class RootPresenter {

    /**
     * What the root scope gives the presenter.
     */
    public interface Dependencies {
    }

    private final Dependencies dependencies;

    public RootPresenter(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
