package com.brivivel.stagecoachbus.model.opco;

import D4.c_2;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ContentArea {

    @c_2("Content Area Code")
    @JsonProperty("Content Area Code")
    private String contentAreaCode;

    @c_2("Name")
    private String name;

    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @c_2("Post Towns")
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
