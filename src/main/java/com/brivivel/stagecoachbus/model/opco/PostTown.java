/*
 * One post town entry inside a content area, with a locality id and a name mapped from the keys
 * Locality Id and Name.
 */
package com.brivivel.stagecoachbus.model.opco;

import com.google.gson.annotations.SerializedName;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PostTown {

    @SerializedName("Locality Id")
    @JsonProperty("Locality Id")
    private String localityId;

    /**
     * As with ContentArea's name, only Gson maps this field to Name.
     */
    @SerializedName("Name")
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
