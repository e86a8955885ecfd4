// Stand-in for DUtil 1.x: DownloadCallback, hears a download's progress on the main thread.
package com.othershe.dutil.callback;

import java.io.File;

public interface DownloadCallback {
    void onStart(long currentSize, long totalSize, float progress);

    void onProgress(long currentSize, long totalSize, float progress);

    void onPause();

    void onCancel();

    void onFinish(File file);

    /** Called when the download is queued behind others. */
    void onWait();

    void onError(String error);
}
