// Stand-in for EasyHttp's DownloadRequest (com.hjq.http, not served here): a GET over EasyConfig's OkHttpClient (with the
// params and headers its interceptor adds) on a background thread, written to the file with progress in percent; callbacks are
// posted to the main thread and dropped once the lifecycle owner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {
    private final LifecycleOwner mLifecycleOwner;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        EasyConfig config = EasyConfig.getInstance();
        post(() -> mListener.onStart(mFile));
        new Thread(() -> {
            try (Response response = config.getClient().newCall(buildRequest(config)).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                File parent = mFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            post(() -> mListener.onProgress(mFile, progress));
                        }
                    }
                    if (last != 100) {
                        post(() -> mListener.onProgress(mFile, 100));
                    }
                }
                post(() -> mListener.onComplete(mFile));
            } catch (Exception e) {
                post(() -> mListener.onError(mFile, e));
            }
            post(() -> mListener.onEnd(mFile));
        }, "EasyHttp-download").start();
    }

    private Request buildRequest(EasyConfig config) {
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(() -> mUrl, params, headers);
        }
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        for (String name : params.getNames()) {
            url.addQueryParameter(name, String.valueOf(params.get(name)));
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (String name : headers.getNames()) {
            request.header(name, headers.get(name));
        }
        return request.build();
    }

    private void post(Runnable callback) {
        mMainHandler.post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.run();
            }
        });
    }
}
