/*
 * Fills a TabActivity's injectable fields from sixteen Providers that the constructor takes by
 * position. injectMembers casts the target to TabActivity, sets the inherited SCActivity members
 * first through SCActivity_MembersInjector's static setters, then sets TabActivity's own nine
 * fields through the static setters declared here. Each call asks every Provider for one value and
 * casts it to the field's type, so a Provider of the wrong type shows up as a ClassCastException
 * during injection rather than at construction. The static setters write one field each and can
 * also be called directly with a ready value.
 */
package com.brivivel.stagecoachbus.views.home;

import dagger.MembersInjector;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.permissions.PermissionsManager;
import com.brivivel.stagecoachbus.logic.AppNfcManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.navigation.NavDestinationMapper;
import com.brivivel.stagecoachbus.views.base.SCActivity_MembersInjector;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import javax.inject.Provider;

/**
 * Holds one Provider per constructor argument. Its static setters write TabActivity fields directly,
 * so each target field must stay visible to this package and keep its type.
 */
public final class TabActivity_MembersInjector implements MembersInjector {
	/**
	 * The first nine providers feed TabActivity's own setters; several share the name of the
	 * setter they feed, which is legal because Java keeps field and method names in separate
	 * namespaces.
	 */
	private final Provider authenticationManagerProvider;
	private final Provider customerAccountPrefsProvider;
	private final Provider injectGetServerTimeSingleUseCase;
	private final Provider injectNavDestinationMapper;
	private final Provider appNfcManagerProvider;
	private final Provider injectNotificationAuditEventManager;
	private final Provider injectPermissionsManager;
	private final Provider injectBrivivelTagManager;
	private final Provider injectUiPrefs;
	/**
	 * Positions ten to sixteen map in order to CachePrefs, CacheTicketManager,
	 * CustomerAccountManager, GetPurchaseHistorySingleUseCase, NetworkStateRepository,
	 * SecureUserInfoManager and BrivivelTagManager, matching the casts in injectMembers.
	 */
	private final Provider tenthProvider;
	private final Provider eleventhProvider;
	private final Provider twelfthProvider;
	private final Provider thirteenthProvider;
	private final Provider fourteenthProvider;
	private final Provider fifteenthProvider;
	private final Provider sixteenthProvider;

	/**
	 * Arguments are raw Providers stored without checks, so swapping two of them still compiles
	 * and only fails when injectMembers casts the provided value.
	 */
	public TabActivity_MembersInjector(
			Provider authenticationManagerProvider,
			Provider customerAccountPrefsProvider,
			Provider injectGetServerTimeSingleUseCase,
			Provider injectNavDestinationMapper,
			Provider appNfcManagerProvider,
			Provider injectNotificationAuditEventManager,
			Provider injectPermissionsManager,
			Provider injectBrivivelTagManager,
			Provider injectUiPrefs,
			Provider tenthProvider,
			Provider eleventhProvider,
			Provider twelfthProvider,
			Provider thirteenthProvider,
			Provider fourteenthProvider,
			Provider fifteenthProvider,
			Provider sixteenthProvider
	) {
		this.authenticationManagerProvider = authenticationManagerProvider;
		this.customerAccountPrefsProvider = customerAccountPrefsProvider;
		this.injectGetServerTimeSingleUseCase = injectGetServerTimeSingleUseCase;
		this.injectNavDestinationMapper = injectNavDestinationMapper;
		this.appNfcManagerProvider = appNfcManagerProvider;
		this.injectNotificationAuditEventManager = injectNotificationAuditEventManager;
		this.injectPermissionsManager = injectPermissionsManager;
		this.injectBrivivelTagManager = injectBrivivelTagManager;
		this.injectUiPrefs = injectUiPrefs;
		this.tenthProvider = tenthProvider;
		this.eleventhProvider = eleventhProvider;
		this.twelfthProvider = twelfthProvider;
		this.thirteenthProvider = thirteenthProvider;
		this.fourteenthProvider = fourteenthProvider;
		this.fifteenthProvider = fifteenthProvider;
		this.sixteenthProvider = sixteenthProvider;
	}

