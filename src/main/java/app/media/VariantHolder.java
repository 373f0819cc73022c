/*
 * Holds one of several unrelated helpers, chosen by the constructor. Each constructor sets kind
 * and gives data, extra and state a meaning of its own. The variants pack rectangle entries into
 * long arrays, collect key/value pairs for a map, pass events to listeners, look up values by
 * integer key with a moving cursor, split text, forward a list result, seek through a packet
 * buffer for a time, or format a status line. Methods cast the slots to fixed types, so each one
 * works only on an instance whose slots hold those types.
 */
package app.media;

import app.state.r_2;

import android.os.Handler;
import android.util.SparseArray;

import d8.l_2;

import g4.h0_2;

import i6.c0_2;
import i6.f1_2;
import i6.j0_2;
import i6.k0_2;
import i6.m0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import m6.s_2;

import n4.n_2;

import u1.q2_2;

import u3.w_2;
import u3.y_2;

import v7.t_2;

import app.media.session.e2_2;
import app.media.session.j1_2;
import app.media.session.t1_2;

public class VariantHolder implements n4.h_2, s_2 {

    /**
     * Set by each constructor and read only by toString, where 0 selects the status-line format.
     */
    public final int kind;
    public Object data;
    public Object extra;
    public int state;

    /**
     * The byte parameter only separates this overload from VariantHolder(int); data and extra stay
     * null, so both must be given long arrays before writeEntry.
     */
    public VariantHolder(int kind, byte unused) {
        this.kind = kind;
    }

    /**
     * Appends a three-long entry at index state and grows data and extra together to max(2 ×
     * length, end), so they stay the same length; with length 6 and state 3, end is 6 and both
     * grow to 12.
     */
    public static void writeEntry(VariantHolder self, int id, int left, int top, int right, int bottom, int parentId) {
        long[] entries = (long[]) self.data;
        int start = self.state;
        int end = start + 3;
        // state counts longs used, so it stays a multiple of three.
        self.state = end;
        int length = entries.length;
        if (length <= end) {
            int capacity = Math.max(length * 2, end);
            long[] grown = Arrays.copyOf(entries, capacity);
            self.data = grown;
            long[] grownExtra = Arrays.copyOf((long[]) self.extra, capacity);
            self.extra = grownExtra;
        }
        long[] slots = (long[]) self.data;
        // Each entry takes three longs: two packed coordinate pairs and a metadata word.
        slots[start] = (long) left << 32 | top & 0xffffffffL;
        // Masking bottom stops a negative value's sign extension from overwriting the right half,
        // and the same holds for top above.
        slots[start + 1] = bottom & 0xffffffffL | (long) right << 32;
        // Only 26 bits are kept, so a parentId of -1 becomes 0x3ffffff, though the negative value
        // skips the linking below.
        int parent = parentId & 0x3ffffff;
        // Metadata: flag bits at 61..63, child offset at 52..60, parent id at 26..51, own id at 0..25.
        slots[start + 2] = (long) 0 << 63 | (long) 0 << 62 | (long) 1 << 61 | (long) 0 << 52 | (long) parent << 26
                | id & 0x3ffffff;
        if (parentId >= 0) {
            // Record the distance from the parent entry to this newest child.
            for (int p = start - 3; p >= 0; p -= 3) {
                int metaIndex = p + 2;
                long meta = slots[metaIndex];
                // The scan runs backwards from the previous entry, so the nearest earlier entry
                // with that own id gets its offset field replaced, keeping flags and ids; a parent
                // at 0 and a child at 6 store 6.
                if (((int) meta & 0x3ffffff) == parent) {
                    slots[metaIndex] = meta & 0xe00fffffffffffffL | (long) (start - p & 0x1ff) << 52;
                    return;
                }
            }
        }
    }

