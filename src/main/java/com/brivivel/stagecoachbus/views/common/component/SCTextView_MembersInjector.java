package com.brivivel.stagecoachbus.views.common.component;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

public final class SCTextView_MembersInjector implements a_2 {
    private final j6.a_2 tagManagerProvider;

    public SCTextView_MembersInjector(j6.a_2 provider) {
        this.tagManagerProvider = provider;
    }

    public static void injectTagManager(SCTextView sCTextView, BrivivelTagManager brivivelTagManager) {
        sCTextView.tagManager = brivivelTagManager;
    }
}
