/*
 * Holds two parallel arrays of one length, set at construction, for values and
 * ThreadContextElement slots.
 */
package app.collect;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
  public final Object[] values;
  public final ThreadContextElement[] slots;

  public SlotArrays(CoroutineContext context, int size) {
    this.values = new Object[size];
    this.slots = new ThreadContextElement[size];
  }
}
