package com.brivivel.stagecoachbus.views.common;

import android.text.TextWatcher;

/**
 * A TextWatcher that only needs afterTextChanged; the other two callbacks do nothing.
 */
public abstract class AfterTextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
