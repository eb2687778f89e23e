/*
 * Stand-in for RxImagePicker (com.rx.img), an image picker library that no registry serves. It
 * opens the system picker (ACTION_GET_CONTENT for images, with the camera offered beside it when
 * showCamera is set) from a headless fragment (PickerFragment), copies each picked image into the
 * app's files/picked folder and emits, on the main thread, one list of those file paths. At most
 * max images are kept; a cancelled pick completes without a list.
 */
package com.rx.img;

import androidx.fragment.app.FragmentActivity;

import com.rx.img.bean.Image;
import com.rx.img.display.RxImagePickerLoader;

import java.util.List;

import io.reactivex.Observable;

public class RxImagePicker {
    private static RxImagePickerLoader loader;
    boolean single = true, camera;
    int max = 1;

    /** Kept for the original's own gallery screen; the system picker draws its own thumbnails. */
    public static void init(RxImagePickerLoader imageLoader) {
        loader = imageLoader;
    }

    public static RxImagePicker with() {
        return new RxImagePicker();
    }

    public RxImagePicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxImagePicker showCamera(boolean show) {
        camera = show;
        return this;
    }

    /** The system picker can't require a minimum: callers check how many came back. */
    public RxImagePicker minAndMax(int min, int max) {
        this.max = max;
        return this;
    }

    public Observable<List<Image>> start(FragmentActivity activity) {
        return Observable.create(emitter -> PickerFragment.pick(activity, this, emitter));
    }
}
