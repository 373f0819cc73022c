// Stand-in for three small library classes under one name: AndroidX's ActivityResultLauncher (D/launch), Media3's
// MediaItem.RequestMetadata.Builder (ctor int, h = media Uri) and Media3's LoudnessCodecController (h = codecs, j, H).
package y5;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class s0_2 {
    /** Launcher: 0 = one document of the given types, 1 = several documents. */
    public final int kind;
    /** Launcher: the activity that starts the picker and gets its result. */
    public final d.k_2 a;
    /** Launcher: request code. */
    public final int b;
    /** Launcher: result callback. */
    public final c7.c_2 c;
    /** Request metadata builder: the media Uri. Loudness controller: the set of codecs. */
    public Object h;
    /** Loudness controller: the platform LoudnessCodecController (API 35), or null. */
    public Object j;

    public s0_2(int kind) {
        this.kind = kind;
        this.a = null;
        this.b = -1;
        this.c = null;
    }

    public s0_2(d.k_2 activity, int kind, int requestCode, c7.c_2 callback) {
        this.kind = kind;
        this.a = activity;
        this.b = requestCode;
        this.c = callback;
    }

    /** launch(mimeTypes): starts the document picker for a result. */
    public void D(String[] input) {
        Intent intent;
        if (kind == 0) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(input.length == 1 ? input[0] : "*/*");
            if (input.length > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, input);
            }
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    .setType("*/*");
        }
        a.startActivityForResult(intent, b);
    }

    public void launch(String[] input) {
        D(input);
    }

    /** Parses the picker's result and hands it to the callback. */
    public void e(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        if (kind == 0) {
            c.c(ok ? data.getData() : null);
            return;
        }
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (ok) {
            if (data.getData() != null) {
                uris.add(data.getData());
            }
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
        }
        c.c(new ArrayList<>(uris));
    }

    /** removeMediaCodec: forgets the codec and takes it off the platform controller. */
    public void H(MediaCodec codec) {
        if (((HashSet) h).remove(codec) && j != null) {
            ((LoudnessCodecController) j).removeMediaCodec(codec);
        }
    }
}
