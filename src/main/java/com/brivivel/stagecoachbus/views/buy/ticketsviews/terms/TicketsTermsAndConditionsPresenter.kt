/*
 * Runs the injected use case on the terms URL and tells the bound view to show the link on
 * completion or hide it on error. The use case is injected during construction. Each loadUrl call
 * disposes the previous run before executing again, and clearDisposables also disposes it when the
 * presenter clears up.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase

import javax.inject.Inject

import io.reactivex.observers.DisposableCompletableObserver

class TicketsTermsAndConditionsPresenter(application: SCApplication) :
    BasePresenter<TicketsTermsAndConditionsView, EmptyViewState>() {

    init {
        // This fills the @Inject field below at construction, so loadUrl and clearDisposables can
        // use it straight away.
        application.appComponents.inject(this)
    }

    @Inject
    lateinit var getUrlLoadingResponseUseCase: UrlLoadedSuccessfullyUseCase

    override fun createViewState() = EmptyViewState()

    override fun clearDisposables() {
        getUrlLoadingResponseUseCase.dispose()

        super.clearDisposables()
    }

    fun loadUrl(url: String?) {
        // Disposing first stops an earlier call's observer from changing the link visibility after
        // a newer request has started.
        getUrlLoadingResponseUseCase.dispose()
        // The url is passed as given, including null when the fragment has no zone map.
        getUrlLoadingResponseUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                runWhenBound {
                    it.setLoadingVisibility(true)
                }
            }

            override fun onError(throwableError: Throwable) {
                runWhenBound {
                    it.setLoadingVisibility(false)
                }
            }
        }, url)
    }
}
