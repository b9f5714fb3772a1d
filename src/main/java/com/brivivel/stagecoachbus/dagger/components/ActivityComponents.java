/*
 * Declares activity-level injection entry points: a Builder takes an SCActivity, build() returns
 * the component, each inject overload fills one activity type, and fragmentsComponentsBuilder()
 * supplies builders for FragmentComponents. Use runs in that order: activity(...), build(), then
 * inject calls or fetching a fragment builder through the Provider, whose get() yields a
 * FragmentComponents.Builder that is finished with fragment(...) and build().
 */
package com.brivivel.stagecoachbus.dagger.components;

import com.brivivel.stagecoachbus.dagger.scopes.ActivityScope;
import com.brivivel.stagecoachbus.views.account.educationalestablishment.EducationalEstablishmentSearchActivity;
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity;
import com.brivivel.stagecoachbus.views.base.BaseSingleFragmentActivity;
import com.brivivel.stagecoachbus.views.base.SCActivity;
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity;
import com.brivivel.stagecoachbus.views.contactless.ContactlessActivity;
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.MyLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.TabActivity;
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity;
import com.brivivel.stagecoachbus.views.menu.MenuActivity;
import com.brivivel.stagecoachbus.views.menu.WebViewActivity;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerActivity;
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity;
import com.brivivel.stagecoachbus.views.picker.search.LocationPickerActivity;
import com.brivivel.stagecoachbus.views.planner.JourneyActivity;
import com.brivivel.stagecoachbus.views.planner.recentjourneys.RecentJourneyPickerActivity;
import javax.inject.Provider;

@ActivityScope
public interface ActivityComponents {

    interface Builder {
        /**
         * Returns a Builder so the call chains straight into build().
         */
        ActivityComponents.Builder activity(SCActivity activity);

        /**
         * Call after activity(...); inject methods live on the returned component, not on the
         * Builder.
         */
        ActivityComponents build();
    }

    //region ACTIVITIES INJECTIONS
    void inject(BaseSingleFragmentActivity activity);

    void inject(TabActivity activity);

    /**
     * Overloads are chosen by the argument's compile-time type, so an activity referenced as
     * SCActivity reaches this overload even if its own class has an overload here.
     */
    void inject(SCActivity activity);

    void inject(JourneyActivity activity);

    void inject(ContactlessActivity activity);

    void inject(MenuActivity activity);

    void inject(WebViewActivity activity);

    void inject(LoginRegisterActivity activity);

    void inject(EducationalEstablishmentSearchActivity activity);

    /**
     * BaseLocationPickerActivity and LocationPickerActivity each have an overload; the declared
     * type of the argument decides which one runs.
     */
    void inject(BaseLocationPickerActivity activity);

    void inject(LocationPickerActivity locationPickerActivity);

    void inject(RecentJourneyPickerActivity activity);

    void inject(AreaPickerActivity activity);

    void inject(MyLocationPickerActivity activity);

    void inject(HomeLocationPickerActivity activity);

    void inject(WorkLocationPickerActivity activity);

    void inject(MyBasketActivity activity);
    //endregion

    Provider<FragmentComponents.Builder> fragmentsComponentsBuilder();
}
