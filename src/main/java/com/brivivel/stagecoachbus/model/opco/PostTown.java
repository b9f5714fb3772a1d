package com.brivivel.stagecoachbus.model.opco;

import D4.c_2;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PostTown {

    /**
     * The JSON key contains a space, so Jackson needs it spelled out here.
     */
    @c_2("Locality Id")
    @JsonProperty("Locality Id")
    private String localityId;

    /**
     * Jackson binds this as "name"; both fields stay null when their keys are missing.
     */
    @c_2("Name")
    private String name;

    public final String getLocalityId() {
        return this.localityId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setLocalityId(String localityId) {
        this.localityId = localityId;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
