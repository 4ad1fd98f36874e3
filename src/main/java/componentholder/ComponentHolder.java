package componentholder;

/**
 * Implemented by the application: hands out the dependency component it built at start-up.
 */
public interface ComponentHolder {
    Object getComponent();
}
