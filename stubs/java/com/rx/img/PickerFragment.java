/*
 * Part of the RxImagePicker stand-in (see RxImagePicker.java): a fragment without a view that
 * starts the system picker, copies the result into app storage off the main thread and hands the
 * paths to the waiting emitter on the main thread.
 */
package com.rx.img;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rx.img.bean.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

public class PickerFragment extends Fragment {
    private static final int REQUEST = 0x5249;
    private RxImagePicker options;
    private ObservableEmitter<List<Image>> emitter;

    static void pick(FragmentActivity activity, RxImagePicker options, ObservableEmitter<List<Image>> emitter) {
        PickerFragment f = new PickerFragment();
        f.options = options;
        f.emitter = emitter;
        activity.getSupportFragmentManager().beginTransaction().add(f, "rx_img_picker").commitNow();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !options.single && options.max > 1);
        Intent intent = pick;
        if (options.camera) {
            intent = Intent.createChooser(pick, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        try {
            f.startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
            f.finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) return;
        List<Object> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) picked.add(data.getData());
            else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) picked.add(data.getExtras().get("data"));
        }
        int max = options == null ? 0 : Math.max(options.max, 1);
        if (picked.size() > max) picked = picked.subList(0, max);
        final List<Object> items = picked;
        final Context app = requireContext().getApplicationContext();
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (items.isEmpty()) {
            finish(null);
            return;
        }
        new Thread(() -> {
            List<Image> images = new ArrayList<>();
            for (Object item : items) {
                String path = copy(app, item, images.size());
                if (path != null) images.add(new Image(path));
            }
            new Handler(Looper.getMainLooper()).post(() -> finish(images));
        }).start();
    }

    private void finish(List<Image> images) {
        if (emitter == null || emitter.isDisposed()) return;
        if (images != null && !images.isEmpty()) emitter.onNext(images);
        emitter.onComplete();
    }

    /** Copies a content Uri, or saves a camera Bitmap, into files/picked; null when it can't be read. */
    private static String copy(Context context, Object item, int index) {
        File dir = new File(context.getFilesDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String ext = null;
        try {
            if (item instanceof Uri) ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType((Uri) item));
        } catch (RuntimeException e) {
            ext = null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + index + "." + (ext != null ? ext : "jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            if (item instanceof Bitmap) {
                ((Bitmap) item).compress(Bitmap.CompressFormat.JPEG, 95, os);
            } else {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) item)) {
                    if (in == null) return null;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
