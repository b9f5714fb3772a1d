/*
 * Fetches form factors from the customer account service and converts them. It stores the
 * converted list in FormFactorsRepository with a leading entry from getAllFormFactor, and returns
 * it. An unsuccessful, missing, empty or failed response yields createFormFactorList instead and
 * saves nothing.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.FormFactorsRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.customeraccount.GetAllFormFactorsQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetAllFormFactorsRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetAllFormFactorsResponse
import com.brivivel.stagecoachbus.service.CustomerAccountService

/**
 * A use case that loads form factors from remote and saves them in the repository,
 * falling back to the repository's default list when nothing usable is returned.
 */
@ApplicationScope
class GetFormFactorsFromRemoteUseCase(
        private val customerAccountService: CustomerAccountService,
        private val formFactorsRepository: FormFactorsRepository
) : UseCaseSingle<List<FormFactor>, Unit>() {

    override fun buildUseCaseObservable(params: Unit): Single<List<FormFactor>> {
        // The fallback passed to onErrorReturnItem is built when this chain is assembled, before
        // the request runs, not when an error arrives.
        return customerAccountService.getAllFormFactors(GetAllFormFactorsQuery(GetAllFormFactorsRequest()))
                .map { formFactorResponse: GetAllFormFactorsResponse ->
                    if(formFactorResponse.success()){
                        // Entries whose toFormFactor gives null are dropped, so three raw entries
                        // with one unconvertible give two; a null formFactorsObject or formFactors
                        // leaves list null and falls through to the default below.
                        val list = formFactorResponse.formFactorsObject?.formFactors
                                ?.map { it.toFormFactor() }
                                ?.filterNotNull()
                                ?.toMutableList()
                        list?.run {
                            return@map if(list.isEmpty()){
                                formFactorsRepository.createFormFactorList()
                            }else {
                                // Index 0 puts the repository's all entry first, so those two
                                // converted entries become a saved list of three; only this branch
                                // writes to the repository.
                                list.add(0, formFactorsRepository.getAllFormFactor())
                                formFactorsRepository.setFormFactors(list)
                                list
                            }
                        }
                    }
                    return@map formFactorsRepository.createFormFactorList()
                }
                .onErrorReturnItem(formFactorsRepository.createFormFactorList())
    }

    /**
     * Returns the same Single as buildUseCaseObservable, so other use cases can chain it directly.
     */
    fun getFormFactorsObservable(params: Unit): Single<List<FormFactor>> {
        return buildUseCaseObservable(params)
    }
}
