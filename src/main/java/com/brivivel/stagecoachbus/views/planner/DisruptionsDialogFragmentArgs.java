package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the disruptions dialog: the disruptions to list, each a Parcels-wrapped Situation.
 * The argument is optional and reads null when it was not given.
 */
public class DisruptionsDialogFragmentArgs implements NavArgs {

  private Parcelable[] disruptions;

  private DisruptionsDialogFragmentArgs() {
  }

  @NonNull
  public static DisruptionsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(DisruptionsDialogFragmentArgs.class.getClassLoader());
    DisruptionsDialogFragmentArgs result = new DisruptionsDialogFragmentArgs();
    result.disruptions = bundle.getParcelableArray("disruptions");
    return result;
  }

  public Parcelable[] getDisruptions() {
    return disruptions;
  }
}
