/*
 * Loads images from URLs into ImageViews off the main thread, and shares one download among all
 * views that ask for the same URL while it is in flight. A download call first checks the
 * in-memory strong cache. On a miss it either joins the entry for that URL in the static in-flight
 * map or registers a new entry and starts a BitmapDownloaderTask. The task fetches and decodes in
 * the background, then on the main thread sets the bitmap on each view still alive, caches it if
 * asked, calls the callback and removes the entry.
 */
package com.selmera.mconcierge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.selmera.mconcierge.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class RemoteBitmapHelper {

    public static final String TAG = "RemoteBitmapHelper";
    private static RemoteBitmapHelper instance = null;
    /**
     * Keyed by URL. An entry exists from the moment a download starts until its task finishes or
     * is cancelled, and later callers for that URL add their views to it instead of starting a
     * second request.
     */
    private static HashMap<String, ActiveDownload> mCurrentDownloads = new HashMap<>();
    /**
     * Guarded by synchronizing on itself in addToCache and getFromCache; nothing here removes
     * entries, so a cached URL is served from memory from then on.
     */
    private final HashMap<String, Bitmap> mStrongCache = new HashMap<>();
    private Context context;

    private RemoteBitmapHelper(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the instance on the first call, which keeps that first context; later calls
     * ignore their context argument.
     */
    public static RemoteBitmapHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteBitmapHelper(context);
        }
        return instance;
    }

    /**
     * Convenience form that caches the result strongly and decodes with default options.
     */
    public void download(String url, ImageView iv) {
        download(url, iv, true, null);
    }

    /**
     * Returns the started task only when this call began a new download, and null when the URL is
     * rejected, found in the cache, or already in flight.
     */
    public BitmapDownloaderTask download(String url, ImageView iv, boolean useStrongCache, BitmapFactory.Options bitmapOpts) {
        BitmapDownloaderTask task = null;
        // Any URL containing the text null is skipped, and nothing is set on the view.
        if (url.contains("null")) {
            Log.e(TAG, "URL is null, Aborting");
        } else {
            Bitmap b = getFromCache(url);
            if (b == null) {
                // Joining an in-flight download only adds the view to that entry; this call's
                // cache flag and options go unused, because the running task keeps its own.
                if (mCurrentDownloads.containsKey(url)) {
                    ActiveDownload t = mCurrentDownloads.get(url);
                    t.mIVRef.add(new WeakReference<>(iv));
                } else {
                    ActiveDownload newDownload = new ActiveDownload();
                    newDownload.mIVRef.add(new WeakReference<>(iv));
                    mCurrentDownloads.put(url, newDownload);

                    // The placeholder stays until onPostExecute replaces it.
                    if (iv != null) {
                        iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
                    }
                    task = new BitmapDownloaderTask(url, useStrongCache, bitmapOpts);
                    task.execute(url);
                }

            } else {
                // A cache hit sets the bitmap at once and makes an invisible view visible, as the
                // download path does.
                iv.setImageBitmap(b);
                if (iv.getVisibility() == View.INVISIBLE) {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        }
        return task;
    }

    /**
     * Same flow with a completion callback and a flag that keeps the view's current image while it
     * loads. It accepts a null view and does not check the URL for the null text. When this call
     * joins an in-flight download, only the view is stored and the callback passed here is not, so
     * only the first caller's callback fires.
     */
    public BitmapDownloaderTask download(String url, ImageView iv, boolean useStrongCache, BitmapFactory.Options bitmapOpts, RemoteBitmapHelperCallback callBack, boolean noPlaceholder) {
        BitmapDownloaderTask task = null;
        Bitmap b = getFromCache(url);
        if (b == null) {
            if (mCurrentDownloads.containsKey(url)) {
                ActiveDownload t = mCurrentDownloads.get(url);
                t.mIVRef.add(new WeakReference<>(iv));
            } else {
                ActiveDownload newDownload = new ActiveDownload();
                newDownload.mIVRef.add(new WeakReference<>(iv));
                mCurrentDownloads.put(url, newDownload);
                if (iv != null && !noPlaceholder) {
                    iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
                }
                task = new BitmapDownloaderTask(url, useStrongCache, bitmapOpts, callBack);
                task.execute(url);
            }
        } else {
            // On a cache hit the callback runs synchronously, before this method returns.
            if (iv != null)
                iv.setImageBitmap(b);
            if (callBack != null)
                callBack.RemoteBitmapHelperDownloadCompleted(url);
        }
        return task;
    }

    /**
     * Adds a density to stamp on the decoded bitmap. The override is recorded only when this call
     * starts the download; joining an existing download or hitting the cache leaves the bitmap's
     * density unchanged.
     */
    public BitmapDownloaderTask download(String url, ImageView iv, boolean useStrongCache, BitmapFactory.Options bitmapOpts, RemoteBitmapHelperCallback callBack, boolean noPlaceholder, int DensityOverride) {
        BitmapDownloaderTask task = null;
        Bitmap b = getFromCache(url);
        if (b == null) {
            if (mCurrentDownloads.containsKey(url)) {
                ActiveDownload t = mCurrentDownloads.get(url);
                t.mIVRef.add(new WeakReference<>(iv));
            } else {
                ActiveDownload newDownload = new ActiveDownload();
                newDownload.Density = DensityOverride;
                newDownload.useDensityOverride = true;
                newDownload.mIVRef.add(new WeakReference<>(iv));
                mCurrentDownloads.put(url, newDownload);
                if (iv != null && !noPlaceholder) {
                    iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
                }
                task = new BitmapDownloaderTask(url, useStrongCache, bitmapOpts, callBack);
                task.execute(url);
            }
        } else {
            if (iv != null)
                iv.setImageBitmap(b);
            if (callBack != null)
                callBack.RemoteBitmapHelperDownloadCompleted(url);
        }
        return task;
    }

    /**
     * Stores nothing when useStrongCache is false, so later calls for that URL download again. A
     * null image is stored as the placeholder's bitmap.
     */
    private void addToCache(String url, Bitmap img, boolean useStrongCache) {
        if (useStrongCache)
            synchronized (mStrongCache) {
                if (img != null) {
                    mStrongCache.put(url, img);
                } else {
                    mStrongCache.put(url, ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.placeholder)).getBitmap());
                }
            }
    }

    /**
     * Returns null both when the URL is absent and when its stored value is null.
     */
    private Bitmap getFromCache(String url) {
        synchronized (mStrongCache) {
            if (mStrongCache.containsKey(url)) {
                Bitmap bitmap = mStrongCache.get(url);
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }

    /**
     * downloadBitmap runs on a background thread, while onPostExecute and onCancelled run on the
     * main thread, where the shared map and the views are touched.
     */
    public class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
        private String mUrl;
        private boolean mUseStrongCache;
        private BitmapFactory.Options mBitmapOptions;
        /**
         * Null when the three-argument constructor is used, and then no one is notified.
         */
        private RemoteBitmapHelperCallback mCallback = null;

        public BitmapDownloaderTask(String url, boolean useStrongCache, BitmapFactory.Options bitmapOpts) {
            mUrl = url;
            mUseStrongCache = useStrongCache;
            mBitmapOptions = bitmapOpts;
            mCallback = null;
        }

        public BitmapDownloaderTask(String url, boolean useStrongCache, BitmapFactory.Options bitmapOpts, RemoteBitmapHelperCallback callback) {
            mUrl = url;
            mUseStrongCache = useStrongCache;
            mBitmapOptions = bitmapOpts;
            mCallback = callback;  // pass the callback object
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadBitmap(params[0], mBitmapOptions);
        }

        @Override
        protected void onCancelled() {
            // Clearing and removing the entry lets a later request for the same URL start a fresh
            // task instead of joining this abandoned one.
            ActiveDownload thisDownload = mCurrentDownloads.get(mUrl);
            thisDownload.mIVRef.clear();
            mCurrentDownloads.remove(mUrl);
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // if it is canceled, don't load the bitmap
            if (!isCancelled()) {
                // Looked up before the null check so that the entry is removed below whether or
                // not the download succeeded.
                ActiveDownload thisDownload = mCurrentDownloads.get(mUrl);

                // On failure the views keep the placeholder or whatever they already showed, and
                // no callback fires.
                if (bitmap == null) {
                    Log.e(TAG, mUrl + " BITMAP DOWNLOAD FAILED");
                } else if (thisDownload != null) {
                    if (thisDownload.mIVRef.size() > 0) {
                        for (int i = 0; i < thisDownload.mIVRef.size(); ++i) {
                            // A view that was garbage collected yields null and is skipped. The
                            // cache write, density change and callback all run once per live view,
                            // so two live views mean two callback calls.
                            ImageView IVRef = thisDownload.mIVRef.get(i).get();
                            if (IVRef != null) {
                                addToCache(mUrl, bitmap, mUseStrongCache);
                                if (thisDownload.useDensityOverride) {
                                    // This is the same Bitmap object that was just cached, so the
                                    // density also applies to later cache hits.
                                    bitmap.setDensity(thisDownload.Density);
                                }
                                if (bitmap != null) {
                                    IVRef.setImageBitmap(bitmap);
                                } else {
                                    IVRef.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
                                }
                                if (IVRef.getVisibility() == View.INVISIBLE) {
                                    IVRef.setVisibility(View.VISIBLE);
                                }
                                if (mCallback != null) {
                                    mCallback.RemoteBitmapHelperDownloadCompleted(mUrl);
                                }
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "NO ACTIVEDOWNLOAD");
                }
                if (thisDownload != null) {
                    thisDownload.mIVRef.clear();
                }
                // Once the entry is removed, a new request for this URL either hits the cache or
                // starts a new task.
                mCurrentDownloads.remove(mUrl);
            }
        }

        protected Bitmap downloadBitmap(String url, BitmapFactory.Options bitmapOptions) {
            Bitmap bitmap = null;
            // An empty URL, or one containing /null, is skipped and the method returns null.
            if (url != null && url.length() != 0 && !url.contains("/null")) {
                mUrl = url;
                HttpURLConnection urlConnection = null;
                try {
                    URL requestedUrl = new URL(url);
                    urlConnection = (HttpURLConnection) requestedUrl.openConnection();
                    urlConnection.setRequestMethod("GET");
                    // Connecting and reading each give up after 1500 ms; a timeout raises an
                    // exception that is caught below, leaving the result null.
                    urlConnection.setConnectTimeout(1500);
                    urlConnection.setReadTimeout(1500);

                    final int responseCode = urlConnection.getResponseCode();
                    // Integer division keeps only the hundreds digit: 200 and 204 give 2 and pass,
                    // while 304 gives 3 and 404 gives 4 and both count as failures.
                    if (responseCode / 100 != 2) {
                        Log.i("Proxy", Integer.toString(responseCode));
                        throw new IOException("Invalid Response Code");
                    }

                    final InputStream in = urlConnection.getInputStream();
                    if (in != null) {
                        try {
                            // Null options decode with the defaults. An OutOfMemoryError while
                            // decoding is caught, so the method returns null instead of crashing.
                            bitmap = BitmapFactory.decodeStream(in, null, bitmapOptions);
                        } catch (OutOfMemoryError e) {
                            Runtime.getRuntime().totalMemory();
                            Runtime.getRuntime().freeMemory();
                            System.gc();
                        } finally {
                            // Closes the stream after decoding, even when decoding failed.
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "General error: " + url);
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        // Disconnect runs on every exit path, including the exception thrown for a
                        // bad response code.
                        urlConnection.disconnect();
                    }
                }
            } else {
                Log.w(TAG, "RemoteBitmapHelper.downloadBitmap() url is null");
            }
            return bitmap;
        }
    }

    /**
     * Per-URL record of the views that wait on one download, plus an optional density to apply to
     * the result.
     */
    private class ActiveDownload {
        public int Density;
        public boolean useDensityOverride = false;
        public String url;
        /**
         * Held weakly so that a pending download does not keep a discarded view alive.
         */
        public ArrayList<WeakReference<ImageView>> mIVRef;

        public ActiveDownload() {
            mIVRef = new ArrayList<>();
        }
    }

}
