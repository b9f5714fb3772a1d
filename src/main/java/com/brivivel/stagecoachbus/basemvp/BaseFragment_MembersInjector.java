/*
 * Same pattern for BaseFragment: each injectMembers call pulls one value from dependencyProvider,
 * and injectPresenter assigns it to the fragment's presenter field.
 */
package com.brivivel.stagecoachbus.basemvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseFragment<V, P>> {

    private final Provider<Object> dependencyProvider;

    public BaseFragment_MembersInjector(Provider<Object> dependencyProvider){
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(BaseFragment<V, P> instance) {
        injectPresenter(instance, (P) dependencyProvider.get());
    }

    public static void injectPresenter(BaseFragment instance, BasePresenter presenter){
        // Overwrites any earlier presenter; a null instance throws NullPointerException here.
        instance.presenter = presenter;
    }

}
