/*
 * A continuation frame for ResumableEngine.run that keeps frame, scope, started, result and label
 * between suspensions. invokeSuspend stores the resumed result and sets the sign bit of label
 * before calling run again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
   public ModelFetcher frame;
   public ModelStage scope;
   public boolean started;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResumableEngine.run((ModelFetcher)null, false, (ModelStage)null, this);
   }

   public ResumableContinuation(Continuation completion) {
      super(completion);
   }
}
