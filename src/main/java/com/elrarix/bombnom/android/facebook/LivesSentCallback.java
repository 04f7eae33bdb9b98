/*
 * Shows a "Lives sent" toast on the application context when the send-life dialog reports success.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.FacebookCallback;

final class LivesSentCallback implements FacebookCallback {
    final FacebookManager manager;

    LivesSentCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        Toast.makeText(manager.activity.getApplicationContext(), "Lives sent", Toast.LENGTH_SHORT).show();
    }
}
