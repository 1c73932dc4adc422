/*
 * Saves a list of image addresses to the gallery for a ShareDetailView. saveImages copies the list
 * into an Rx chain that saves one image at a time on the schedulers RxSchedulers chooses. The view
 * gets percent progress after each file, the collected paths at the end, or a single failure
 * message. save loads a bitmap through Glide, creates a MediaStore entry and writes a JPEG into
 * it. The subscription sits in a CompositeDisposable, which destroy clears.
 */
package com.welvenor.sharemall.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.presenter.BasePresenter;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareDetailView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Saves images (web addresses or local files) to the gallery, one after the other, through
 * MediaStore into the Pictures folder of the app. The screen is told the progress in percent
 * (showProgress), the saved files' paths when all are done (showList) and a failure (showMessage).
 */
public class ImageSaveTask implements BasePresenter {

    private final ShareDetailView view;

    private final Context context;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private int count;

    public ImageSaveTask(ShareDetailView view, Context context) {
        this.view = view;
        // Keeping the application context means the task holds no reference to the screen. It is
        // used for Glide, string resources and the content resolver.
        this.context = context.getApplicationContext();
    }

    public void saveImages(List<String> urls) {
        // The copy means later changes to the caller's list cannot alter the total used for the
        // percent calculation.
        List<String> images = new ArrayList<>(urls);
        List<String> saved = new ArrayList<>();
        // concatMap keeps the order and runs the saves strictly one after another. An error in any
        // save ends the chain, so showList is not called, and the images saved before the error
        // stay in the gallery.
        disposables.add(Observable.fromIterable(images)
                .concatMap(url -> Observable.fromCallable(() -> save(url)))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(path -> {
                    saved.add(path);
                    // Multiplying before dividing keeps integer precision. With 3 images the
                    // reports are 100/3 = 33, 200/3 = 66, then 300/3 = 100. An empty list emits
                    // nothing, so there is no division by zero, and showList receives an empty
                    // list.
                    view.showProgress(saved.size() * 100 / images.size());
                }, e -> view.showMessage(context.getString(R.string.sharemall_save_failure)),
                        () -> view.showList(saved)));
    }

    /**
     * Writes one image as a JPEG into the gallery and gives the path of the file.
     */
    private String save(String url) throws Exception {
        // get() blocks until Glide delivers the bitmap, so save has to run off the main thread. A
        // load failure comes out of get() as an exception and ends the chain.
        Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
        // The app's label becomes the folder name, with path separators replaced by '_' so the
        // folder stays a single directory level.
        String folder = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()
                .replace(File.separatorChar, '_');
        // The running count keeps file names distinct when two saves fall within the same
        // millisecond.
        String name = "IMG_" + System.currentTimeMillis() + "_" + (++count) + ".jpg";
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder), name);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // On Android 10 and later, MediaStore places the file according to RELATIVE_PATH, and
        // IS_PENDING hides the entry until it is written. Older versions need the directory
        // created here and the absolute path given in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            file.getParentFile().mkdirs();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("No gallery entry for " + name);
        }
        // A null stream is treated like a failed compress. Either failure deletes the half-made
        // gallery entry before the exception is rethrown.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Could not write " + name);
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        // Setting IS_PENDING back to 0 makes the finished image visible to other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        // The returned path is built from the public Pictures directory and the folder name, not
        // read back from MediaStore.
        return file.getAbsolutePath();
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // clear disposes the running save chain, so no further callbacks reach the view. Unlike
        // dispose, clear still accepts new subscriptions, so saveImages can be called again
        // afterwards.
        disposables.clear();
    }
}
