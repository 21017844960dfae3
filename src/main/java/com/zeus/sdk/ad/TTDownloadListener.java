/*
 * Receives app-download events for an ad and, when a download finishes, shows a short toast saying
 * the download is complete in the context it was given. The context is held only through a weak
 * reference, so this listener does not keep an activity reachable. Each handler that needs the
 * context first checks that it is still there.
 */
package com.zeus.sdk.ad;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.lang.ref.WeakReference;

public class TTDownloadListener implements TTAppDownloadListener {

    private WeakReference<Context> mReference;

    /**
     * A null context leaves mReference null, which the checking handlers treat the same as a
     * collected context.
     */
    public TTDownloadListener(Context context) {
        if (context != null) {
            mReference = new WeakReference<>(context);
        }
    }

    @Override
    public void onIdle() {
        if (mReference == null || mReference.get() == null) {
            return;
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (mReference == null || mReference.get() == null) {
            return;
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (mReference == null || mReference.get() == null) {
            return;
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The referent can be collected at any time, so it is checked before the toast is built.
        if (mReference == null || mReference.get() == null) {
            return;
        }
        Toast.makeText(mReference.get(), "下载完成...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
