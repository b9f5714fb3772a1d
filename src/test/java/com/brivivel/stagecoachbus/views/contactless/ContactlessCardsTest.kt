package com.brivivel.stagecoachbus.views.contactless

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.logic.FormFactorsRepository
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardActivitiesUseCase
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.OperationalDay
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.utils.contectless.getNameToDisplay
import com.brivivel.stagecoachbus.views.contactless.addcard.AddContactlessCardPresenter
import com.brivivel.stagecoachbus.views.contactless.addcard.AddContactlessCardView
import com.brivivel.stagecoachbus.views.contactless.cards.editnickname.EditCardNicknamePresenter
import com.brivivel.stagecoachbus.views.contactless.cards.editnickname.EditCardNicknameView
import com.brivivel.stagecoachbus.views.contactless.cards.list.ContactlessCardsPresenter
import com.brivivel.stagecoachbus.views.contactless.cards.list.ContactlessCardsView
import com.brivivel.stubs.server.ReplacementServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Contactless cards (jobs 48, 49 and 50) through the app's presenters and use cases, against the
 * replacement server's contactless service and its hosted card-linking page.
 */
@RunWith(RobolectricTestRunner::class)
class ContactlessCardsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_account_path)))
        customerUuid = registerCustomer(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** What the hosted page does with the card the customer enters: it hands back a nonce. */
    private fun enterCardOnHostedPage(pan: String): String {
        val form = FormBody.Builder().add("cardNumber", pan).add("expiryDate", "12/30").build()
        val request = Request.Builder().url(app.getString(R.string.web_view_url)).post(form).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return Json.parseToJsonElement(body).jsonObject["nonce"]!!.jsonPrimitive.content
    }

    private fun linkCard(pan: String): ContactlessCard {
        val recorder = ViewRecorder()
        val presenter = AddContactlessCardPresenter(app)
        presenter.bindView(recorder.view<AddContactlessCardView>(), null)
        presenter.linkCardWithNonce(enterCardOnHostedPage(pan))
        return awaitValue { recorder.last("showSuccessCardLinkingScreen")?.first() as ContactlessCard? }
    }

    private fun listedCards(): List<ContactlessCard> {
        val recorder = ViewRecorder()
        val presenter = ContactlessCardsPresenter(app)
        presenter.bindView(recorder.view<ContactlessCardsView>(), null)
        presenter.onViewAppeared()
        @Suppress("UNCHECKED_CAST")
        return awaitValue { recorder.last("showCards")?.first() as List<ContactlessCard>? }
    }

    @Test
    fun aCardEnteredOnTheHostedPageIsLinkedToTheAccount() {
        val card = linkCard("5555555555554444")

        assertEquals("4444", card.lastFourDigits)
        assertEquals(listOf(card.uuid), server.state.customers[customerUuid]!!.cards.map { it.uuid })
    }

    @Test
    fun aLinkedCardIsListedRenamedAndDeleted() {
        val card = linkCard("4111111111111111")
        assertEquals(listOf(card.uuid), listedCards().map { it.uuid })

        val renaming = ViewRecorder()
        val editPresenter = EditCardNicknamePresenter(app)
        editPresenter.bindView(renaming.view<EditCardNicknameView>(), null)
        editPresenter.editNickname(card.uuid, "Commute")
        awaitValue { renaming.last("onNicknameSaved") }
        assertEquals("Commute", listedCards().single().getNameToDisplay(app))

        val deleting = ViewRecorder()
        val listPresenter = ContactlessCardsPresenter(app)
        listPresenter.bindView(deleting.view<ContactlessCardsView>(), null)
        listPresenter.selectCardForDeletion(card, true)
        listPresenter.onDeleteCardClicked()
        val removed = awaitValue { deleting.last("showCardRemovedSuccessfullyScreen") }
        assertEquals(card.uuid, removed[0])
        assertTrue(listedCards().isEmpty())
    }

    @Test
    fun aLinkedCardsJourneysAndChargesAreListedByDay() {
        val card = linkCard("4111111111111111")
        val urls = AppModules.provideBackendUrlProvider(app)
        val userInfo = app.secureUserInfoManager
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls),
            AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app))),
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val today = LocalDate.now(ZoneOffset.UTC)
        var days: List<OperationalDay>? = null
        GetContactlessCardActivitiesUseCase(AppModules.provideCustomerAccountService(api), FormFactorsRepository())
            .executeWithConsumers({ days = it }, { throw it }, GetContactlessCardActivitiesUseCase.GetContactlessCardActivityUseCaseParams(
                customerUuid, card.uuid, "${today.minusDays(7)}Z", "${today}Z", null
            ))

        val listed = awaitValue { days }
        assertTrue(listed.isNotEmpty())
        assertTrue(listed.all { day -> day.journeys.isNotEmpty() && day.totalCharges > 0.0 })
    }
}
