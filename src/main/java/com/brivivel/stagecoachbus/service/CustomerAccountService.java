/*
 * Retrofit endpoints for the customer account: profile details, registration and password emails,
 * addresses, favourites and their alerts, contactless cards and form factors, purchase history,
 * corporate status, session keys and app codes. Every method is a POST that serialises its query
 * object as the body, against a path under the base URL. Return types are mixed. A Call sends
 * nothing until the caller executes or enqueues it, and can run only once. A Single needs an
 * RxJava call adapter, sends a new request per subscription, and reports a non-2xx status as an
 * error rather than as a value.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.corporate.FinishCustomerAssociationQuery;
import com.brivivel.stagecoachbus.model.customeraccount.AddContactlessPaymentCardQuery;
import com.brivivel.stagecoachbus.model.customeraccount.AddContactlessPaymentCardResponse;
import com.brivivel.stagecoachbus.model.customeraccount.CheckSocialCustomerExistsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.CheckSocialCustomerExistsResponse;
import com.brivivel.stagecoachbus.model.customeraccount.CloseCustomerAccountQuery;
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAccountResponse;
import com.brivivel.stagecoachbus.model.customeraccount.DeleteAddressQuery;
import com.brivivel.stagecoachbus.model.customeraccount.DeleteCustomerContactlessCardQuery;
import com.brivivel.stagecoachbus.model.customeraccount.DeleteFavouriteQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetAddressesQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetAddressesResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetAllFormFactorsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetAllFormFactorsResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetClientSessionKeyQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetClientSessionKeyResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetContactlessPaymentCardActivityQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetContactlessPaymentCardActivityResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerContactlessCardsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerContactlessCardsResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse;
import com.brivivel.stagecoachbus.model.customeraccount.GetUserAppCodeQuery;
import com.brivivel.stagecoachbus.model.customeraccount.GetUserAppCodeResponse;
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryQuery;
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryResponse;
import com.brivivel.stagecoachbus.model.customeraccount.RegistrationQuery;
import com.brivivel.stagecoachbus.model.customeraccount.ResendVerificationEmailQuery;
import com.brivivel.stagecoachbus.model.customeraccount.SendForgottenPasswordEmailQuery;
import com.brivivel.stagecoachbus.model.customeraccount.SetFavouriteAlertQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreAddressQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse;
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardQuery;
import com.brivivel.stagecoachbus.model.customeraccount.UpdateCustomerContactlessCardResponse;
import com.brivivel.stagecoachbus.model.customeraccount.VerifyPasswordQuery;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerAccountService {

    /**
     * This is a Call, so a non-2xx status does not throw. The caller must check
     * Response.isSuccessful itself, because body is null on failure.
     */
    @POST("getCustomerDetails-json")
    @NotNull
    Call<GetCustomerDetailsResponse> getCustomerDetails(@Body @NotNull GetCustomerDetailsQuery query);

    /**
     * Returns only the shared BaseHeaderResponse, whereas storeCustomerFavourite below gets its
     * own StoreFavouriteResponse.
     */
    @POST("deleteCustomerFavourite-json")
    @NotNull
    Single<BaseHeaderResponse> deleteCustomerFavourite(@Body @NotNull DeleteFavouriteQuery deleteFavouriteQuery);

    /**
     * As a Single, a failed request or non-2xx status reaches the subscriber through onError as an
     * exception, not as a response to inspect.
     */
    @POST("checkSocialCustomerExists-json")
    @NotNull
    Single<CheckSocialCustomerExistsResponse> checkSocialCustomerExists(@Body @NotNull CheckSocialCustomerExistsQuery checkSocialCustomerExistsQuery);

    /**
     * Address changes, profile storage, password checks, verification and forgotten-password
     * emails and registration all return CustomerAccountResponse, so one handler can cover them.
     */
    @POST("deleteAddress-json")
    @NotNull
    Call<CustomerAccountResponse> deleteAddress(@Body @NotNull DeleteAddressQuery deleteAddressQuery);

    @POST("setFavouriteAlert-json")
    @NotNull
    Single<BaseHeaderResponse> setFavouriteAlert(@Body @NotNull SetFavouriteAlertQuery setFavouriteAlertQuery);

    /**
     * This is the only path in this interface ending in -query, and the only query type taken from
     * the corporate model package.
     */
    @POST("finishCustomerCorporateTravelAssociation-query")
    @NotNull
    Single<BaseHeaderResponse> finishCustomerCorporateTravelAssociation(@Body @NotNull FinishCustomerAssociationQuery finishCustomerAssociationQuery);

    /**
     * The contactless card methods are all Singles. Add, update, list and activity each have their
     * own response type, while delete returns BaseHeaderResponse.
     */
    @POST("updateCustomerContactlessCard-json")
    @NotNull
    Single<UpdateCustomerContactlessCardResponse> updateCustomerContactlessCard(@Body @NotNull UpdateCustomerContactlessCardQuery updateCustomerContactlessCardQuery);

    @POST("getCustomerContactlessCards-json")
    @NotNull
    Single<GetCustomerContactlessCardsResponse> getCustomerContactlessCards(@Body @NotNull GetCustomerContactlessCardsQuery customerContactlessCardsQuery);

    @POST("getAllFormFactors-json")
    @NotNull
    Single<GetAllFormFactorsResponse> getAllFormFactors(@Body @NotNull GetAllFormFactorsQuery getAllFormFactorsQuery);

    @POST("storeCustomerDetails-json")
    @NotNull
    Call<CustomerAccountResponse> storeCustomerDetails(@Body @NotNull StoreCustomerDetailsQuery storeCustomerDetailsQuery);

    /**
     * A Call does not throw on a non-2xx status, so the result of the check comes from
     * Response.isSuccessful and the returned body, which is null on failure.
     */
    @POST("verifyPassword-json")
    @NotNull
    Call<CustomerAccountResponse> verifyPassword(@Body @NotNull VerifyPasswordQuery verifyPasswordQuery);

    @POST("getAddresses-json")
    @NotNull
    Call<GetAddressesResponse> getAddresses(@Body @NotNull GetAddressesQuery getAddressesQuery);

    @POST("deleteContactlessPaymentCard-json")
    @NotNull
    Single<BaseHeaderResponse> deleteContactlessPaymentCard(@Body @NotNull DeleteCustomerContactlessCardQuery deleteCustomerContactlessCardQuery);

    @POST("storeCustomerFavourite-json")
    @NotNull
    Single<StoreFavouriteResponse> storeCustomerFavourite(@Body @NotNull StoreFavouriteQuery storeFavouriteQuery);

    @POST("resendVerificationEmail-json")
    @NotNull
    Call<CustomerAccountResponse> resendVerificationEmail(@Body @NotNull ResendVerificationEmailQuery resendVerificationEmailQuery);

    /**
     * Uses the same getCustomerCorporateStatus-json path and query type as
     * getCustomerCorporateStatusWrapped, but returns a Call for blocking or callback use. A change
     * to the path or query must be made in both methods.
     */
    @POST("getCustomerCorporateStatus-json")
    @NotNull
    Call<GetCustomerCorporateStatusResponse> getCustomerCorporateStatus(@Body @NotNull GetCustomerCorporateStatusQuery getCustomerCorporateStatusQuery);

    /**
     * Reading, storing and deleting favourites and setting their alerts are all Singles, so these
     * calls compose in one RxJava chain.
     */
    @POST("getCustomerFavourites-json")
    @NotNull
    Single<GetFavouritesResponse> getCustomerFavourites(@Body @NotNull GetFavouritesQuery getFavouritesQuery);

    @POST("sendForgottenPasswordEmail-json")
    @NotNull
    Call<CustomerAccountResponse> sendForgottenPasswordEmail(@Body @NotNull SendForgottenPasswordEmailQuery sendForgottenPasswordEmailQuery);

    /**
     * The request is sent on every subscription, so subscribing twice issues the close request
     * twice.
     */
    @POST("closeCustomerAccount-json")
    @NotNull
    Single<BaseHeaderResponse> closeCustomerAccount(@Body @NotNull CloseCustomerAccountQuery closeCustomerAccountQuery);

    /**
     * The RxJava twin of getCustomerCorporateStatus, with the same path and body. Here a non-2xx
     * status becomes an error in onError instead of a Response to check.
     */
    @POST("getCustomerCorporateStatus-json")
    @NotNull
    Single<GetCustomerCorporateStatusResponse> getCustomerCorporateStatusWrapped(@Body @NotNull GetCustomerCorporateStatusQuery getCustomerCorporateStatusQuery);

    @POST("storeAddress-json")
    @NotNull
    Call<CustomerAccountResponse> storeAddress(@Body @NotNull StoreAddressQuery storeAddressQuery);

    @POST("addContactlessPaymentCard-json")
    @NotNull
    Single<AddContactlessPaymentCardResponse> addContactlessPaymentCard(@Body @NotNull AddContactlessPaymentCardQuery addContactlessPaymentCardQuery);

    @POST("registration-json")
    @NotNull
    Call<CustomerAccountResponse> registerCustomer(@Body @NotNull RegistrationQuery registrationQuery);

    /**
     * A Single, so purchase history is fetched again on each subscription rather than cached by
     * this interface.
     */
    @POST("getPurchaseHistory-json")
    @NotNull
    Single<PurchaseHistoryResponse> getPurchaseHistory(@Body @NotNull PurchaseHistoryQuery purchaseHistoryQuery);

    /**
     * getClientSessionKey and getUserAppCode are Calls with their own response types, and each
     * Call instance can be executed or enqueued only once.
     */
    @POST("getClientSessionKey-json")
    @NotNull
    Call<GetClientSessionKeyResponse> getClientSessionKey(@Body @NotNull GetClientSessionKeyQuery getClientSessionKeyQuery);

    @POST("getUserAppCode-json")
    @NotNull
    Call<GetUserAppCodeResponse> getUserAppCode(@Body @NotNull GetUserAppCodeQuery getUserAppCodeQuery);

    @POST("getContactlessPaymentCardActivity-json")
    @NotNull
    Single<GetContactlessPaymentCardActivityResponse> getContactlessPaymentCardActivity(@Body @NotNull GetContactlessPaymentCardActivityQuery contactlessPaymentCardActivityQuery);
}
