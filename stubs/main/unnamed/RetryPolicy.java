// Stand-in for a dialog's Shape (RetryingSync's shape)
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface RetryPolicy extends Shape {
}
