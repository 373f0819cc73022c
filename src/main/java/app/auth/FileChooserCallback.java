/*
 * Receives a page's file-pick request as a request id, a folder and an accept string. It stores
 * the three as the activity's pendingCallback before the picker launches. It then starts the
 * activity's imagePickerLauncher with the MIME types from the accept string. Only the folder is
 * checked for null.
 */
package app.auth;

import com.kestrellabs.lyrebird.MainActivity;

import java.util.ArrayList;

public final class FileChooserCallback extends d7.i_2 implements c7.f_2 {

    @Override
    public final Object g(Object id, Object folderArg, Object acceptArg) {
        int requestId = ((Number) id).intValue();
        String folder = (String) folderArg;
        String accept = (String) acceptArg;
        d7.k_2.e(folder, "p1");
        MainActivity mainActivity = (MainActivity) this.h;
        // A new request replaces any pending one that has not yet been answered.
        mainActivity.pendingCallback = new p6.k_2(requestId, folder, accept);
        y5.s0_2 launcher = mainActivity.imagePickerLauncher;
        // Split the comma-separated accept list into trimmed, non-blank types; fall back to any type.
        Iterable parts = l7.d_2.l0(accept, new char[]{','});
        ArrayList trimmed = new ArrayList<>(q6.o_2.U(parts));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(l7.d_2.p0(part).toString());
        }
        ArrayList acceptTypes = new ArrayList<>();
        for (Object type : trimmed) {
            if (!l7.d_2.g0((String) type)) {
                acceptTypes.add(type);
            }
        }
        launcher.D((acceptTypes.isEmpty() ? android.support.v4.media.session.b_2.y("*/*") : acceptTypes).toArray(new String[0]));
        return p6.m_2.a;
    }

    public FileChooserCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
