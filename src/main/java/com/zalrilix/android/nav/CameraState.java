package com.zalrilix.android.nav;

/**
 * Represents the current state of the camera.
 *
 */
public class CameraState {

    /**
     * The camera modes that we will transition to.
     */
    public enum CameraMode {
        OVERVIEW_NORTH_UP_DESTINATION,
        OVERVIEW_NORTH_UP_EXTRA,
        OVERVIEW_VEHICLE_UP,
        OVERVIEW_NORTH_UP,
        VEHICLE_FOLLOWING;

        /**
         * Checked first so a null mode throws instead of counting as not following.
         */
        public static boolean isNotVehicleFollowing(final CameraMode mode) {
            Preconditions.checkNotNull(mode, "Mode");
            return mode != VEHICLE_FOLLOWING;
        }
    }

    /**
     * The camera control bundle we will transition to.
     */
    public enum CameraControl {
        USER,
        NAVIGATION,
        UNCONTROLLED,
    }

    // The current mode for the camera.
    private final CameraMode mode;

    // The current control for the camera.
    private final CameraControl control;

    /**
     * Both parts are required because equals, hashCode and the controller read them without null
     * checks.
     */
    public CameraState(final CameraMode mode, final CameraControl control) {
        Preconditions.checkNotNull(mode, "Mode");
        Preconditions.checkNotNull(control, "Bundle");

        this.mode = mode;
        this.control = control;
    }

    public CameraMode getMode() {
        return this.mode;
    }

    public CameraControl getControl() {
        return this.control;
    }

    /**
     * Creates a new state with the given control.
     *
     * @param control the new control to use in the new state.
     * @return the copy of this state with the new control.
     */
    public CameraState withControl(final CameraControl control) {
        // Returns a new state instead of mutating this one, so a state that has already been
        // published never changes.
        Preconditions.checkNotNull(control, "New Control");
        return new CameraState(this.mode, control);
    }

    /**
     * Creates a new state with the given mode.
     *
     * @param mode the new mode to use in the new state.
     * @return the copy of this state with the inputs updated.
     */
    public CameraState withMode(final CameraMode mode) {
        Preconditions.checkNotNull(mode, "New Mode");
        return new CameraState(mode, this.control);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to a CameraState.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CameraState that = (CameraState) o;
        if (this.mode != that.mode) {
            return false;
        }
        return this.control == that.control;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, with multiplier 31.
        int result = this.mode.hashCode();
        result = 31 * result + this.control.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CameraState{" +
                "mMode=" + this.mode +
                ", mControl=" + this.control +
                '}';
    }
}
