// Stand-in for a dialog's Shape (RetryingSync's policy)
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface RetryPolicy extends Shape {
}
