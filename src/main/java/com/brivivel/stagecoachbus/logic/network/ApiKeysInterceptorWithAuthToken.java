/*
 * Adds client, device and authentication headers to every OkHttp request and keeps the access
 * token fresh around it. A renewal runs before sending when accessTokenRenewRequired says so.
 * After a 401 or 403 the token is renewed, and unless the URL is one of two excluded calls, the
 * request is sent once more with rebuilt headers. A successful renewal posts
 * TokenRefreshSuccessEvent on the application bus. Renewals are synchronized on this interceptor,
 * so parallel calls renew one at a time.
 */
package com.brivivel.stagecoachbus.logic.network;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.events.ForceSocialLoggedOutEvent;
import com.brivivel.stagecoachbus.events.TokenRefreshSuccessEvent;
import com.brivivel.stagecoachbus.logic.RefreshTokenProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse;
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException;
import com.brivivel.stagecoachbus.service.AuthenticationService;
import com.brivivel.stagecoachbus.utils.ConnectivityUtilKt;
import com.brivivel.stagecoachbus.utils.HeaderCipher;
import com.brivivel.stagecoachbus.utils.Utils;

import okio.Buffer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiKeysInterceptorWithAuthToken implements Interceptor {

    private Context appContext;
    private String apiKey;
    private RefreshTokenProvider refreshTokenProvider;
    private SecureUserInfoManager userInfoManager;
    private BrivivelTagManager tagManager;

    public ApiKeysInterceptorWithAuthToken(@ApplicationContext Context context, AuthenticationService authenticationService, SecureUserInfoManager userInfoManager, BrivivelTagManager tagManager) {
        this.appContext = context.getApplicationContext();
        this.apiKey = context.getResources().getString(R.string.microsoft_dynamics_crm_api_key);
        this.userInfoManager = userInfoManager;
        this.tagManager = tagManager;
        // The provider performs the refresh and reauthentication used by renewAccessToken; it gets
        // the same API key and the decoded authentication prefix that addHeaders puts before the
        // token.
        this.refreshTokenProvider = new RefreshTokenProvider(apiKey,
                HeaderCipher.decode(R.string.sc_authentication_prefix, context),
                authenticationService, userInfoManager);
    }

    /**
     * Values are read from userInfoManager on every call, so headers built for a retry carry the
     * token stored by the renewal in between. Optional values are skipped when null or empty,
     * while the platform, API version and client type headers are always sent.
     */
    private void addHeaders(Request.Builder builder) {
        String headerTimestamp = String.valueOf(userInfoManager.getHeaderTimestamp());
        if (!TextUtils.isEmpty(headerTimestamp)) {
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_timestamp, appContext), headerTimestamp);
        }

        String randomString = userInfoManager.getRandomString();
        if (randomString != null) {
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_randomstring, appContext), randomString);
        }

        builder.addHeader(HeaderCipher.decode(R.string.sc_header_platform, appContext), HeaderCipher.decode(R.string.sc_header_platform_value, appContext));

        String fingerprint = userInfoManager.getFingerprint();
        if (fingerprint != null) {
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_fingerprint, appContext), fingerprint);
        }

        builder.addHeader(HeaderCipher.decode(R.string.sc_header_api_version, appContext), "1.1");

        String customerUUID = userInfoManager.getCustomerUUID();
        if (!Utils.isNullOrEmptyString(customerUUID)) {
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_customer_uuid, appContext), customerUUID);
        }

        String accessToken = userInfoManager.getAccessToken();
        if (accessToken != null) {
            // The header value is the decoded prefix, then a space, then the token.
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_authentication, appContext), HeaderCipher.decode(R.string.sc_authentication_prefix, appContext) + " " + accessToken);
        }

        builder.addHeader(HeaderCipher.decode(R.string.sc_header_clientType, appContext), "API");

        if (apiKey != null) {
            builder.addHeader(HeaderCipher.decode(R.string.sc_header_api_key, appContext), apiKey);
        }
    }

    /**
     * Writes the body into a buffer, reads it back as UTF-8 text and wraps that text in a new
     * form-urlencoded body; intercept builds a fresh copy for each attempt.
     */
    private RequestBody copyRequestBody(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return RequestBody.create(buffer.readString(StandardCharsets.UTF_8), MediaType.get("application/x-www-form-urlencoded"));
    }

    /**
     * True only for a 401 or 403 response whose renewal reported success; a null response or any
     * other code returns false without renewing.
     */
    private boolean retryOnAuthError(Response result, String urlString) {
        if (result != null) {
            int responseCode = result.code();
            synchronized (this) {
                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    return renewAccessToken(urlString);
                }
            }
        }

        return false;
    }

    private boolean isAuthRetryAllowed(HttpUrl url) {
        // Matches substrings of the whole URL, query included.
        return !(url.toString().contains("getClientSessionKey-json") || url.toString().contains("getCustomerCorporateStatus-json"));
    }

    private void logForcedLogout(AuthenticationResponse authenticationResponse, String api_call) {
        Bundle bundle = new Bundle();
        bundle.putString("social_account_type", userInfoManager.getCurrentSocialLoginProvider());

        // error_codes is added only when a response came back with errors; for a null response
        // only the provider and the call are logged.
        if (authenticationResponse != null) {
            if (authenticationResponse.hasErrors()) {
                bundle.putInt("error_codes", authenticationResponse.getErrorCode());
            }
        }

        bundle.putString("api_call", api_call);

        tagManager.logEventWithData("Capture_Forced_Logout_Logs", bundle);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // An offline request fails before the chain is touched, with no headers built and no
        // renewal attempted.
        if (!ConnectivityUtilKt.isNetworkOnline(appContext)) {
            throw new NetworkNotAvailableException();
        }

        Request request = chain.request();
        String api_call = request.url().toString();
        synchronized (this) {
            if (userInfoManager.accessTokenRenewRequired()) {
                // The result is ignored, and the request goes ahead with whatever token is stored
                // afterwards.
                renewAccessToken(api_call);
            }
        }

        Request.Builder newRequestBuilder = request.newBuilder();
        addHeaders(newRequestBuilder);
        RequestBody body = request.body();

        if (body != null) {
            newRequestBuilder.method(request.method(), copyRequestBody(body));
        }

        Response response = chain.proceed(newRequestBuilder.build());

        // Example: a 401 triggers a renewal. If it succeeds and the URL is allowed, the headers
        // are rebuilt from the stored token, the first response is closed and the request is sent
        // a second time. That second response is returned as it is, so there is at most one retry.
        if (retryOnAuthError(response, api_call)) {
            if (isAuthRetryAllowed(request.url())) {
                newRequestBuilder = chain.request().newBuilder();
                addHeaders(newRequestBuilder);
                if (body != null) {
                    newRequestBuilder.method(request.method(), copyRequestBody(body));
                }

                response.close();
                response = chain.proceed(newRequestBuilder.build());
            }
        }

        return response;
    }

    public boolean renewAccessToken(String api_call) {
        AuthenticationResponse authenticationResponse = refreshTokenProvider.refreshAccessToken();
        // A null response makes both flags false, so the method returns false and posts no event.
        // unauthorized means the refresh itself was rejected with a 401; any other error code also
        // returns false.
        boolean success = authenticationResponse != null && !authenticationResponse.hasErrors();
        boolean unauthorized = authenticationResponse != null && authenticationResponse.getErrorCode() == HttpURLConnection.HTTP_UNAUTHORIZED;
        if (success) {
            SCApplication.getInstance().getBus().post(new TokenRefreshSuccessEvent());

            return true;
        } else if (unauthorized) {
            if (refreshTokenProvider.isSocialUser()) {
                SCApplication.getInstance().getBus().post(ForceSocialLoggedOutEvent.INSTANCE);

                logForcedLogout(authenticationResponse, api_call);
            } else {
                // For a non-social user, the result of reauthenticateWithStoredCredentials decides
                // whether the caller retries the request.
                return refreshTokenProvider.reauthenticateWithStoredCredentials();
            }
        }

        return false;
    }
}
