// Stand-in for foundation-layout PaddingValues (R8 name): holds the real padding values.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public class s71 {
    public final PaddingValues real;

    public s71(PaddingValues real) {
        this.real = real;
    }
}
