package app.collect;

import context.ExecutionContext;
import threading.ThreadElement;

public final class SlotArrays {
  public final Object[] values;
  public final ThreadElement[] slots;

  /**
   * The context is not stored; both arrays share the same length, indexed in parallel.
   */
  public SlotArrays(ExecutionContext context, int size) {
    this.values = new Object[size];
    this.slots = new ThreadElement[size];
  }
}
