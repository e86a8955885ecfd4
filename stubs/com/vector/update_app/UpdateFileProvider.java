// Stand-in for AppUpdate 3.5.x: UpdateFileProvider, lets the package installer read a downloaded
// APK (content://<package>.fileProvider/<file name>) from the download folder.
package com.vector.update_app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class UpdateFileProvider extends ContentProvider {

    static File downloadDir(Context context) {
        File dir = context.getExternalCacheDir();
        return new File(dir == null ? context.getCacheDir() : dir, "update");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Takes only the last path segment and opens that file from the update folder, read-only
        // whatever mode is asked for; the library's provider extends FileProvider and maps paths
        // through its XML configuration.
        File file = new File(downloadDir(getContext()), new File(uri.getPath()).getName());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/vnd.android.package-archive";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns no rows, unlike FileProvider, which answers queries with the file's display name
        // and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
