/*
 * Shows a "Request sent" toast on the application context when the ask-for-lives dialog reports
 * success.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.FacebookCallback;

final class RequestSentCallback implements FacebookCallback {
    final FacebookManager manager;

    RequestSentCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        Toast.makeText(manager.activity.getApplicationContext(), "Request sent", Toast.LENGTH_SHORT).show();
    }
}
