// Stand-in for the camera view library (a device view; not in the tree and not served): the members
// the document capture screen calls. It opens no camera, so no picture is taken; the flash mode is kept.
package com.zalrilix.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.cameraview.model.PictureData;

import io.reactivex.Observable;

/** A camera preview that delivers the pictures it takes. */
public class UCameraView extends FrameLayout {

    private final PublishRelay<PictureData> pictures = PublishRelay.create();
    private int flash;

    public UCameraView(Context context) {
        this(context, null);
    }

    public UCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Each picture taken. */
    public Observable<PictureData> pictureTaken() {
        return pictures.hide();
    }

    /** Asks the camera for a picture; without a camera none comes. */
    public void takePicture() {
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }
}
