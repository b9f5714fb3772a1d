/*
 * Declares the network service clients the application can obtain, one getter per service, each
 * marked non-null by its annotation. Implementations supply these objects, and callers such as
 * repository factories receive a service and send requests through it. The interface holds no
 * state and imposes no call order.
 */
package com.brivivel.stagecoachbus.logic;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.service.AuditEventsService;
import com.brivivel.stagecoachbus.service.AuthenticationService;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService;
import com.brivivel.stagecoachbus.service.CustomerAccountService;
import com.brivivel.stagecoachbus.service.KmlService;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.LoqateService;
import com.brivivel.stagecoachbus.service.MobileBasketService;
import com.brivivel.stagecoachbus.service.OrderService;
import com.brivivel.stagecoachbus.service.SecureApiService;
import com.brivivel.stagecoachbus.service.TicketService;
import com.brivivel.stagecoachbus.service.TisService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

import org.jetbrains.annotations.NotNull;

import com.brivivel.bps.network.BpsService;

@ApplicationScope
public interface IApiServiceProvider {

    @NotNull
    AuditEventsService getAuditEventsService();

    @NotNull
    AuthenticationService getAuthenticationService();

    /**
     * Returns the same type as getBraintreePaymentService; nothing here says whether the two
     * getters give back one shared instance or separate ones.
     */
    @NotNull
    BraintreePaymentService getBTService();

    @NotNull
    BpsService getBpsService();

    @NotNull
    BraintreePaymentService getBraintreePaymentService();

    @NotNull
    CorporateEnrollmentService getCorporateEnrollmentService();

    @NotNull
    CustomerAccountService getCustomerAccountService();

    @NotNull
    KmlService getKmlService();

    @NotNull
    LiveTimesService getLivetimeService();

    @NotNull
    LoqateService getLoqateService();

    @NotNull
    MobileBasketService getMobileBasketService();

    @NotNull
    OrderService getOrderService();

    @NotNull
    SecureApiService getSecureApiService();

    @NotNull
    TicketService getTicketService();

    @NotNull
    TisService getTisService();

    @NotNull
    VehiclesApiService getVehiclesApiService();
}
