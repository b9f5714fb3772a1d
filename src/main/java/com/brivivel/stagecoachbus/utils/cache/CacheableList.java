/*
 * An ArrayList of Cacheable items that is itself Cacheable, so a whole list can be stored as one
 * cache entry along with an optional key.
 */
package com.brivivel.stagecoachbus.utils.cache;

import com.brivivel.core.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class CacheableList<E extends Cacheable> extends ArrayList<E> implements Cacheable {

  private Serializable cacheId;

  public CacheableList() {
    super();
  }

  public CacheableList(Collection<? extends E> c) {
    super(c);
  }

  @Override
  public int estimatedSizeClass() {
    // Sums the size class of each element: an empty list gives 0, and elements of 2 and 3 give 5.
    int sizeClass = 0;
    for (Cacheable e : this) {
      sizeClass += e.estimatedSizeClass();
    }
    return sizeClass;
  }

  public Serializable getCacheId() {
    return cacheId;
  }

  public void setCacheId(Serializable cacheId) {
    this.cacheId = cacheId;
  }

}
