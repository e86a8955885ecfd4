// Stand-in for DUtil 1.x: DownloadManger, downloads a URL to path/name through OkHttp, resuming
// an unfinished download from where it stopped, and reports to the DownloadCallback on the main
// thread. Records of unfinished downloads are kept per URL while the app runs.
package com.othershe.dutil.download;

import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.DownloadCallback;
import com.othershe.dutil.data.DownloadData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManger {
    private static DownloadManger instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, DownloadData> records = new HashMap<>();
    private final Map<String, DownloadCallback> callbacks = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private String url, path, name;

    static synchronized DownloadManger getInstance() {
        if (instance == null) {
            instance = new DownloadManger();
        }
        return instance;
    }

    DownloadManger init(String url, String path, String name) {
        this.url = url;
        this.path = path;
        this.name = name;
        return this;
    }

    /**
     * Unlike DUtil, which can queue a download behind others and can pause or cancel it, this stub
     * starts each download straight away and only ever reports onStart, onProgress, onFinish and
     * onError.
     */
    public void start(DownloadCallback callback) {
        if (!records.containsKey(url)) {
            records.put(url, new DownloadData(url, path, name));
        }
        callbacks.put(url, callback);
        start(url);
    }

    public void setOnDownloadCallback(DownloadData data, DownloadCallback callback) {
        records.put(data.url, data);
        callbacks.put(data.url, callback);
    }

    public DownloadData getCurrentData(String url) {
        return records.get(url);
    }

    /** Stops the download of url; its record stays for a later start. */
    public void destroy(String url) {
        callbacks.remove(url);
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    /** Starts, or resumes, the download of url recorded by start(callback) or setOnDownloadCallback. */
    public void start(final String url) {
        final DownloadData data = records.get(url);
        if (data == null || calls.containsKey(url)) {
            return;
        }
        final File part = new File(data.path, data.name + ".part");
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + part.length() + "-").build();
        Call call = client.newCall(request);
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(url, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // 206 continues the part file; a full response starts it over
                    boolean resumed = response.code() == 206;
                    data.currentLength = resumed ? part.length() : 0;
                    data.totalLength = data.currentLength + response.body().contentLength();
                    final long start = data.currentLength;
                    final float startPercentage = data.getPercentage();
                    report(url, callback -> callback.onStart(start, data.totalLength, startPercentage));
                    part.getParentFile().mkdirs();
                    byte[] buffer = new byte[8192];
                    long reported = data.currentLength;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part, resumed)) {
                        for (int len; (len = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, len);
                            data.currentLength += len;
                            if (data.currentLength - reported < data.totalLength / 100) {
                                continue;
                            }
                            final long current = reported = data.currentLength;
                            report(url, callback -> callback.onProgress(current, data.totalLength, current * 100f / data.totalLength));
                        }
                    }
                    File file = new File(data.path, data.name);
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    finish(url, call, file, null);
                } catch (IOException e) {
                    finish(url, call, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private interface Report {
        void to(DownloadCallback callback);
    }

    private void report(final String url, final Report report) {
        main.post(() -> {
            DownloadCallback callback = callbacks.get(url);
            if (callback != null) {
                report.to(callback);
            }
        });
    }

    /** A finished download's record is dropped; a failed one's stays for resuming. */
    private void finish(final String url, final Call call, final File file, final IOException error) {
        main.post(() -> {
            if (calls.get(url) == call) {
                calls.remove(url);
            }
            if (file != null) {
                records.remove(url);
            }
        });
        if (file != null) {
            report(url, callback -> callback.onFinish(file));
        } else {
            report(url, callback -> callback.onError(error.getMessage()));
        }
    }
}
