package com.brivivel.stagecoachbus.service;

import V5.p_2;

import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentQuery;
import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentResponse;

import m7.a_2;
import m7.o_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface SecureApiService {
    @o_2("getMobileSecureFileContent-query")
    @NotNull
    Call<GetMobileSecureFileContentResponse> getMobileSecureFileContent(@a_2 @NotNull GetMobileSecureFileContentQuery body);

    /**
     * Uses the same endpoint as getMobileSecureFileContent, and only the return type differs. A
     * change to the path must be made in both.
     */
    @o_2("getMobileSecureFileContent-query")
    @NotNull
    p_2<GetMobileSecureFileContentResponse> getMobileSecureFileContentRx(@a_2 @NotNull GetMobileSecureFileContentQuery body);
}
