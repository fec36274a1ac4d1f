package app.collect;

import context.ContextElement;
import functions.BinaryFunction;
import lambdas.ArityLambda;
import threading.ThreadElement;

public final class ReduceOp extends ArityLambda implements BinaryFunction {
  public static final ReduceOp COUNTER = new ReduceOp(2, 0);
  public static final ReduceOp SLOT_PICKER = new ReduceOp(2, 1);
  public static final ReduceOp PASS_THROUGH = new ReduceOp(2, 2);
  public final int mode;

  public ReduceOp(int arity, int mode) {
    super(arity);
    this.mode = mode;
  }

  @Override
  public final Object apply(Object accumulated, Object element) {
    // Mode 0 counts ThreadElements, mode 1 keeps the first ThreadElement seen, any other mode
    // returns the accumulator unchanged.
    switch (this.mode) {
      case 0:
        ContextElement current = (ContextElement)element;
        if(current instanceof ThreadElement) {
          // A non-Integer accumulator counts as 1, so the first ThreadElement after a non-count
          // yields 2; a count of 0 is replaced by the element itself.
          int c = accumulated instanceof Integer ? (Integer)accumulated:1;
          accumulated = c == 0?current:Integer.valueOf(c + 1);
        }

        return accumulated;
      case 1:
        ThreadElement found;
        ThreadElement previous = (ThreadElement)accumulated;
        ContextElement candidate = (ContextElement)element;
        // Once a ThreadElement is held, later candidates are ignored, so the earliest one wins.
        if(previous == null && candidate instanceof ThreadElement) {
          found = (ThreadElement)candidate;
        } else {
          found = previous;
        }

        return found;
      default:
        // The element is cast but unused; a wrong accumulator type still throws
        // ClassCastException.
        SlotArrays arrays = (SlotArrays)accumulated;
        ContextElement contextElement = (ContextElement)element;
        return arrays;
    }
  }
}
