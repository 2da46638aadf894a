/*
 * An equality key for a callable reference: two keys are equal only when target, owner class,
 * name, descriptor, kind and the shifted flags all match. getArity reports the stored kind.
 * toString is delegated to Kotlin's lambda rendering.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class CallableKey implements FunctionBase, Serializable {
   public final byte kind;
   public final Object target;
   public final Class ownerClass;
   public final String name;
   public final String descriptor;
   public final boolean flag;
   /**
    * Holds flags >> 1, so the lowest flag bit is dropped; for example, flags 2 and 3 both give 1
    * and compare equal.
    */
   public final int shiftedFlags;

   public CallableKey(int kind, Object target, Class ownerClass, String name, String descriptor, int flags) {
      this.target = target;
      this.ownerClass = ownerClass;
      this.name = name;
      this.descriptor = descriptor;
      // This is false for every instance, so it never tells two keys apart.
      this.flag = false;
      // Narrowed to a byte, so a kind above 127 wraps to a negative arity.
      this.kind = (byte)kind;
      this.shiftedFlags = flags >> 1;
   }

   @Override
   public final int getArity() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof CallableKey) && this.flag == ((CallableKey)other).flag && this.kind == ((CallableKey)other).kind && this.shiftedFlags == ((CallableKey)other).shiftedFlags && this.target.equals(((CallableKey)other).target) && this.ownerClass.equals(((CallableKey)other).ownerClass) && this.name.equals(((CallableKey)other).name) && this.descriptor.equals(((CallableKey)other).descriptor);
   }

   @Override
   public final int hashCode() {
      int hash = this.target.hashCode() * 31;
      // Folds each field in with the usual 31 multiplier; 1231 and 1237 are the values
      // Boolean.hashCode uses for true and false.
      return (((((this.ownerClass.hashCode() + hash) * 31 + this.name.hashCode()) * 31 + this.descriptor.hashCode()) * 31 + (this.flag ? 1231 : 1237)) * 31 + this.kind) * 31 + this.shiftedFlags;
   }

   @Override
   public final String toString() {
      return Reflection.renderLambdaToString(this);
   }
}
