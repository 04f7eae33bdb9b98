package com.elrarix.twiddle.core.listener;

/**
 * Error callback with two forms: a text message, or a bare failure with no detail.
 */
public interface ErrorListener {

    public void onMessage(String message);

    public void onFailure();
}
