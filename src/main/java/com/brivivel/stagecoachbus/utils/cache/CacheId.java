/*
 * Hands out process-wide unique cache keys: each call to next takes the next value of a shared
 * static counter, and two CacheId objects are equal exactly when their numbers match.
 */
package com.brivivel.stagecoachbus.utils.cache;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CacheId implements Serializable {
  private static int index = 0;
  private final int id;

  private CacheId(int id) {
    this.id = id;
  }

  /**
   * Synchronized on the class so that two concurrent callers never get the same number; the first
   * call returns id 0.
   */
  public static synchronized CacheId next() {
    return new CacheId(index++);
  }

  protected boolean canEqual(Object other) {
    return other instanceof CacheId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CacheId)) return false;
    final CacheId other = (CacheId) o;
    if (!other.canEqual((Object) this)) return false;
    if (this.id != other.id) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    // Example: id 3 hashes to 62, so equal ids always give equal hashes.
    int result = PRIME + id;
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "CacheId(id=" + this.id + ")";
  }
}
