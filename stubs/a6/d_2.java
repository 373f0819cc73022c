// Stand-in for AndroidX's SavedStateRegistry.SavedStateProvider: a() = saveState().
package a6;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