    /**
     * data alternates keys and values and state counts pairs; a failure already in extra is thrown
     * before any work.
     */
    public k0_2 build() {
        j0_2 failure = (j0_2) this.extra;
        if (failure != null) {
            throw failure.a();
        }
        int count = this.state;
        Object[] items = (Object[]) data;
        f1_2 result;
        // No pairs gives the shared f1_2.m, and one pair is checked for nulls and stored with no
        // table.
        if (count == 0) {
            result = f1_2.m;
        } else if (count == 1) {
            Objects.requireNonNull(items[0]);
            Objects.requireNonNull(items[1]);
            result = new f1_2(1, null, items);
        } else {
            l_2.o(count, items.length >> 1);
            Object table = f1_2.f(items, count, m0_2.i(count), 0);
            // An array result carries the table, a smaller pair count and a value put into extra;
            // items are trimmed to that count, and a non-null extra is thrown below.
            if (table instanceof Object[]) {
                Object[] parts = (Object[]) table;
                this.extra = parts[2];
                table = parts[0];
                count = (Integer) parts[1];
                items = Arrays.copyOf(items, count * 2);
            }
            result = new f1_2(count, table, items);
        }
        j0_2 pending = (j0_2) this.extra;
        if (pending != null) {
            throw pending.a();
        }
        return result;
    }

    /**
     * extra is the CopyOnWriteArrayList from the kind 3 constructor, so listeners added or removed
     * during the loop do not disturb it.
     */
    public void notifyListeners(u3.f_2 event) {
        for (h0_2 listener : (CopyOnWriteArrayList<h0_2>) extra) {
            Object payload = listener.b;
            y_2.H(listener.a, new r_2(9, event, payload));
        }
    }

    /**
     * state is a cursor that persists between calls, so nearby lookups take few steps; the result
     * is the value at the greatest key not above key, or index 0 if key is below all keys. With
     * keys 0, 10, 20, cursor 2 and key 15, the cursor moves back to 1 and stays there, returning
     * the value at 10.
     */
    public Object selectValue(int key) {
        SparseArray values = (SparseArray) data;
        if (this.state == -1) {
            this.state = 0;
        }
        while (true) {
            int current = this.state;
            if (current <= 0 || key >= values.keyAt(current)) {
                break;
            }
            this.state--;
        }
        while (this.state < values.size() - 1 && key >= values.keyAt(this.state + 1)) {
            this.state++;
        }
        return values.valueAt(this.state);
    }

