/*
 * The view side of the Oxford Tube result list. It adds to the suggestion contract view two
 * visibility toggles and two setters that replace the displayed suggestion rows.
 */
package com.brivivel.stagecoachbus.views.planner;

import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;
import com.brivivel.stagecoachbus.views.planner.suggestedroutes.JourneySuggestionContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JourneyResultListOxfordTubeView extends JourneySuggestionContract.View {

  public void setProgressVisible(boolean visible);
  public void setNoResultsVisible(boolean visible);

  void setDefaultSuggestionsList(@NotNull List<? extends SearchRowDescriptor> defaultSuggestions);
  void setSuggestions(@NotNull List<? extends SearchRowDescriptor> suggestions);

}
