package com.brivivel.stagecoachbus.views.buy.takepayment

import android.content.Intent
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Oxford Tube (SOX) tickets the server offers, in its order. */
internal fun oxfordTubeTickets(app: SCApplication): List<Ticket> {
    val urls = AppModules.provideBackendUrlProvider(app)
    val api = AppModules.provideIApiServiceProvider(
        app, app.secureUserInfoManager, urls, AppModules.provideOkHttpClient(app, urls),
        AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app))),
        AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
    )
    val products = TicketServiceRepository(app, app.secureUserInfoManager, AppModules.provideTicketService(api), api.auditEventsService)
        .getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse
    return products.durationCategoryGroupsList!!.durationCategoryGroups!!
        .flatMap { it.ticketGroupsList!!.ticketGroups!! }.flatMap { it.tickets!!.ticket }
}

/** The app's basket (the Dagger graph's), holding the given ticket once it is on the server. */
internal fun basketWith(app: SCApplication, ticket: Ticket): CacheTicketManager =
    MainCheckoutPresenter(app).cacheTicketManager.apply {
        addTickets(listOf(ticket))
        refreshBasket()
    }

/** Runs the payment screen as the checkout starts it, and returns the result code and data it finishes with. */
internal fun takePayment(app: SCApplication, paymentMethod: PaymentMethod): Pair<Int, Intent?> {
    val activity = Robolectric.buildActivity(TakePaymentActivity::class.java, TakePaymentActivity.createIntent(app, paymentMethod))
        .setup().get()
    awaitValue { activity.isFinishing.takeIf { it } }
    return shadowOf(activity).resultCode to shadowOf(activity).resultIntent
}
