/*
 * Unchecked exception that carries another Throwable as its cause.
 */
package com.elrarix.twiddle.core.listener;

public final class ListenerException extends RuntimeException {

    public ListenerException(Throwable throwable) {
        super(throwable);
    }
}
