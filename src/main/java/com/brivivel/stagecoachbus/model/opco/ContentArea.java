/*
 * Holds one content area parsed from JSON: its code, its name and the post towns it contains. Gson
 * and Jackson annotations map the spaced JSON keys onto the fields, and the public setters give
 * Jackson a way to fill them.
 */
package com.brivivel.stagecoachbus.model.opco;

import com.google.gson.annotations.SerializedName;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ContentArea {

    @SerializedName("Content Area Code")
    @JsonProperty("Content Area Code")
    private String contentAreaCode;

    /**
     * Only Gson's annotation is present on this field, giving it the key Name.
     */
    @SerializedName("Name")
    private String name;

    @SerializedName("Post Towns")
    @JsonProperty("Post Towns")
    private List<PostTown> postTowns;

    public final String getContentAreaCode() {
        return this.contentAreaCode;
    }

    public final String getName() {
        return this.name;
    }

    public final List<PostTown> getPostTowns() {
        return this.postTowns;
    }

    public final void setContentAreaCode(String contentAreaCode) {
        this.contentAreaCode = contentAreaCode;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPostTowns(List<PostTown> postTowns) {
        this.postTowns = postTowns;
    }
}
