/*
 * Fetches the AccessibilityManager system service from the given context once, at construction,
 * and keeps it in a final field.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateProvider implements StateProvider {
   public final AccessibilityManager accessibilityManager;

   public AccessibilityStateProvider(Context context) {
      this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
   }
}