    /**
     * state 2 gives 2048, state 3 gives 512, and any other state gives 0.
     */
    public int flagsForState() {
        int current = this.state;
        if (current != 2) {
            if (current != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * Errors are ignored.
     */
    @Override  // m6.s_2
    public void e(Throwable error) {
    }

    @Override  // n4.h_2
    public n4.g_2 f(n_2 input, long targetTimeUs) {
        // Scans up to 112800 bytes from the current position in 188-byte packets that begin at a
        // byte equal to 71. A time before the first in-range one returns -1; a time past the
        // target returns the previous best; one within 100000 below the target returns its own
        // packet.
        long position = input.getPosition();
        // The remaining length bounds the read, and the int cast holds because the minimum is at
        // most 112800.
        int size = (int) Math.min(112800, input.c() - position);
        u3.r_2 buffer = (u3.r_2) this.extra;
        buffer.D(size);
        input.p(buffer.a, 0, size);
        int limit = buffer.c;
        long packetEnd = -1L;
        long bestPosition = -1L;
        long bestTimeUs = -9223372036854775807L;
        while (buffer.a() >= 188) {
            byte[] bytes = buffer.a;
            int start;
            // If no 71 byte is found, start ends at limit and the bounds check below stops the
            // scan.
            for (start = buffer.b; start < limit && bytes[start] != 71; start++) {
            }
            int next = start + 188;
            if (next > limit) {
                break;
            }
            long pcr = f7.a_2.C(buffer, start, state);
            if (pcr != -9223372036854775807L) {
                long timeUs = ((w_2) data).b(pcr);
                if (timeUs > targetTimeUs) {
                    if (bestTimeUs == -9223372036854775807L) {
                        return new n4.g_2(-1, timeUs, position);
                    }
                    return new n4.g_2(0, -9223372036854775807L, position + bestPosition);
                }
                // For a target of 1000000 and a time of 950000, 1050000 exceeds the target, so
                // this packet's offset is returned.
                if (100000L + timeUs > targetTimeUs) {
                    return new n4.g_2(0, -9223372036854775807L, position + start);
                }
                bestTimeUs = timeUs;
                bestPosition = start;
            }
            buffer.G(next);
            // Used only when the buffer runs out, to return the end of the last scanned packet.
            packetEnd = next;
        }
        if (bestTimeUs != -9223372036854775807L) {
            return new n4.g_2(-2, bestTimeUs, position + packetEnd);
        }
        return n4.g_2.d;
    }

    @Override  // m6.s_2
    public void h(Object result) {
        List list = (List) result;
        t1_2 owner = ((e2_2) extra).g;
        Handler handler = owner.l;
        j1_2 target = (j1_2) data;
        int current = this.state;
        o6.k0_2 action = new o6.k0_2(this, current, list, target, 2);
        y_2.H(handler, new r_2(owner, target, action));
    }

    @Override  // n4.h_2
    public void i() {
        u3.r_2 buffer = (u3.r_2) extra;
        byte[] empty = y_2.c;
        buffer.getClass();
        buffer.E(empty, empty.length);
    }

    /**
     * Growth happens before the null checks, so a rejected pair can still enlarge data; state
     * rises only after both slots are written. With two pairs in four slots, required is 6 and the
     * array grows.
     */
    public VariantHolder put(Object key, Object value) {
        int required = (this.state + 1) * 2;
        Object[] items = (Object[]) data;
        if (required > items.length) {
            data = Arrays.copyOf(items, c0_2.e(items.length, required));
        }
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        Object[] slots = (Object[]) data;
        int count = this.state;
        int index = count * 2;
        slots[index] = key;
        slots[index + 1] = value;
        this.state = count + 1;
        return this;
    }

    /**
     * getClass makes a null sequence throw; the collected pieces are returned unmodifiable.
     */
    public List splitToList(CharSequence sequence) {
        sequence.getClass();
        a2.n_2 strategy = (a2.n_2) this.extra;
        strategy.getClass();
        h6.h_2 iterator = new h6.h_2(strategy, this, sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Finds the first entry whose own id equals the low 26 bits of key and passes left, top, right
     * and bottom to sink; the bound on p keeps p + 2 inside the array.
     */
    public void dispatchEntry(int key, c7.g_2 sink) {
        int id = key & 0x3ffffff;
        long[] slots = (long[]) data;
        int count = this.state;
        for (int p = 0; p < slots.length - 2 && p < count; p += 3) {
            if (((int) slots[p + 2] & 0x3ffffff) == id) {
                long first = slots[p];
                p++;
                long second = slots[p];
                sink.j((int) (first >> 32), (int) first, (int) (second >> 32), (int) second);
                return;
            }
        }
    }

    public VariantHolder(CopyOnWriteArrayList listeners, int state, g4.c0_2 source) {
        kind = 3;
        this.extra = listeners;
        this.state = state;
        data = source;
    }

    /**
     * Room for capacity pairs, two slots each.
     */
    public VariantHolder(int capacity) {
        kind = 6;
        data = new Object[capacity * 2];
        state = 0;
    }

    public VariantHolder(t_2 version, int state, String text) {
        kind = 0;
        data = version;
        this.state = state;
        this.extra = text;

    }

    public VariantHolder(q2_2 source) {
        kind = 2;
        data = source;
    }

    /**
     * The id and name are not stored, and a null list becomes the shared empty list.
     */
    public VariantHolder(int ignoredId, String ignoredName, int state, ArrayList list, byte[] extra) {
        kind = 9;
        this.state = state;
        data = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.extra = extra;
    }

    public VariantHolder(e2_2 owner, j1_2 target, int state) {
        kind = 10;
        this.extra = owner;
        data = target;
        this.state = state;
    }

    public VariantHolder(a2.n_2 strategy) {
        kind = 5;
        this.extra = strategy;
        data = h6.c_2.g;
        state = Integer.MAX_VALUE;
    }

    /**
     * The buffer belongs to this instance and is reused by f and i.
     */
    public VariantHolder(int state, w_2 timeline) {
        kind = 8;
        this.state = state;
        data = timeline;
        extra = new u3.r_2();
    }

    /**
     * A cursor of -1 means no lookup yet, and selectValue resets it to 0.
     */
    public VariantHolder(a4.k_2 owner) {
        kind = 4;
        data = new SparseArray();
        this.extra = owner;
        this.state = -1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                if ((t_2) this.data == t_2.HTTP_1_0) {
                    builder.append("HTTP/1.0");
                } else {
                    builder.append("HTTP/1.1");
                }
                builder.append(' ').append(this.state).append(' ').append((String) this.extra);
                String string = builder.toString();
                return string;
            default:
                return super.toString();
        }
    }

}
