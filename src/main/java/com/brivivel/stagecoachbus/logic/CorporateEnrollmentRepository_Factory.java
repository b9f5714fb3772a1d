/*
 * Factory for CorporateEnrollmentRepository. create wraps the two providers, and each get resolves
 * both of them and builds a new repository through newInstance. Arguments are passed in
 * constructor order: enrollment service first, then customer account service. This class caches
 * nothing, so every get call returns a separate instance.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CorporateEnrollmentService;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class CorporateEnrollmentRepository_Factory implements Factory<CorporateEnrollmentRepository> {
  private final Provider<CorporateEnrollmentService>  serviceProvider;
  
  private final Provider<CustomerAccountService>  customerAccountServiceProvider;
  
  public CorporateEnrollmentRepository_Factory(Provider<CorporateEnrollmentService> serviceProvider,
      Provider<CustomerAccountService> customerAccountServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.customerAccountServiceProvider = customerAccountServiceProvider;
  }

  @Override
  public CorporateEnrollmentRepository get() {
    return newInstance(serviceProvider.get(), customerAccountServiceProvider.get());
  }

  /**
   * Static entry point that builds a factory from the two providers without resolving either of
   * them.
   */
  public static CorporateEnrollmentRepository_Factory create(
      Provider<CorporateEnrollmentService> serviceProvider,
      Provider<CustomerAccountService> customerAccountServiceProvider) {
    return new CorporateEnrollmentRepository_Factory(serviceProvider, customerAccountServiceProvider);
  }

  /**
   * Calls the constructor directly with ready services.
   */
  public static CorporateEnrollmentRepository newInstance(CorporateEnrollmentService service,
      CustomerAccountService customerAccountService) {
    return new CorporateEnrollmentRepository(service, customerAccountService);
  }
}
