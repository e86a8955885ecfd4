package com.jaltafen.nightreading.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {
    /**
     * Closes the stream, if any, and ignores a failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // The failure is only printed, and the caller never sees it.
            e.printStackTrace();
        }
    }
}
