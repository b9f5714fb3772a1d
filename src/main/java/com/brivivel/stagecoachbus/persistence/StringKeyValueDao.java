/*
 * Declares storage of string values by key: one write, plus a blocking lookup and a Flowable
 * lookup.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import com.brivivel.stagecoachbus.model.StringKeyValue;

public interface StringKeyValueDao {

    void insertStringKeyValue(StringKeyValue text);

    StringKeyValue getStringKeyValue(String key);

    Flowable<StringKeyValue> getStringKeyValueFlowable(String key);
}
