package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import com.brivivel.stagecoachbus.model.StringKeyValue;

public interface StringKeyValueDao {

    void insert(StringKeyValue text);

    /**
     * Returns null when no row matches the key.
     */
    StringKeyValue findByKey(String key);

    Flowable observeByKey(String key);
}
