/*
 * Builds an AuthenticationManager on each get call. It resolves three providers (context, secure
 * user info manager, authentication service) in constructor-argument order and passes them to
 * newInstance. This class caches nothing, so repeated get calls return separate instances.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import javax.inject.Provider;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  private final Provider<Context>  contextProvider;
  
  private final Provider<SecureUserInfoManager>  secureUserInfoManagerProvider;
  
  private final Provider<AuthenticationService>  authenticationServiceProvider;
  
  /**
   * Only stores the providers. None is resolved until get is called.
   */
  public AuthenticationManager_Factory(Provider<Context> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationManager get() {
    return newInstance(contextProvider.get(), secureUserInfoManagerProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Calls the constructor directly with ready values, without going through any provider.
   */
  public static AuthenticationManager newInstance(Context context,
      SecureUserInfoManager secureUserInfoManager, AuthenticationService authenticationService) {
    return new AuthenticationManager(context, secureUserInfoManager, authenticationService);
  }
}