	/**
	 * The last seven providers are SCActivity's members, in SCActivity_MembersInjector's order.
	 */
	@Override
	public void injectMembers(Object object) {
		// Throws ClassCastException when given anything that is not a TabActivity.
		TabActivity instance = (TabActivity) object;
		// Inherited SCActivity members are set before TabActivity's own, so the subclass setters
		// run last.
		SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs) tenthProvider.get());
		SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) eleventhProvider.get());
		SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) twelfthProvider.get());
		SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase) thirteenthProvider.get());
		SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) fourteenthProvider.get());
		SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) fifteenthProvider.get());
		SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) sixteenthProvider.get());
		// These nine calls read the first nine providers, and each of TabActivity's own setters
		// runs once per injection.
		injectAuthenticationManager(instance, (AuthenticationManager) authenticationManagerProvider.get());
		injectCustomerAccountPrefs(instance, (CustomerAccountPrefs) customerAccountPrefsProvider.get());
		// The first name resolves to the static setter and the argument to the provider field of
		// the same name.
		injectGetServerTimeSingleUseCase(instance, (GetServerTimeSingleUseCase) injectGetServerTimeSingleUseCase.get());
		injectNavDestinationMapper(instance, (NavDestinationMapper) injectNavDestinationMapper.get());
		injectAppNfcManager(instance, (AppNfcManager) appNfcManagerProvider.get());
		injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) injectNotificationAuditEventManager.get());
		injectPermissionsManager(instance, (PermissionsManager) injectPermissionsManager.get());
		// A BrivivelTagManager is obtained twice per injection: once from the sixteenth provider
		// for the SCActivity setter, and once from this provider for TabActivity's own setter,
		// which runs later.
		injectBrivivelTagManager(instance, (BrivivelTagManager) injectBrivivelTagManager.get());
		injectUiPrefs(instance, (UIPrefs) injectUiPrefs.get());
	}

	/**
	 * Each static setter assigns one field with no null check, so a null value is stored as given.
	 */
	public static void injectAuthenticationManager(TabActivity instance,
			AuthenticationManager authenticationManager) {
		instance.authenticationManager = authenticationManager;
	}

	public static void injectCustomerAccountPrefs(TabActivity instance,
			CustomerAccountPrefs customerAccountPrefs) {
		instance.customerAccountPrefs = customerAccountPrefs;
	}

	public static void injectGetServerTimeSingleUseCase(TabActivity instance,
			GetServerTimeSingleUseCase getServerTimeSingleUseCase) {
		instance.getServerTimeSingleUseCase = getServerTimeSingleUseCase;
	}

	public static void injectNavDestinationMapper(TabActivity instance,
			NavDestinationMapper navDestinationMapper) {
		instance.navDestinationMapper = navDestinationMapper;
	}

	public static void injectAppNfcManager(TabActivity instance, AppNfcManager appNfcManager) {
		// The target field is nfcManager, not appNfcManager, so renaming that field on TabActivity
		// means editing this line.
		instance.nfcManager = appNfcManager;
	}

	public static void injectNotificationAuditEventManager(TabActivity instance,
			NotificationAuditEventManager notificationAuditEventManager) {
		instance.notificationAuditEventManager = notificationAuditEventManager;
	}

	public static void injectPermissionsManager(TabActivity instance,
			PermissionsManager permissionsManager) {
		instance.permissionsManager = permissionsManager;
	}

	public static void injectBrivivelTagManager(TabActivity instance,
			BrivivelTagManager brivivelTagManager) {
		instance.brivivelTagManager = brivivelTagManager;
	}

	public static void injectUiPrefs(TabActivity instance, UIPrefs uiPrefs) {
		instance.uiPrefs = uiPrefs;
	}
}
