/*
 * On the render thread, captures the screen to a PNG in the app's files directory and opens a
 * share chooser with it. Whether or not that works, it then runs the caller's runnable.
 */
package com.elrarix.bombnom.android.facebook;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.PngWriter;

import java.io.File;

final class ScreenshotShareRunnable implements Runnable {
    final FacebookManager manager;
    final Runnable runnable;

    ScreenshotShareRunnable(FacebookManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            // Every share reuses files/screenshots/screenshot.png, overwriting the previous
            // capture.
            File cachePath = new File(this.manager.activity.getFilesDir(), "screenshots");
            File imageFile = new File(cachePath, "screenshot.png");

            // The authority must match a FileProvider whose paths cover this directory. Otherwise
            // getUriForFile throws, which the catch below handles.
            Uri fileUri = FileProvider.getUriForFile(this.manager.activity, "com.elrarix.twiddle.fileprovider", imageFile);

            // Reads the GL framebuffer, which is why runOnGlThread posts this runnable to the
            // render thread.
            PngWriter.captureScreenToPng(Gdx.files.getFileHandle(imageFile.getAbsolutePath(), Files.FileType.Absolute));

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "#superbombnoms - check out this result");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey!\nCheck me out on Super Bomb Noms\nPlay now! https://play.example/app");
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Lets the receiving app read the content URI without needing file access of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.manager.activity.startActivity(Intent.createChooser(intent, "Super Bomb Noms! - Share Via"));
        }
        catch (Exception e) {
            // Any failure in capturing or sharing becomes a toast on the UI thread.
            this.manager.activity.runOnUiThread(new ScreenshotErrorToast(this));
        }
        // Runs after both success and failure, so the caller always gets control back.
        this.runnable.run();
    }
}
