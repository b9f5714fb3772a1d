/*
 * Declares storage for MerchantReference rows tied to a customer uuid: insert, delete by uuid and
 * reference, list all, and list those expiring at or after a given date, either once or as a live
 * stream.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import com.brivivel.stagecoachbus.model.MerchantReference;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MerchantReferenceDao {

    void insertMerchantReference(MerchantReference merchantReference);

    /**
     * Same filter as getMerchantReferencesSync, delivered as a stream.
     */
    Flowable<List<MerchantReference>> getMerchantReferenceReactive(String uuid, Date expirationFilterDate);

    List<MerchantReference> getMerchantReferencesSync(String uuid, Date expirationFilterDate);

    @NotNull
    List<MerchantReference> getAllMerchantReference();

    void deleteMerchantReference(String uuid, String merchantReference);
}
