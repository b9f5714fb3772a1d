/*
 * Builds a DatabaseProvider on each get call from four providers: context, secure user info
 * manager, an Aes256Cipher and a Jackson ObjectMapper. They are resolved in constructor-argument
 * order and handed to newInstance. The constructor only stores the providers. This class caches
 * nothing, so every get call yields a new DatabaseProvider.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.Aes256Cipher;

import javax.inject.Provider;

public final class DatabaseProvider_Factory implements Factory<DatabaseProvider> {
  private final Provider<Context>  contextProvider;
  
  private final Provider<SecureUserInfoManager>  secureUserInfoManagerProvider;
  
  /**
   * Supplies the Aes256Cipher that is passed as the third constructor argument.
   */
  private final Provider<Aes256Cipher>  utilsProvider;
  
  private final Provider<ObjectMapper>  objectMapperProvider;
  
  public DatabaseProvider_Factory(Provider<Context> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<Aes256Cipher> utilsProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.utilsProvider = utilsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public DatabaseProvider get() {
    return newInstance(contextProvider.get(), secureUserInfoManagerProvider.get(), utilsProvider.get(), objectMapperProvider.get());
  }

  /**
   * Calls the constructor directly with ready values.
   */
  public static DatabaseProvider newInstance(Context context,
      SecureUserInfoManager secureUserInfoManager, Aes256Cipher utils, ObjectMapper objectMapper) {
    return new DatabaseProvider(context, secureUserInfoManager, utils, objectMapper);
  }
}
