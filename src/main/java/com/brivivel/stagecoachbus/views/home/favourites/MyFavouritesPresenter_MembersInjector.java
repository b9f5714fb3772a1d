/*
 * Assigns dependencies onto a MyFavouritesPresenter: the constructor keeps one Provider per
 * dependency, and each static setter writes one presenter field with the value it is handed. The
 * setters take ready values rather than Providers, so the caller decides when each Provider is
 * read. Several setters write a field whose name differs from the setter's, so renaming a
 * presenter field means editing the matching setter here.
 */
package com.brivivel.stagecoachbus.views.home.favourites;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SendVerificationEmailUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteRouteUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteStopsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetFavouriteLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetWorkHomeFavouriteUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import javax.inject.Provider;

/**
 * Holds seventeen Provider values, one per constructor argument. Its static setters assign
 * MyFavouritesPresenter fields directly, so those fields must stay visible to this package.
 */
public final class MyFavouritesPresenter_MembersInjector {
	/**
	 * The Providers are raw, so nothing here checks what type each one yields.
	 */
	private final Provider deleteJourneyUseCaseProvider;
	private final Provider deleteRouteUseCaseProvider;
	private final Provider deleteStopsUseCaseProvider;
	private final Provider deleteHomeOrWorkUseCaseProvider;
	private final Provider favouritesManagerProvider;
	private final Provider featureFlagManagerProvider;
	private final Provider getFavouriteLocationUseCaseProvider;
	private final Provider getItineraryUseCaseProvider;
	private final Provider getWorkHomeFavouriteUseCaseProvider;
	private final Provider journeyRepositoryProvider;
	private final Provider locationLiveDataProvider;
	private final Provider objectMapperProvider;
	private final Provider networkStateRepositoryProvider;
	private final Provider secureUserInfoManagerProvider;
	private final Provider sendVerificationEmailUseCaseProvider;
	private final Provider brivivelTagManagerProvider;
	private final Provider updateHomeOrWorkUseCaseProvider;

	/**
	 * Arguments are taken by position with no null checks; because all of them are raw Providers,
	 * passing two in the wrong order still compiles.
	 */
	public MyFavouritesPresenter_MembersInjector(
			Provider deleteJourneyUseCaseProvider,
			Provider deleteRouteUseCaseProvider,
			Provider deleteStopsUseCaseProvider,
			Provider deleteHomeOrWorkUseCaseProvider,
			Provider favouritesManagerProvider,
			Provider featureFlagManagerProvider,
			Provider getFavouriteLocationUseCaseProvider,
			Provider getItineraryUseCaseProvider,
			Provider getWorkHomeFavouriteUseCaseProvider,
			Provider journeyRepositoryProvider,
			Provider locationLiveDataProvider,
			Provider objectMapperProvider,
			Provider networkStateRepositoryProvider,
			Provider secureUserInfoManagerProvider,
			Provider sendVerificationEmailUseCaseProvider,
			Provider brivivelTagManagerProvider,
			Provider updateHomeOrWorkUseCaseProvider) {
		this.deleteJourneyUseCaseProvider = deleteJourneyUseCaseProvider;
		this.deleteRouteUseCaseProvider = deleteRouteUseCaseProvider;
		this.deleteStopsUseCaseProvider = deleteStopsUseCaseProvider;
		this.deleteHomeOrWorkUseCaseProvider = deleteHomeOrWorkUseCaseProvider;
		this.favouritesManagerProvider = favouritesManagerProvider;
		this.featureFlagManagerProvider = featureFlagManagerProvider;
		this.getFavouriteLocationUseCaseProvider = getFavouriteLocationUseCaseProvider;
		this.getItineraryUseCaseProvider = getItineraryUseCaseProvider;
		this.getWorkHomeFavouriteUseCaseProvider = getWorkHomeFavouriteUseCaseProvider;
		this.journeyRepositoryProvider = journeyRepositoryProvider;
		this.locationLiveDataProvider = locationLiveDataProvider;
		this.objectMapperProvider = objectMapperProvider;
		this.networkStateRepositoryProvider = networkStateRepositoryProvider;
		this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
		this.sendVerificationEmailUseCaseProvider = sendVerificationEmailUseCaseProvider;
		this.brivivelTagManagerProvider = brivivelTagManagerProvider;
		this.updateHomeOrWorkUseCaseProvider = updateHomeOrWorkUseCaseProvider;
	}

