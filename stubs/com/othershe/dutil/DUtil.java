// Stand-in for DUtil 1.x: DUtil, the entry point of the file downloader.
package com.othershe.dutil;

import android.content.Context;

import com.othershe.dutil.download.DownloadBuilder;

public class DUtil {
    public static DownloadBuilder init(Context context) {
        return new DownloadBuilder();
    }
}
