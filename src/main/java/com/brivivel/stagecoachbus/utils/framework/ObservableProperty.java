package com.brivivel.stagecoachbus.utils.framework;

/**
 * Allows null values; the no-arg constructor starts with null.
 */
public class ObservableProperty<T> extends BaseObservableProperty<ObservableProperty.Observer<T>, T> {

  private T value;

  @Override
  protected void callObserverUpdateMethod(Observer<T> observer, T newValue, T oldValue) {
    observer.update(this, newValue, oldValue);
  }

  public ObservableProperty() {
  }

  public ObservableProperty(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public interface Observer<T> {

    /**
     * Called if the object being observed has had a change
     *
     * @param observed the object that has changed
     * @param newValue the value of the changed property
     * @param oldValue the value of the changed property before this update
     */
    void update(ObservableProperty<T> observed, T newValue, T oldValue);
  }

  public void set(T value) {
    // The old value must be read before it is overwritten so that observers get the real previous
    // value.
    T oldValue = this.value;
    this.value = value;
    // Observers are notified on every set, even when the new value equals the old one.
    setChanged();
    notifyObservers(oldValue, value);
  }

}
