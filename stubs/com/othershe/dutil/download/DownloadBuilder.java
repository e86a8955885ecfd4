// Stand-in for DUtil 1.x: DownloadBuilder, names the URL, folder and file of a download.
package com.othershe.dutil.download;

public class DownloadBuilder {
    private String url, path, name;

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder path(String path) {
        this.path = path;
        return this;
    }

    public DownloadBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** Accepted; each download runs as one resumable stream. */
    public DownloadBuilder childTaskCount(int childTaskCount) {
        return this;
    }

    public DownloadManger build() {
        return DownloadManger.getInstance().init(url, path, name);
    }
}
