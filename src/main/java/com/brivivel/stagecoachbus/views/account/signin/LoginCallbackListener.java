/*
 * A one-method callback that reports a login result without passing data.
 */
package com.brivivel.stagecoachbus.views.account.signin;

public interface LoginCallbackListener {
    void onLoginResult();
}
