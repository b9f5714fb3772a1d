/*
 * Returns the form factors already held by FormFactorsRepository, and only when that list is empty
 * asks GetFormFactorsFromRemoteUseCase to fetch and store them.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.FormFactorsRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.FormFactor

/**
 * A use case that retrieves stored form factors or requests them from remote if nothing is saved.
 */
@ApplicationScope
class GetSavedFormFactorsOrLoadFromRemoteIfEmptyUseCase(
        private val formFactorsRepository: FormFactorsRepository,
        private val getFormFactorsFromRemoteUseCase: GetFormFactorsFromRemoteUseCase
) : UseCaseSingle<List<FormFactor>, Unit>() {

    override fun buildUseCaseObservable(params: Unit): Single<List<FormFactor>> {
        // firstOrError uses only the first emission; if the repository stream completes without
        // one, or any step fails, the default from createFormFactorList is returned.
        return formFactorsRepository.getFormFactors().firstOrError()
                .flatMap { formFactors ->
                    if(formFactors.isEmpty()){
                        getFormFactorsFromRemoteUseCase.getFormFactorsObservable(Unit)
                    }else{
                        Single.just(formFactors)
                    }

                }.onErrorReturnItem(formFactorsRepository.createFormFactorList())
    }
}
