/*
 * Uploads a list of image paths and reports the resulting urls, or one error, to a
 * ShareRecordView. uploadImages builds a single RxJava chain over a copy of the paths. Web
 * addresses pass through unchanged, and each local file becomes a multipart request whose response
 * toUrl checks and unwraps. The chain collects everything into one ordered list. Every
 * subscription goes into the shared CompositeDisposable, so destroy() drops uploads still in
 * flight.
 */
package com.welvenor.sharemall.presenter;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.FileUrlEntity;
import com.welvenor.baselibrary.presenter.BasePresenter;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads picked images through the base api's upload (one multipart request a file) and hands
 * the urls the server gives back to the screen's showUploadedUrls, in the order of the paths; a
 * failure goes to showError.
 */
public class ImageUploadPresenter implements BasePresenter {

    /**
     * Receives the loading, result and error callbacks; set once in the constructor.
     */
    private final ShareRecordView view;

    /**
     * Holds every upload chain started by uploadImages until destroy() clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ImageUploadPresenter(ShareRecordView view) {
        this.view = view;
    }

    /**
     * Paths that are already web addresses (images uploaded before) are kept as they are; the
     * local files are uploaded one after the other. With showLoading the screen's loading
     * indicator shows until the last one is done.
     */
    public void uploadImages(List<String> paths, boolean showLoading) {
        // No request is made and no loading indicator appears; the screen still gets a result, an
        // empty list, so it can go on as after an upload.
        if (paths == null || paths.isEmpty()) {
            view.showUploadedUrls(new ArrayList<>());
            return;
        }
        if (showLoading) {
            view.showLoading("");
        }
        BaseApi api = ApiFactory.create(BaseApi.class);
        disposables.add(Observable.fromIterable(new ArrayList<>(paths))
                .concatMap(path -> isWebUrl(path) ? Observable.just(path)
                        : api.uploadFile(toPart(path)).map(ImageUploadPresenter::toUrl))
                .toList()
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(urls -> {
                    // The indicator is only dismissed when this call showed it.
                    if (showLoading) {
                        view.dismissLoading();
                    }
                    view.showUploadedUrls(urls);
                }, e -> {
                    if (showLoading) {
                        view.dismissLoading();
                    }
                    // A missing file or a rejected response both arrive here, as the ApiException
                    // thrown in toPart or toUrl, alongside network errors.
                    view.showError(ApiException.handle(e).getErrorMessage());
                }));
    }

    private static boolean isWebUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    private static MultipartBody.Part toPart(String path) throws ApiException {
        File file = new File(path);
        // A missing path or a directory ends the whole chain with the generic upload-failed
        // message.
        if (!file.isFile()) {
            throw new ApiException(ApiException.UNKNOWN_ERROR,
                    MApplication.getAppContext().getString(R.string.sharemall_upload_image_failed));
        }
        // The type is guessed from the file name's extension, so "a.png" is sent as image/png. An
        // unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        // The server reads the file from the form field "file" and keeps the original file name.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    private static String toUrl(BaseData<FileUrlEntity> data) throws ApiException {
        // Any of a missing body, an error code other than ApiObserver.SUCCESS, missing data or a
        // missing url counts as a failure.
        if (data == null || data.getErrcode() != ApiObserver.SUCCESS || data.getData() == null || data.getData().getUrl() == null) {
            String message = data == null ? null : data.getErrmsg();
            // The server's own errmsg is preferred; a null or empty one falls back to the generic
            // upload-failed text.
            throw new ApiException(ApiException.UNKNOWN_ERROR, message != null && !message.isEmpty() ? message
                    : MApplication.getAppContext().getString(R.string.sharemall_upload_image_failed));
        }
        return data.getData().getUrl();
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
        // clear() disposes the running uploads but leaves the container usable, so a later
        // uploadImages still works.
        disposables.clear();
    }
}
