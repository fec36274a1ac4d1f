/*
 * Holds a volatile int size that is changed atomically through the shared static field updater.
 */
package app.collect;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SizedCounter {
  private volatile int _size;
  public static final AtomicIntegerFieldUpdater SIZE_UPDATER =  AtomicIntegerFieldUpdater.newUpdater(SizedCounter.class, "_size");
}
