/*
 * Serializable value holding a place's display name, its coordinates and its operator codes, built
 * through Lombok's builder and read through getters.
 */
package com.brivivel.stagecoachbus.logic.location;

import com.brivivel.stagecoachbus.model.common.GeoCode;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public final class MyLocation implements Serializable {
    private final List<String> operatorCodes;
    private final String displayName;
    private final GeoCode geoCode;
}
