package profiles;

/**
 * Interface for number of Profiles
 */
public interface ProfileCount {

    /**
     * A plain int, so there is always a value, never null.
     */
    int getCount();
}
