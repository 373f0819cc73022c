// Stand-in for Media3's ExoPlayer: a plain player (queue, current index, clocked position, play-when-ready,
// playback state, repeat, shuffle order, timeline) that tells its r3.u0_2 listeners through onEvents on the main looper.
package r3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class n1_2 implements w0_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Context a;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<g0_2> items = new ArrayList<>();
    // shuffled play order: position -> item index
    public final ArrayList<Integer> order = new ArrayList<>();
    public final CopyOnWriteArrayList<u0_2> listeners = new CopyOnWriteArrayList<>();
    public final Random random = new Random();
    public int index;
    public long basePositionMs;
    public long baseClockMs;
    public boolean playWhenReady;
    public int state = 1;
    public int repeatMode;
    public boolean shuffle;
    public boolean released;
    private final SparseBooleanArray pending = new SparseBooleanArray();
    private boolean flushPosted;
    private final Runnable flush = this::k;
    private final Runnable onReady = this::becomeReady;
    private final Runnable onItemEnd = this::itemEnded;

    public n1_2(Context context) {
        a = context;
    }

    // ---- reads ----

    // getMediaItemCount()
    public int t() {
        return items.size();
    }

    // getCurrentMediaItemIndex()
    public int q() {
        return index;
    }

    // getPlaybackState(): 1 idle, 2 buffering, 3 ready, 4 ended
    public int c() {
        return state;
    }

    // isPlaying()
    @Override
    public boolean m() {
        return playWhenReady && state == 3;
    }

    // getPlayWhenReady()
    public boolean j() {
        return playWhenReady;
    }

    // getCurrentPosition() in ms, advancing with the uptime clock while playing.
    public long A() {
        long position = basePositionMs;
        if (m()) position += SystemClock.uptimeMillis() - baseClockMs;
        long duration = r();
        if (duration != TIME_UNSET && position > duration) position = duration;
        return Math.max(0L, position);
    }

    // getDuration() in ms of the current item, TIME_UNSET when unknown.
    public long r() {
        return index < items.size() ? D(items.get(index)) : TIME_UNSET;
    }

    // Known duration of an item: the clipped span when its clipping sets an end.
    public static long D(g0_2 item) {
        x_2 clip = item.e;
        if (clip == null || clip.b == Long.MIN_VALUE) return TIME_UNSET;
        return Math.max(0L, clip.b - clip.a);
    }

    // getCurrentTimeline()
    public p1_2 x() {
        return new p1_2(items);
    }

    // getRepeatMode(): 0 off, 1 one, 2 all
    public int w() {
        return repeatMode;
    }

    // getShuffleModeEnabled()
    public boolean N() {
        return shuffle;
    }

    // getNextMediaItemIndex(): -1 when none (repeat one counts as off here, as in Media3).
    public int u() {
        return neighbour(1, repeatMode == 1 ? 0 : repeatMode);
    }

    // getPreviousMediaItemIndex()
    public int v() {
        return neighbour(-1, repeatMode == 1 ? 0 : repeatMode);
    }

    private int neighbour(int step, int repeat) {
        int size = items.size();
        if (size == 0) return -1;
        if (!shuffle) {
            int next = index + step;
            if (next >= 0 && next < size) return next;
            return repeat == 2 ? (next + size) % size : -1;
        }
        int position = order.indexOf(index) + step;
        if (position >= 0 && position < size) return order.get(position);
        return repeat == 2 ? order.get((position + size) % size) : -1;
    }

    // ---- listeners ----

    // addListener
    public void n(u0_2 listener) {
        listeners.addIfAbsent(listener);
    }

    // removeListener
    public void J(u0_2 listener) {
        listeners.remove(listener);
    }

    private void event(int... events) {
        for (int e : events) pending.put(e, true);
        if (!flushPosted && !released) {
            flushPosted = true;
            handler.post(flush);
        }
    }

    // Flushes the collected events now: one onEvents per listener.
    public void k() {
        handler.removeCallbacks(flush);
        flushPosted = false;
        if (pending.size() == 0 || released) return;
        SparseBooleanArray events = pending.clone();
        pending.clear();
        t0_2 wrapped = new t0_2(events);
        for (u0_2 listener : listeners) listener.y(this, wrapped);
    }

    // ---- commands ----

    // prepare()
    public void b() {
        if (released || state != 1) return;
        setState(items.isEmpty() ? 4 : 2);
    }

    // play()
    public void d() {
        setPlayWhenReady(true);
    }

    // pause()
    public void f() {
        setPlayWhenReady(false);
    }

    private void setPlayWhenReady(boolean value) {
        if (released || playWhenReady == value) return;
        boolean wasPlaying = m();
        rebase();
        playWhenReady = value;
        event(5);
        if (wasPlaying != m()) event(7);
        scheduleEnd();
    }

    // setRepeatMode(mode)
    public void g(int mode) {
        if (released || repeatMode == mode) return;
        repeatMode = mode;
        event(8);
    }

    // setShuffleModeEnabled(enabled)
    public void F(boolean enabled) {
        if (released || shuffle == enabled) return;
        shuffle = enabled;
        event(9);
    }

    // seekTo(positionMs) in the current item
    public void y(long positionMs) {
        E(index, positionMs);
    }

    // seekTo(index, positionMs); an index past the end of a non-empty queue is ignored.
    public void E(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0) throw new IllegalArgumentException("mediaItemIndex " + mediaItemIndex);
        if (released || items.isEmpty() || mediaItemIndex >= items.size()) return;
        boolean wasPlaying = m();
        if (mediaItemIndex != index) event(1, 14);
        index = mediaItemIndex;
        basePositionMs = positionMs == TIME_UNSET ? 0L : Math.max(0L, positionMs);
        long duration = r();
        if (duration != TIME_UNSET) basePositionMs = Math.min(basePositionMs, duration);
        baseClockMs = SystemClock.uptimeMillis();
        event(11);
        if (state == 4 || state == 3) setState(2);
        if (wasPlaying != m()) event(7);
        scheduleEnd();
    }

    // seekToNext()
    public void P() {
        if (released || items.isEmpty()) return;
        int next = u();
        if (next != -1) E(next, 0L);
    }

    // seekToPrevious(): back to the previous item within the first 3 s, else to the start of this one.
    public void Q() {
        if (released || items.isEmpty()) return;
        int previous = v();
        if (previous != -1 && A() <= 3000L) E(previous, 0L);
        else E(index, 0L);
    }

    // setMediaItems(items, startIndex, startPositionMs)
    public void e(List<g0_2> newItems, int startIndex, long startPositionMs) {
        if (released) return;
        if (startIndex < 0 || (!newItems.isEmpty() && startIndex >= newItems.size()))
            throw new IllegalArgumentException("Illegal seek position: " + startIndex + " of " + newItems.size());
        boolean wasPlaying = m();
        items.clear();
        items.addAll(newItems);
        order.clear();
        for (int i = 0; i < items.size(); i++) order.add(random.nextInt(i + 1), i);
        index = startIndex;
        basePositionMs = startPositionMs == TIME_UNSET ? 0L : Math.max(0L, startPositionMs);
        baseClockMs = SystemClock.uptimeMillis();
        event(0, 1, 11, 14);
        if (state != 1) {
            handler.removeCallbacks(onReady);
            setState(items.isEmpty() ? 4 : 2);
        }
        if (wasPlaying != m()) event(7);
        scheduleEnd();
    }

    // addMediaItems(items) at the end
    public void r(List<g0_2> newItems) {
        a(items.size(), newItems);
    }

    // addMediaItems(index, items): after the current item the index stays on it.
    public void a(int at, List<g0_2> newItems) {
        if (at < 0) throw new IllegalArgumentException("index " + at);
        if (released || newItems.isEmpty()) return;
        at = Math.min(at, items.size());
        boolean wasEmpty = items.isEmpty();
        items.addAll(at, newItems);
        int count = newItems.size();
        for (int p = 0; p < order.size(); p++) if (order.get(p) >= at) order.set(p, order.get(p) + count);
        for (int i = 0; i < count; i++) order.add(random.nextInt(order.size() + 1), at + i);
        if (!wasEmpty && at <= index) index += count;
        event(0);
        if (wasEmpty) {
            index = 0;
            basePositionMs = 0L;
            event(1, 14);
        }
        if (state == 4) {
            // An ended player goes on with the first item it has not played yet.
            if (!wasEmpty && index + 1 < items.size()) {
                index++;
                basePositionMs = 0L;
                event(1, 11, 14);
            }
            if (wasEmpty || basePositionMs == 0L) setState(2);
        }
    }

    // release()
    public void release() {
        if (released) return;
        rebase();
        handler.removeCallbacks(onReady);
        handler.removeCallbacks(onItemEnd);
        handler.removeCallbacks(flush);
        released = true;
        listeners.clear();
    }

    // ---- internals ----

    private void rebase() {
        basePositionMs = A();
        baseClockMs = SystemClock.uptimeMillis();
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = m();
        rebase();
        state = newState;
        event(4);
        if (wasPlaying != m()) event(7);
        handler.removeCallbacks(onReady);
        // There is nothing to load: buffering turns ready on the next turn of the looper.
        if (newState == 2) handler.post(onReady);
        scheduleEnd();
    }

    private void becomeReady() {
        if (!released && state == 2 && !items.isEmpty()) setState(3);
    }

    // With a known duration, the end of the item is due at (duration - position) while playing.
    private void scheduleEnd() {
        handler.removeCallbacks(onItemEnd);
        long duration = r();
        if (!released && m() && duration != TIME_UNSET) handler.postDelayed(onItemEnd, Math.max(0L, duration - A()));
    }

    private void itemEnded() {
        if (released || !m()) return;
        long duration = r();
        if (duration == TIME_UNSET) return;
        if (A() < duration) {
            scheduleEnd();
            return;
        }
        int next = repeatMode == 1 ? index : neighbour(1, repeatMode);
        if (next == -1) {
            basePositionMs = duration;
            baseClockMs = SystemClock.uptimeMillis();
            setState(4);
            return;
        }
        if (next != index) event(14);
        index = next;
        basePositionMs = 0L;
        baseClockMs = SystemClock.uptimeMillis();
        event(1, 11);
        scheduleEnd();
    }
}
