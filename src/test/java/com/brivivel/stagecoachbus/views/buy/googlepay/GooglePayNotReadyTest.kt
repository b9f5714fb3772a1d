package com.brivivel.stagecoachbus.views.buy.googlepay

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.payment.BaseConfigFactory
import app.payment.GooglePayBaseConfigFactory
import app.payment.PaymentRequestFactory
import app.payment.PaymentsClientFactory
import app.payment.PaymentsOptionsFactory
import com.brivivel.bps.mapper.GooglePayPaymentDataMapperFactory
import com.brivivel.bps.mapper.GooglePayTokenMapper
import com.brivivel.bps.repository.GooglePayClientFactory
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayViewState
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 36: with the wallet answering "not ready", paying with Google Pay never opens the payment
 * sheet; the screen gets the not-ready failure (its "Google Pay cannot be used" message).
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayNotReadyTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val states = mutableListOf<GooglePayViewState>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun googlePayFailsAsNotReadyWhenTheWalletIsNotReady() {
        // The repository joined as the payment module's Dagger factories join it.
        val contextProvider = Provider { context }
        val repository = GooglePayClientFactory.create(
            GooglePayBaseConfigFactory.create(contextProvider, BaseConfigFactory.create()),
            GooglePayPaymentDataMapperFactory.create(PaymentRequestFactory.create(contextProvider)),
            PaymentsClientFactory.create(contextProvider, PaymentsOptionsFactory.create())
        ).get()
        val presenter = GooglePayPresenter(GetGooglePaymentDataUseCase(repository), GooglePayTokenMapper())

        presenter.start(object : GooglePayContract.GooglePayView {
            override fun setViewState(viewState: GooglePayViewState) {
                states += viewState
            }
        }, "4.50")
        // The wallet answers through a Task, whose listener runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, states.size)
        val failed = states.single() as GooglePayViewState.Failed
        assertTrue(failed.throwable is GooglePayContract.GooglePayIsNotReadyException)
    }
}
