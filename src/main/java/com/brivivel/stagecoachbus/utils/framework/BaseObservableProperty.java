package com.brivivel.stagecoachbus.utils.framework;

import android.os.Handler;
import android.os.Looper;

import com.brivivel.stagecoachbus.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simpler version of the java.util.Observable. Notifies observers on every set, not only when the value has changed.
 */

public abstract class BaseObservableProperty<O, T> {

  protected boolean changed = false;

  protected List<O> observers = new ArrayList<>();

  protected Map<O, Option[]> observersOptions = new HashMap<>();

  private ObserversObserver<O> observersObserver;

  /**
   * Adding an observer twice is ignored, and the options from the first add are kept.
   */
  public O addObserver(O observer, Option... options) {
    if (observer == null) {
      throw new NullPointerException("observer == null");
    }
    synchronized (this) {
      if (!observers.contains(observer)) {
        observers.add(observer);
        observersOptions.put(observer, options);
      }
    }
    // This check sits outside the duplicate check, so InitialValue sends the current value, with a
    // null old value, even on a repeated add.
    if (CollectionUtils.contains(options, Option.InitialValue)) {
      updateObserver(observer, null, get());
    }
    if (observersObserver != null) {
      // This receives the live list, not a copy.
      observersObserver.onObserversChanged(observers);
    }

    return observer;
  }

  /**
   * Note the argument order: newValue comes before oldValue, the reverse of updateObserver and
   * notifyObservers.
   */
  protected abstract void callObserverUpdateMethod(O observer, T newValue, T oldValue);

  /**
   * Clears the changed flag. subsequent calls to {@code hasChanged()} will return {@code false}.
   */
  protected void clearChanged() {
    changed = false;
  }

  /**
   * Removes an observer.
   *
   * @param observer the observer to remove.
   */
  public synchronized void deleteObserver(O observer) {
    observers.remove(observer);
    observersOptions.remove(observer);
    if (observersObserver != null) {
      observersObserver.onObserversChanged(observers);
    }
  }

  /**
   * Removes all observers.
   */
  public synchronized void deleteObservers() {
    observers.clear();
    if (observersObserver != null) {
      observersObserver.onObserversChanged(observers);
    }
  }

  protected abstract T get();

  /**
   * Answers {@code true} if {@code setChanged()} has been called on the receiver, leaving {@code notifyObservers()}
   * a chance to spring into action. Otherwise, it answers {@code false}.
   *
   * @return {@code true} if {@code setChanged()} has been called on the receiver; {@code false} otherwise.
   */
  public boolean hasChanged() {
    return changed;
  }

  /**
   * Does nothing unless setChanged() came first, and it resets the flag, so each set notifies
   * once.
   */
  protected void notifyObservers(T oldValue, T newValue) {
    List<O> observersClone = null;

    synchronized (this) {
      if (hasChanged()) {
        clearChanged();
        // Snapshot of the observers, taken under the lock
        observersClone = new ArrayList<O>(observers.size());
        observersClone.addAll(observers);
      }
    }
    // Callbacks run outside the lock, so an observer may add or remove observers without a
    // ConcurrentModificationException; changes take effect from the next notification.
    if (observersClone != null) {
      for (O observer : observersClone) {
        updateObserver(observer, oldValue, newValue);
      }
    }
  }

  /**
   * Sets the changed flag for the receiver; {@code notifyObservers()} will notify it's
   * observers only if the changed flag is set.
   */
  protected void setChanged() {
    changed = true;
  }

  protected void updateObserver(O observer, T oldValue, T newValue) {
    if (CollectionUtils.contains(observersOptions.get(observer), Option.OnUiThread) && Looper.myLooper() != Looper.getMainLooper()) {
      new Handler(Looper.getMainLooper()).post(() -> callObserverUpdateMethod(observer, newValue, oldValue));
    } else {
      callObserverUpdateMethod(observer, newValue, oldValue);
    }
  }

  public interface ObserversObserver<O> {
    void onObserversChanged(List<O> observers);
  }

  public enum Option {
    InitialValue, OnUiThread
  }
}
