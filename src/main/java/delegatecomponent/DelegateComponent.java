package delegatecomponent;

/**
 * Holder of the app delegate's component. It is created empty with the delegate and filled once
 * the component is built; until then get() returns null.
 */
public final class DelegateComponent {

    private volatile Object component;

    private DelegateComponent() {}

    public static DelegateComponent create() {
        return new DelegateComponent();
    }

    public void set(Object component) {
        this.component = component;
    }

    public Object get() {
        return component;
    }
}
