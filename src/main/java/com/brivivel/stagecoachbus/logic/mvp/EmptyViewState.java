package com.brivivel.stagecoachbus.logic.mvp;

import org.parceler.Parcel;

/**
 * State of a view that has nothing to keep.
 */
@Parcel
public class EmptyViewState implements ViewState {
}
