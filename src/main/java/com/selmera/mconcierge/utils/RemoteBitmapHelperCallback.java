/*
 * Receives the URL once a requested image is set or found cached.
 */
package com.selmera.mconcierge.utils;

public interface RemoteBitmapHelperCallback {
    void RemoteBitmapHelperDownloadCompleted(String url);
}
