/*
 * Dagger factory for the capture-context mapper: create() returns one shared factory, but each
 * get() builds a new CaptureContextMapper, so no two calls share a mapper.
 */
package app.payment;

import com.brivivel.bps.mapper.CaptureContextMapper;

import dagger.internal.Factory;

public final class BpsDependencyFactory implements Factory<CaptureContextMapper> {
    private static final BpsDependencyFactory INSTANCE = new BpsDependencyFactory();

    @Override
    public CaptureContextMapper get() {
        return new CaptureContextMapper();
    }

    public static BpsDependencyFactory create() {
        return INSTANCE;
    }
}
