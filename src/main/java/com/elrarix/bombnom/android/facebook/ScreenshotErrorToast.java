/*
 * Shows the screenshot failure toast, and is posted to the UI thread because
 * ScreenshotShareRunnable runs on the render thread.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

final class ScreenshotErrorToast implements Runnable {
    final ScreenshotShareRunnable shareRunnable;

    ScreenshotErrorToast(ScreenshotShareRunnable shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    @Override
    public void run() {
        Toast.makeText(this.shareRunnable.manager.activity, "Unable to take screenshot at this time.", Toast.LENGTH_SHORT).show();
    }
}
