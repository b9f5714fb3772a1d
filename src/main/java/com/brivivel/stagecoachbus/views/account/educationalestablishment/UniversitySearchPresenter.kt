/*
 * Loads the university list and filters it for the search view. getUniversities fetches on the io
 * scheduler, delivers on the main thread, appends the Other option and stores the result.
 * filterUniversities always filters that stored list, so a query can narrow or widen without a new
 * fetch.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase
import com.brivivel.stagecoachbus.model.tickets.university.University
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class UniversitySearchPresenter(application: SCApplication) :
    BasePresenter<UniversitySearchView, EmptyViewState>() {

    @Inject
    lateinit var getUniversitiesUseCase: GetUniversitiesUseCase
    private var universities = listOf<University>()

    companion object {
        val OTHER_OPTION = University(0, "Other")
    }

    init {
        application.appComponents.inject(this)
    }

    fun getUniversities() {
        val disposable = getUniversitiesUseCase.getUniversities2().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                // "Other" is appended last, so it always ends the list.
                universities = result + OTHER_OPTION
                view.setUpSearchList(universities)
            }, {
                // On failure the current list is kept.
            })
        compositeDisposable.add(disposable)
    }

    override final fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    fun filterUniversities(query: String) {

        // Until a load succeeds the stored list is empty, so any query, empty or not, shows an
        // empty list without Other.
        if (query.isNotEmpty()) {
            // The "Other" option is always kept in the filtered results
            universities.filter {
                // This is a case-insensitive substring test: the query "ox" keeps "Oxford" and, as
                // with every query, the Other entry.
                it.name.contains(query, true) || it == OTHER_OPTION
            }.also { view.setUpSearchList(it) }
        } else {
            view.setUpSearchList(universities)
        }
    }
}
