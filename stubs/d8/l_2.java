// Stand-in for small library helpers: Kotlin's closeFinally, Compose's Int.sp, AndroidX's bundleOf, Guava's checkPositionIndex.
package d8;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import java.io.Closeable;
import java.io.Serializable;

public final class l_2 {
    /** closeFinally: closes, adding a close failure to the pending exception cause when there is one. */
    public static void t(Closeable c, Throwable cause) {
        if (c == null) return;
        if (cause == null) {
            try {
                c.close();
            } catch (java.io.IOException e) {
                throw l_2.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }

    /** Int.sp: a packed TextUnit (unit type Sp = 1L << 32, value as float bits in the low 32 bits). */
    public static long D(int value) { return 0x1_0000_0000L | (Float.floatToRawIntBits((float) value) & 0xFFFF_FFFFL); }

    /** checkPositionIndex(index, size), handing on to Guava. */
    public static int o(int index, int size) { return com.google.common.base.Preconditions.checkPositionIndex(index, size); }

    /** bundleOf(pairs): each pair's value put by its type. */
    public static Bundle i(p6.f_2... pairs) {
        Bundle b = new Bundle(pairs.length);
        for (p6.f_2 p : pairs) {
            String k = (String) p.a;
            Object v = p.b;
            // Object arrays other than String[] and Parcelable[], CharSequence[] among them, fall
            // through to putSerializable here, whereas AndroidX puts a CharSequence[] with
            // putCharSequenceArray and throws for an array whose component type is not
            // Serializable.
            if (v == null) b.putString(k, null);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof Byte) b.putByte(k, (Byte) v);
            else if (v instanceof Character) b.putChar(k, (Character) v);
            else if (v instanceof Double) b.putDouble(k, (Double) v);
            else if (v instanceof Float) b.putFloat(k, (Float) v);
            else if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Short) b.putShort(k, (Short) v);
            else if (v instanceof Bundle) b.putBundle(k, (Bundle) v);
            else if (v instanceof CharSequence) b.putCharSequence(k, (CharSequence) v);
            else if (v instanceof Parcelable) b.putParcelable(k, (Parcelable) v);
            else if (v instanceof boolean[]) b.putBooleanArray(k, (boolean[]) v);
            else if (v instanceof byte[]) b.putByteArray(k, (byte[]) v);
            else if (v instanceof char[]) b.putCharArray(k, (char[]) v);
            else if (v instanceof double[]) b.putDoubleArray(k, (double[]) v);
            else if (v instanceof float[]) b.putFloatArray(k, (float[]) v);
            else if (v instanceof int[]) b.putIntArray(k, (int[]) v);
            else if (v instanceof long[]) b.putLongArray(k, (long[]) v);
            else if (v instanceof short[]) b.putShortArray(k, (short[]) v);
            else if (v instanceof String[]) b.putStringArray(k, (String[]) v);
            else if (v instanceof Parcelable[]) b.putParcelableArray(k, (Parcelable[]) v);
            else if (v instanceof IBinder) b.putBinder(k, (IBinder) v);
            else if (v instanceof Size) b.putSize(k, (Size) v);
            else if (v instanceof SizeF) b.putSizeF(k, (SizeF) v);
            else if (v instanceof Serializable) b.putSerializable(k, (Serializable) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getCanonicalName() + " for key \"" + k + "\"");
        }
        return b;
    }
}
