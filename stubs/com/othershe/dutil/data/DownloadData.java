// Stand-in for DUtil 1.x: DownloadData, the record of a started download.
package com.othershe.dutil.data;

public class DownloadData {
    public final String url, path, name;
    public long currentLength, totalLength;

    public DownloadData(String url, String path, String name) {
        this.url = url;
        this.path = path;
        this.name = name;
    }

    /** Percent done, 0 to 100. */
    public float getPercentage() {
        return totalLength <= 0 ? 0 : currentLength * 100f / totalLength;
    }
}
