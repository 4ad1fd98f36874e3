package delegatecomponent;

/**
 * Implemented by the application: hands out the holder the app delegate binds its component to.
 */
public interface DelegateComponentProvider {
    DelegateComponent getDelegateComponent();
}
