/*
 * Dagger member injector for BaseDialogFragment: each injectMembers call takes one instance from
 * the stored provider. It then writes that instance into the dialog fragment's brivivelTagManager
 * field through the static setter below.
 */
package com.brivivel.stagecoachbus.views.base;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<BrivivelTagManager> tagManagerProvider;

    public BaseDialogFragment_MembersInjector(Provider<BrivivelTagManager> provider) {
        this.tagManagerProvider = provider;
    }

    public void injectMembers(BaseDialogFragment baseDialogFragment) {
        injectTagManager(baseDialogFragment, this.tagManagerProvider.get());
    }

    public static void injectTagManager(BaseDialogFragment baseDialogFragment, BrivivelTagManager brivivelTagManager) {
        baseDialogFragment.brivivelTagManager = brivivelTagManager;
    }
}
