package com.brivivel.stagecoachbus.views.home;

import I5.a_2;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.permissions.PermissionsManager;
import com.brivivel.stagecoachbus.logic.AppNfcManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.navigation.NavDestinationMapper;

/**
 * Holds one j6.a_2 per constructor argument. Its static setters write TabActivity fields directly,
 * so each target field must stay visible to this package and keep its type.
 */
public final class TabActivity_MembersInjector implements a_2 {
	private final j6.a_2 authenticationManagerProvider;
	private final j6.a_2 customerAccountPrefsProvider;
	private final j6.a_2 injectGetServerTimeSingleUseCase;
	private final j6.a_2 injectNavDestinationMapper;
	private final j6.a_2 appNfcManagerProvider;
	private final j6.a_2 injectNotificationAuditEventManager;
	private final j6.a_2 injectPermissionsManager;
	private final j6.a_2 injectBrivivelTagManager;
	private final j6.a_2 injectUiPrefs;
	private final j6.a_2 tenthProvider;
	private final j6.a_2 eleventhProvider;
	private final j6.a_2 twelfthProvider;
	private final j6.a_2 thirteenthProvider;
	private final j6.a_2 fourteenthProvider;
	private final j6.a_2 fifteenthProvider;
	private final j6.a_2 sixteenthProvider;

	/**
	 * All parameters share one type, so the compiler cannot catch two arguments passed in swapped
	 * order. Callers must keep this exact positional order.
	 */
	public TabActivity_MembersInjector(
			j6.a_2 authenticationManagerProvider,
			j6.a_2 customerAccountPrefsProvider,
			j6.a_2 injectGetServerTimeSingleUseCase,
			j6.a_2 injectNavDestinationMapper,
			j6.a_2 appNfcManagerProvider,
			j6.a_2 injectNotificationAuditEventManager,
			j6.a_2 injectPermissionsManager,
			j6.a_2 injectBrivivelTagManager,
			j6.a_2 injectUiPrefs,
			j6.a_2 tenthProvider,
			j6.a_2 eleventhProvider,
			j6.a_2 twelfthProvider,
			j6.a_2 thirteenthProvider,
			j6.a_2 fourteenthProvider,
			j6.a_2 fifteenthProvider,
			j6.a_2 sixteenthProvider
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
