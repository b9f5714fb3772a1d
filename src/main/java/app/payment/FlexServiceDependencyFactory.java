/*
 * Dagger factory kept as one shared instance; each get() returns FlexService.getInstance() and
 * throws if that is null, giving the FlexService type that CybersourceFlexServiceImplFactory's
 * provider takes.
 */
package app.payment;

import com.cybersource.flex.android.FlexService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Cybersource Flex SDK's service.
 */
public final class FlexServiceDependencyFactory implements Factory<FlexService> {
    private static final FlexServiceDependencyFactory INSTANCE = new FlexServiceDependencyFactory();

    @Override
    public FlexService get() {
        return Preconditions.checkNotNullFromProvides(FlexService.getInstance());
    }

    public static FlexServiceDependencyFactory create() {
        return INSTANCE;
    }
}
