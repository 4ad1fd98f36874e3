/*
 * Supplies a default experiment name: an enum constant's name(), otherwise an AssertionError
 * unless overridden.
 */
package experiment.enums;

public interface ExperimentNamed {

    /**
     * The name of the experiment.
     */
    default String experimentName() {
        if (getClass().isEnum()) {
            return ((Enum) this).name();
        }

        throw new AssertionError("Must be implemented by enum or override experimentName()");
    }
}
