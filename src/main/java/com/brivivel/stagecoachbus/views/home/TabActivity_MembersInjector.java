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
import javax.inject.Provider;

/**
 * Holds one Provider per constructor argument. Its static setters write TabActivity fields directly,
 * so each target field must stay visible to this package and keep its type.
 */
public final class TabActivity_MembersInjector implements MembersInjector {
	private final Provider authenticationManagerProvider;
	private final Provider customerAccountPrefsProvider;
	private final Provider injectGetServerTimeSingleUseCase;
	private final Provider injectNavDestinationMapper;
	private final Provider appNfcManagerProvider;
	private final Provider injectNotificationAuditEventManager;
	private final Provider injectPermissionsManager;
	private final Provider injectBrivivelTagManager;
	private final Provider injectUiPrefs;
	private final Provider tenthProvider;
	private final Provider eleventhProvider;
	private final Provider twelfthProvider;
	private final Provider thirteenthProvider;
	private final Provider fourteenthProvider;
	private final Provider fifteenthProvider;
	private final Provider sixteenthProvider;

	/**
	 * All parameters share one type, so the compiler cannot catch two arguments passed in swapped
	 * order. Callers must keep this exact positional order.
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
		// Arguments are stored as given, with no null check.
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
	 * Each static setter only assigns and does no null check, so passing null leaves the field
	 * null.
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

	/**
	 * Writes the field nfcManager, not a field named after the method, so renaming that field
	 * means editing this line.
	 */
	public static void injectAppNfcManager(TabActivity instance, AppNfcManager appNfcManager) {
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
