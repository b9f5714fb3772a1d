/*
 * Loads a customer's contactless card activity for a date range and turns it into one
 * OperationalDay per date. Both uuids are checked first, then the remote activity call is zipped
 * with the first form-factor list the repository emits. Each form factor in the response is
 * labelled from that list, and its days are converted. Days from all form factors are then merged
 * by date. An unsuccessful response, or any source that fails, makes the returned Single emit an
 * error.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.FormFactorsRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.ContactlessJourney
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.FormFactorType
import com.brivivel.stagecoachbus.model.contactless.OperationalDay
import com.brivivel.stagecoachbus.model.customeraccount.GetContactlessPaymentCardActivityQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetContactlessPaymentCardActivityRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetContactlessPaymentCardActivityResponse
import com.brivivel.stagecoachbus.service.CustomerAccountService
import java.util.Date

@ApplicationScope
class GetContactlessCardActivitiesUseCase(
        private val customerAccountService: CustomerAccountService,
        private val formFactorsRepository: FormFactorsRepository
) : UseCaseSingle<List<OperationalDay>, GetContactlessCardActivitiesUseCase.GetContactlessCardActivityUseCaseParams>() {

    /**
     * When either uuid is empty, this returns an error Single instead of throwing, so the caller
     * sees the problem through the stream and no remote call is made.
     */
    override fun buildUseCaseObservable(params: GetContactlessCardActivityUseCaseParams): Single<List<OperationalDay>> {
        when {
            params.customerUuid.isEmpty() -> return Single.error(IllegalArgumentException("Customer uuid can't be empty"))
            params.contactlessCardUuid.isEmpty() -> return Single.error(IllegalArgumentException("Contactless card uuid can't be empty"))
            else -> {

                // The date strings and the optional form factor go into the request as given;
                // nothing here checks their format.
                val query = GetContactlessPaymentCardActivityQuery(
                        GetContactlessPaymentCardActivityRequest(
                                params.customerUuid, params.contactlessCardUuid,
                                params.startDate, params.endDate, params.formFactor
                        ))

                val contactlessPaymentCardActivities = customerAccountService.getContactlessPaymentCardActivity(query)
                // firstOrError takes only the first list the repository emits, so the zip can
                // complete; if that stream completes without emitting, the result fails. Zip waits
                // for both sources, and if either one fails, the result fails.
                return Single.zip(contactlessPaymentCardActivities, formFactorsRepository.getFormFactors().firstOrError()) { cardActivityResponse: GetContactlessPaymentCardActivityResponse,
                                                                                                          formFactors: List<FormFactor> ->
                    if (cardActivityResponse.success()) {

                        // A successful response with no form factors yields an empty list, not an
                        // error.
                        val formFactorsObject = cardActivityResponse.formFactorsObject?.formFactors
                                ?: return@zip emptyList()

                        // Flattens the days of every form factor into one list, with each day
                        // tagged with its form factor.
                        val operationalDays = formFactorsObject
                                .flatMap { getContactlessFormFactorDTO ->

                                    val formFactorCode: String = getContactlessFormFactorDTO.formFactorCode
                                            ?: FormFactorType.OTHER.code

                                    // A code that is not in the repository list is replaced by
                                    // OTHER's code and label, so an unknown code comes out as
                                    // OTHER rather than as sent.
                                    val formFactorTypeLabel = formFactors
                                            .firstOrNull { it.code == formFactorCode }
                                            ?: FormFactor(FormFactorType.OTHER.code, FormFactorType.OTHER.label)

                                    // Days whose conversion returns null are dropped, and a form
                                    // factor without days adds nothing.
                                    getContactlessFormFactorDTO.operationalDaysObject?.operationalDays?.mapNotNull { getContactlessOperationalDayDTO ->
                                        return@mapNotNull getContactlessOperationalDayDTO.toOperationalDay(
                                                FormFactor(formFactorTypeLabel.code, formFactorTypeLabel.label)
                                        )
                                    } ?: emptyList()
                                }
                        // Merge the days sharing a date: sum charges and savings, keep the highest cap
                        return@zip operationalDays
                                .groupBy { it.journeysDate }
                                .map { (date: Date, operationalDays: List<OperationalDay>) ->

                                    val journeys = mutableListOf<ContactlessJourney>()
                                    // Caps are compared by enum ordinal. For example, caps with
                                    // ordinals 1, null, 3 give 3. While currentCap is still null,
                                    // the next day's cap is taken as it is, even if that cap is
                                    // null.
                                    var currentCap: ContactlessCap? = null
                                    var totalCharges = 0.0
                                    var savings = 0.0

                                    for (operationalDay in operationalDays) {
                                        // Example: two days with the same date and charges 1.5 and
                                        // 2.0 merge into 3.5.
                                        totalCharges += operationalDay.totalCharges

                                        savings += operationalDay.savings
                                        if (currentCap == null) {
                                            currentCap = operationalDay.cap
                                        } else {
                                            val newCap = operationalDay.cap
                                            if (newCap != null && currentCap.ordinal < newCap.ordinal) {
                                                currentCap = operationalDay.cap
                                            }
                                        }
                                        journeys.addAll(operationalDay.journeys)
                                    }

                                    // Journeys are joined in the order of the grouped days. The
                                    // result list follows the order in which each date first
                                    // appears, because groupBy keeps insertion order.
                                    return@map OperationalDay(date, journeys).apply {
                                        this.totalCharges = totalCharges
                                        this.savings = savings
                                        this.cap = currentCap
                                    }

                                }

                    } else {
                        // Throwing inside the zip function makes the returned Single emit this
                        // error when the response is unsuccessful.
                        throw IllegalStateException("Can’t load payment card activity, error - ${cardActivityResponse.errorInfo}")
                    }
                }
            }
        }
    }

    /**
     * startDate and endDate are plain strings sent as they are; a null formFactor goes into the
     * request as null.
     */
    data class GetContactlessCardActivityUseCaseParams(
            val customerUuid: String,
            val contactlessCardUuid: String,
            val startDate: String,
            val endDate: String,
            val formFactor: String?
    )
}
