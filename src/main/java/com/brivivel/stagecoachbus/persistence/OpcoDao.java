/*
 * Declares storage for OpcoItem lists: a live Flowable, a blocking read, a delete of every item
 * and a bulk insert.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import com.brivivel.stagecoachbus.model.opco.OpcoItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OpcoDao {

    @NotNull
    Flowable<List<OpcoItem>> getOpcoItems();

    @NotNull
    List<OpcoItem> getOpcoItemsSync();

    void deleteAllOpcoItems();

    void insertOpcoItems(List<OpcoItem> items);

}
