package app.collect;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

public final class ReduceOp extends Lambda implements Function2 {
  public static final ReduceOp COUNTER = new ReduceOp(2, 0);
  public static final ReduceOp SLOT_PICKER = new ReduceOp(2, 1);
  public static final ReduceOp PASS_THROUGH = new ReduceOp(2, 2);
  public final int mode;

  public ReduceOp(int arity, int mode) {
    super(arity);
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object accumulated, Object element) {
    // Mode 0 counts ThreadContextElements, mode 1 keeps the first ThreadContextElement seen, any
    // other mode returns the accumulator unchanged.
    switch (this.mode) {
      case 0:
        CoroutineContext.Element current = (CoroutineContext.Element)element;
        if(current instanceof ThreadContextElement) {
          // A non-Integer accumulator counts as 1, so the first ThreadContextElement after a
          // non-count yields 2; a count of 0 is replaced by the element itself.
          int c = accumulated instanceof Integer ? (Integer)accumulated:1;
          accumulated = c == 0?current:Integer.valueOf(c + 1);
        }

        return accumulated;
      case 1:
        ThreadContextElement found;
        ThreadContextElement previous = (ThreadContextElement)accumulated;
        CoroutineContext.Element candidate = (CoroutineContext.Element)element;
        // Once a ThreadContextElement is held, later candidates are ignored, so the earliest one
        // wins.
        if(previous == null && candidate instanceof ThreadContextElement) {
          found = (ThreadContextElement)candidate;
        } else {
          found = previous;
        }

        return found;
      default:
        // The element is cast but unused; a wrong accumulator type still throws
        // ClassCastException.
        SlotArrays arrays = (SlotArrays)accumulated;
        CoroutineContext.Element contextElement = (CoroutineContext.Element)element;
        return arrays;
    }
  }
}