	/**
	 * Writes deleteCustomerFavouriteJourneyUseCase, a longer name than the setter suggests.
	 */
	public static void injectDeleteJourneyUseCase(MyFavouritesPresenter instance,
			DeleteCustomerFavouriteJourneyUseCase deleteJourneyUseCase) {
		instance.deleteCustomerFavouriteJourneyUseCase = deleteJourneyUseCase;
	}

	/**
	 * Writes deleteCustomerFavouriteRouteUseCase.
	 */
	public static void injectDeleteRouteUseCase(MyFavouritesPresenter instance,
			DeleteCustomerFavouriteRouteUseCase deleteRouteUseCase) {
		instance.deleteCustomerFavouriteRouteUseCase = deleteRouteUseCase;
	}

	/**
	 * Writes deleteCustomerFavouriteStopsUseCase.
	 */
	public static void injectDeleteStopsUseCase(MyFavouritesPresenter instance,
			DeleteCustomerFavouriteStopsUseCase deleteStopsUseCase) {
		instance.deleteCustomerFavouriteStopsUseCase = deleteStopsUseCase;
	}

	/**
	 * Writes deleteHomeOrWorkLocationUseCase.
	 */
	public static void injectDeleteHomeOrWorkUseCase(MyFavouritesPresenter instance,
			DeleteHomeOrWorkLocationUseCase deleteHomeOrWorkUseCase) {
		instance.deleteHomeOrWorkLocationUseCase = deleteHomeOrWorkUseCase;
	}

	/**
	 * Each setter stores its argument as given, null included, and overwrites any earlier value.
	 */
	public static void injectFavouritesManager(MyFavouritesPresenter instance,
			FavouritesManager favouritesManager) {
		instance.favouritesManager = favouritesManager;
	}

	public static void injectFeatureFlagManager(MyFavouritesPresenter instance,
			FeatureFlagManager featureFlagManager) {
		instance.featureFlagManager = featureFlagManager;
	}

	public static void injectGetFavouriteLocationUseCase(MyFavouritesPresenter instance,
			GetFavouriteLocationUseCase getFavouriteLocationUseCase) {
		instance.getFavouriteLocationUseCase = getFavouriteLocationUseCase;
	}

	public static void injectGetItineraryUseCase(MyFavouritesPresenter instance,
			GetItineraryUseCase getItineraryUseCase) {
		instance.getItineraryUseCase = getItineraryUseCase;
	}

	public static void injectGetWorkHomeFavouriteUseCase(MyFavouritesPresenter instance,
			GetWorkHomeFavouriteUseCase getWorkHomeFavouriteUseCase) {
		instance.getWorkHomeFavouriteUseCase = getWorkHomeFavouriteUseCase;
	}

	public static void injectJourneyRepository(MyFavouritesPresenter instance,
			JourneyRepository journeyRepository) {
		instance.journeyRepository = journeyRepository;
	}

	public static void injectLocationLiveData(MyFavouritesPresenter instance,
			LocationLiveData locationLiveData) {
		instance.locationLiveData = locationLiveData;
	}

	/**
	 * The Jackson ObjectMapper goes into the field named mapper.
	 */
	public static void injectObjectMapper(MyFavouritesPresenter instance, ObjectMapper mapper) {
		instance.mapper = mapper;
	}

	public static void injectNetworkStateRepository(MyFavouritesPresenter instance,
			NetworkStateRepository networkStateRepository) {
		instance.networkStateRepository = networkStateRepository;
	}

	public static void injectSecureUserInfoManager(MyFavouritesPresenter instance,
			SecureUserInfoManager secureUserInfoManager) {
		instance.secureUserInfoManager = secureUserInfoManager;
	}

	public static void injectSendVerificationEmailUseCase(MyFavouritesPresenter instance,
			SendVerificationEmailUseCase sendVerificationEmailUseCase) {
		instance.sendVerificationEmailUseCase = sendVerificationEmailUseCase;
	}

	public static void injectBrivivelTagManager(MyFavouritesPresenter instance,
			BrivivelTagManager brivivelTagManager) {
		instance.brivivelTagManager = brivivelTagManager;
	}

	/**
	 * Writes updateHomeOrWorkLocationUseCase.
	 */
	public static void injectUpdateHomeOrWorkUseCase(MyFavouritesPresenter instance,
			UpdateHomeOrWorkLocationUseCase updateHomeOrWorkUseCase) {
		instance.updateHomeOrWorkLocationUseCase = updateHomeOrWorkUseCase;
	}
}
