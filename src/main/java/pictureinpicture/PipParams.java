/*
 * Describes PiP settings as an aspect ratio plus RemoteActionCompat actions, built through
 * PipParamsBuilder and convertible to the platform PictureInPictureParams.
 */
package pictureinpicture;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.util.Rational;

import androidx.core.app.RemoteActionCompat;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;

public abstract class PipParams {

    /**
     * The defaults are no actions and a Rational of 3 over 4, a ratio of 0.75. Callers can replace
     * either value before build.
     */
    public static PipParamsBuilder defaultBuilder() {
        return new PipParamsImpl.Builder()
                .setActions(ImmutableList.of())
                .setAspectRatio(new Rational(3, 4));
    }

    public abstract Rational aspectRatio();
    public abstract List<RemoteActionCompat> actions();

    /**
     * Builds a new platform params object on each call, converting every compat action in list
     * order with toRemoteAction.
     */
    public PictureInPictureParams toPictureInPictureParams() {
        PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
        params.setAspectRatio(aspectRatio());
        List<RemoteAction> platformActions = new ArrayList<>();
        for (RemoteActionCompat actionCompat : actions()) {
            platformActions.add(actionCompat.toRemoteAction());
        }
        params.setActions(platformActions);
        return params.build();
    }

    public interface PipParamsBuilder {
        PipParamsBuilder setAspectRatio(Rational aspectRatio);
        PipParamsBuilder setActions(List<RemoteActionCompat> actions);
        PipParams build();
    }
}
