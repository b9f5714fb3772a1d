/*
 * Holds the current form-factor list in a BehaviorSubject that starts empty, so each subscriber
 * gets the latest list at once. The other helpers build FormFactor values from FormFactorType
 * entries.
 */
package com.brivivel.stagecoachbus.logic

import io.reactivex.Observable

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.FormFactorType

import io.reactivex.subjects.BehaviorSubject

@ApplicationScope
class FormFactorsRepository {

    private val formFactorsSubject: BehaviorSubject<List<FormFactor>> = BehaviorSubject.createDefault(emptyList<FormFactor>())
    
    fun createFormFactorList() : List<FormFactor> {
        return FormFactorType.values().map {
            FormFactor(it.code,it.label)
        }
    }
    
    fun getAllFormFactor() = FormFactorType.ALL.let{
        FormFactor(it.code,it.label)
    }

    /**
     * hide() stops subscribers from casting back to the subject and pushing values.
     */
    fun getFormFactors(): Observable<List<FormFactor>> = formFactorsSubject.hide()

    fun setFormFactors(formFactors: List<FormFactor>) {
        formFactorsSubject.onNext(formFactors)
    }
}
