// Stand-in for AndroidX's Recreator.SavedStateProvider: the names of classes to recreate, saved under "androidx.savedstate.Restarter".
package a6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 implements d_2 {
    public final Set<String> a = new LinkedHashSet<>();

    public a_2(app.state.MediaCodecHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(a));
        return bundle;
    }
}
