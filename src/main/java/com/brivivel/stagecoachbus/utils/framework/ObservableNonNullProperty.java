package com.brivivel.stagecoachbus.utils.framework;

import androidx.annotation.NonNull;

/**
 * Observers receive only the new value, never the previous one.
 */
public class ObservableNonNullProperty<T> extends BaseObservableProperty<ObservableNonNullProperty.Observer<T>, T> {

  @NonNull
  private T value;

  @Override
  protected void callObserverUpdateMethod(Observer<T> observer, T newValue, T oldValue) {
    observer.update(this, newValue);
  }

  public ObservableNonNullProperty(@NonNull T value) {
    this.value = value;
  }

  @NonNull
  public T get() {
    return value;
  }

  public interface Observer<T> {

    /**
     * Called if the object being observed has had a change
     *
     * @param observed the object that has changed
     * @param newValue the value of the changed property
     */
    void update(ObservableNonNullProperty<T> observed, @NonNull T newValue);
  }

  /**
   * Notifies on every call, even if the value is equal; both arguments passed on are the new
   * value.
   */
  public void set(@NonNull T value) {
    this.value = value;
    setChanged();
    notifyObservers(this.value, value);
  }

}
