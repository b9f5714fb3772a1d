/*
 * Declares one Retrofit endpoint that posts an AuditEventsQuery as the JSON body to
 * auditEvents-json and returns an unexecuted Call for the AuditEventResponse.
 */
package com.brivivel.stagecoachbus.service;

import com.brivivel.stagecoachbus.model.auditevent.AuditEventResponse;
import com.brivivel.stagecoachbus.model.auditevent.AuditEventsQuery;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuditEventsService {
    @POST("auditEvents-json")
    @NotNull
    Call<AuditEventResponse> fetchAuditEvents(
            @Body @NotNull AuditEventsQuery query
    );
}
