/*
 * Logs each received throwable at error level under the given tag, wrapped in a new Exception with
 * a fixed message.
 */
package com.brivivel.stagecoachbus.utils.reactive;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class ErrorLoggingConsumer implements Consumer<Throwable> {

    private final String tag;

    @Override
    public void accept(final Throwable e) throws Exception {
        Timber.tag(tag).e(new Exception(e), "Received onError");
    }

    public ErrorLoggingConsumer(final String tag) {
        this.tag = tag;
    }
}
