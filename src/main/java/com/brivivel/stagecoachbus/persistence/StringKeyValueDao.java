package com.brivivel.stagecoachbus.persistence;

import V5.g_2;

import com.brivivel.stagecoachbus.model.StringKeyValue;

public interface StringKeyValueDao {

    void insert(StringKeyValue text);

    /**
     * Returns null when no row matches the key.
     */
    StringKeyValue findByKey(String key);

    g_2 observeByKey(String key);
}
