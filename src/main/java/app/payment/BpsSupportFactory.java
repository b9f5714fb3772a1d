/*
 * Dagger factory kept as one shared instance that builds a new, field-less TransientTokenMapper on
 * every get(), so calls never share one.
 */
package app.payment;

import com.brivivel.bps.mapper.TransientTokenMapper;

import dagger.internal.Factory;

public final class BpsSupportFactory implements Factory<TransientTokenMapper> {
    private static final BpsSupportFactory INSTANCE = new BpsSupportFactory();

    @Override
    public TransientTokenMapper get() {
        return new TransientTokenMapper();
    }

    public static BpsSupportFactory create() {
        return INSTANCE;
    }
}
