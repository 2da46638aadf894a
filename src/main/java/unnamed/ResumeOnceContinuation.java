/*
 * A coroutine that lets one of two sides settle it through an int decision updated by
 * compare-and-swap. When afterResume finds decision 0, it moves it to 2 and returns. When it finds
 * 1, it resumes the intercepted uCont with the result. Any other value reports "Already resumed".
 * afterCompletion takes the same path.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation extends ScopeCoroutine {
   public static final long DECISION_OFFSET;
   private volatile int _decision$volatile;

   static {
      // A failure to find the field propagates unchanged from class initialisation.
      try {
         // The offset is looked up once so the CAS in afterResume can use it.
         DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final void afterCompletion(Object result) {
      this.afterResume(result);
   }

   @Override
   public final void afterResume(Object result) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeHolder.UNSAFE;
         offset = DECISION_OFFSET;
         int decision = unsafe.getIntVolatile(this, offset);
         // A nonzero decision is final, so no swap is tried.
         if (decision != 0) {
            if (decision == 1) {
               DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CloseIconCache.result(result), null);
               return;
            }

            ComposeErrors.illegalState("Already resumed");
            return;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   public ResumeOnceContinuation(Continuation completion, CoroutineContext context) {
      super(context, completion);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
