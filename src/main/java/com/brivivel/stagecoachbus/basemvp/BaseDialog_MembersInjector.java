/*
 * Fills a BaseDialog's presenter from a provider: injectMembers takes one value per call from
 * dependencyProvider and passes it to injectPresenter, which assigns it.
 */
package com.brivivel.stagecoachbus.basemvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialog_MembersInjector<V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseDialog<V, P>> {

    private final Provider<Object> dependencyProvider;

    public BaseDialog_MembersInjector(Provider<Object> dependencyProvider){
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(BaseDialog<V, P> instance) {
        // The cast to P is unchecked under erasure, so the provider must yield a presenter of the
        // dialog's type.
        injectPresenter(instance, (P) dependencyProvider.get());
    }

    public static void injectPresenter(BaseDialog instance, BasePresenter presenter){
        instance.presenter = presenter;
    }

}
