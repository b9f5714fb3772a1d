/*
 * Reads the server's current time in epoch milliseconds from the Date header of a response
 * returned by the authentication service. The request is deferred until subscription, the header
 * is parsed into milliseconds, and any failure along the way becomes -1 instead of an error.
 * Callers therefore always receive a Long and must treat -1 as unknown time. Other use cases chain
 * this Single directly into their own activation and status flows.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import io.reactivex.Single;
import io.reactivex.Single;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Response;

@ApplicationScope
public class GetServerTimeSingleUseCase extends UseCaseSingle<Long, Void> {
    private final AuthenticationService authenticationService;

    public GetServerTimeSingleUseCase(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    protected Single<Long> buildUseCaseObservable(Void aVoid) {
        // defer builds a new request chain for each subscriber, so every subscription, including
        // the chained ones in other use cases, asks the server for a fresh time.
        return Single.defer(this::fetchServerTime);
    }

    private Single<Long> fetchServerTime() {
        return
            authenticationService
            .getServerTime()
            .map(GetServerTimeSingleUseCase::parseServerTime)
            .onErrorReturn(GetServerTimeSingleUseCase::fallbackServerTime);
    }

    /**
     * Only the "Date" header of the response is read. A missing value is logged and mapped to -1.
     */
    private static Long parseServerTime(Response<ResponseBody> sync) {
        Date serverTime = sync.headers().getDate("Date");
        if (serverTime != null) {
            return serverTime.getTime();
        } else {
            CrashlyticsLogger.logMessage("serverTime is null");
            return -1L;
        }
    }

    /**
     * Logs the cause and returns the same -1 value used for a missing header, so downstream code
     * sees one value for every kind of failure.
     */
    private static Long fallbackServerTime(Throwable e) {
        CrashlyticsLogger.logException("error during server time getting: ", e);
        return -1L;
    }
}
