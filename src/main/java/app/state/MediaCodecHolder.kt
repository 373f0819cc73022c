/*
 * A multi-purpose holder whose integer kind picks the meaning of two untyped slots, primary and
 * secondary. Each method casts those slots to the types it expects, so it must be called on an
 * instance built by the matching constructor. With kind 8 it wraps a MediaCodec, with an optional
 * loudness service in secondary, and forwards buffer queueing, dequeueing, release and surface
 * calls to the codec. With kind 2 it holds a saved-state holder and runs the restore, consume,
 * register and save cycle over that holder's bundle and provider map. Other methods apply
 * edit-command batches to a text buffer, search for boundaries that skip whitespace, load
 * extractor constructors lazily, queue timeouts and detach listeners.
 */
package app.state

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.lifecycle.k0_2
import d.w_2
import d.x_2
import e2.m0_2
import i6.i0_2
import j0.s1_2
import j0.x0_2
import l.d0_2
import l.e0
import o.m1_2
import t1.g0_2
import t1.x1
import u3.y_2
import y5.s0_2
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher

// Shared holder: [kind] selects how [primary] and [secondary] are used.
class MediaCodecHolder : e4.l_2, e4.m_2, g2.d_2, j3.p_2, p7.d_2, s0.h_2 {
    /**
     * Tag set by the constructor; among the methods here, only toString reads it, giving kinds 6
     * and 22 their own formats.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot; its type depends on the kind, for example a MediaCodec for kind 8 or a HashSet
     * when the Int constructor takes its default branch.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot; for example the loudness service for kind 8, the AtomicBoolean failure flag for
     * kind 20, or the edit buffer used by applyEditCommands.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // The flag is ignored; only the kind is stored.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Saved-state mode (kind 2); secondary is a nested kind-1 holder that wraps the same object.
     */
    constructor(h: b6.a_2) {
        this.kind = 2
        this.primary = h
        this.secondary = MediaCodecHolder(1, h)
    }

    constructor(codec: MediaCodec, service: s0_2?) {
        this.kind = 8
        primary = codec
        secondary = service
        // Registration happens only when y_2.a is at least 35 and a service is given; a() checks
        // the same condition before calling H on the service.
        if (y_2.a >= 35 && service != null) {
            val controller = service.j as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                u3.c_2.f((service.h as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Runs the kind-23 constructor first, so primary is already filled before secondary is set
     * here.
     */
    constructor(value: Any?) : this(23) {
        secondary = j0.b_2.o(value)
        j0.b_2.o(value)
    }

    /**
     * Kind 6 stores the converted lower and upper bounds, which toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 6
        primary = z2.a_2.c(bounds.lowerBound)
        secondary = z2.a_2.c(bounds.upperBound)
    }

    constructor(secondary: l4.d_2) {
        this.kind = 17
        this.secondary = secondary
    }

    /**
     * Kind 5 keeps the dispatcher in secondary and the callback in primary; detachListener unhooks
     * them.
     */
    constructor(dispatcher: w_2, callback: x_2) {
        this.kind = 5
        secondary = dispatcher
        primary = callback
    }

    /**
     * Kind 20 starts with the flag false; once createExtractor sets it, that method returns null
     * without calling the loader again.
     */
    constructor(loader: j4.h_2) {
        this.kind = 20
        primary = loader
        secondary = AtomicBoolean(false)
    }

    /**
     * Kinds 9, 12, 14, 23, 27 and 29 get their own slot contents. Any other kind gets a fresh
     * HashSet in primary and leaves secondary null, which is the state that enqueue and failAll
     * expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                primary = j3.c_2(11)
                secondary = l.r_2(16)
            }
            14 -> {
                primary = e0()
                secondary = e0()
            }
            23 -> primary = j0.b_2.o(false)
            27 -> {
                primary = o1.d_2(0)
                secondary = o1.d_2(0)
            }
            29 -> {
                primary = m1_2(9)
                secondary = m1_2(9)
            }
            else -> primary = HashSet<Any?>()
        }
    }

    constructor(primary: a2.n_2) {
        this.kind = 26
        this.primary = primary
        secondary = androidx.compose.foundation.gestures.a_2.b
    }

    /**
     * Repeatedly calls o on secondary from index and returns the first position whose preceding
     * character in primary is not whitespace.
     */
    override fun A(index: Int): Int {
        var curr = index
        while (true) {
            curr = (secondary as g2.e_2).o(curr)
            // Position 0 has no preceding character, so it ends the search the same way -1 does,
            // instead of reading index -1.
            if (curr == -1 || curr == 0) return -1
            if (!Character.isWhitespace((primary as CharSequence)[curr - 1])) return curr
        }
    }

    /**
     * When flag is true, the item goes to d on both holders. When flag is false, it goes only to
     * secondary, and only if primary's h does not already contain it.
     */
    fun updateTrackedItem(item: g0_2, flag: Boolean) {
        val holderA = secondary as m1_2
        val holderB = primary as m1_2
        if (flag) {
            holderB.d(item)
            holderA.d(item)
        } else {
            if (!(holderB.h as x1).contains(item)) {
                holderA.d(item)
            }
        }
    }

    /**
     * Applies every command in order to the buffer in secondary. On success it builds a new state
     * from the buffer's text, selection and composition, keeps that state in primary as the base
     * for the next batch, and returns it.
     */
    fun applyEditCommands(commands: List<j2.g_2>): j2.v_2 {
        var lastCmd: j2.g_2? = null
        try {
            for (i in commands.indices) {
                val command = commands[i]
                // Records the command being applied, so that the error message can point to the
                // one that threw.
                lastCmd = command
                command.a(secondary as h5.d_2)
            }
        } catch (e: Exception) {
            // The message records the buffer's length, composition and selection at the moment of
            // failure. The original exception is kept as the cause.
            val msg = buildString {
                append("Error while applying EditCommand batch to buffer (length=")
                append(((secondary as h5.d_2).l as g2.e_2).d())
                append(", composition=")
                append((secondary as h5.d_2).c())
                append(", selection=")
                val buffer = secondary as h5.d_2
                append(m0_2.g(android.support.v4.media.session.b_2.a(buffer.h, buffer.i)))
                append("):")
                append('\n')
                q6.m_2.b0(commands, this, a2.i_2(lastCmd, this@MediaCodecHolder), 60)
            }
            throw RuntimeException(msg, e)
        }
        val buffer = secondary as h5.d_2
        val text = e2.h_2((buffer.l as g2.e_2).toString())
        val range = android.support.v4.media.session.b_2.a(buffer.h, buffer.i)
        val selection = m0_2(range)
        // When m0_2.f holds for the previous state's b, the result range is rebuilt from m0_2.d
        // and m0_2.e of the buffer range; otherwise the wrapped selection's a is used.
        val start = if (m0_2.f((primary as j2.v_2).b)) null else selection
        val end = start?.a ?: android.support.v4.media.session.b_2.a(m0_2.d(range), m0_2.e(range))
        val result = j2.v_2(text, end, (secondary as h5.d_2).c())
        primary = result
        return result
    }

    /**
     * Removes the callback from the dispatcher's list b and clears the dispatcher's c if it points
     * at that callback. Then it drops this holder from the callback's a, calls d on the callback's
     * b, and nulls b, so a second call does not call d again.
     */
    fun detachListener() {
        val holderB = secondary as w_2
        val holderA = primary as x_2
        holderB.b.remove(holderA)
        val client = holderB.c
        if (client == holderA) {
            holderB.c = null
        }
        holderA.a.remove(this)
        val lifecycle = holderA.b
        if (lifecycle != null) {
            lifecycle.d()
        }
        holderA.b = null
    }

    /**
     * Only allowed after performRestore has set b. It returns the entry for key at most once,
     * because the key is removed even when it is absent. After the last key is removed, h becomes
     * null and later calls return null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val holder = primary as b6.a_2
        if (!holder.b) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restoredState = holder.h
        if (restoredState == null) return null
        val bundle = if (restoredState.containsKey(key)) android.support.v4.media.session.b_2.x(key, restoredState) else null
        restoredState.remove(key)
        if (restoredState.isEmpty) {
            holder.h = null
        }
        return bundle
    }

    /**
     * Creates the codec by name, builds an event listener on secondary's HandlerThread and an
     * adapter on primary's, then configures it with the format, surface, crypto and flags taken
     * from params.
     */
    @Throws(IOException::class)
    override fun r(params: a4.l_2): e4.d_2 {
        val tag = (params.b as e4.p_2).a_3
        var codecAdapter: e4.d_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$tag")
            codec = MediaCodec.createByCodecName(tag)
            val eventListener = e4.f_2(codec, (secondary as e4.c_2).get() as HandlerThread)
            codecAdapter = e4.d_2(codec, (primary as e4.c_2).get() as HandlerThread, eventListener, params.g as s0_2?)
            Trace.endSection()
            val surface = params.e as Surface?
            val flags = if (surface == null && (params.b as e4.p_2).h && y_2.a >= 35) 8 else 0
            e4.d_2.f(codecAdapter, params.c as MediaFormat?, surface, params.f as MediaCrypto?, flags)
            return codecAdapter
        } catch (exception: Exception) {
            // Cleanup follows what was built: before the adapter exists, only the raw codec is
            // released; after that, the adapter's a handles the cleanup. The exception is then
            // rethrown.
            if (codecAdapter == null) {
                codec?.release()
            } else {
                codecAdapter.a()
            }
            throw exception
        }
    }

    /**
     * Looks up the constructor while holding a lock on the flag, so the ClassNotFoundException
     * check and the flag update happen together.
     */
    fun createExtractor(vararg args: Any?): n4.m_2? {
        val extensionConstructor: Constructor<*>? = synchronized(secondary as AtomicBoolean) {
            if ((secondary as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (primary as j4.h_2).b()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // Null means the extension is not available. Creation failures of the instance are wrapped
        // in an IllegalStateException.
        if (extensionConstructor == null) return null
        try {
            return extensionConstructor.newInstance(*args) as n4.m_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The matcher must hold a successful match; otherwise Matcher's start and end throw an
     * IllegalStateException.
     */
    fun matchRange(): i7.d_2 {
        val matcher = primary as Matcher
        return e6.a_2.O(matcher.start(), matcher.end())
    }

    /**
     * True when either holder's h set still has items.
     */
    fun hasPendingItems(): Boolean {
        val holderA = secondary as m1_2
        val holderB = primary as m1_2
        return !((holderA.h as x1).isEmpty() && (holderB.h as x1).isEmpty())
    }

    /**
     * Clearing secondary frees the active slot that enqueue checks, so a timeout enqueued during
     * the loop becomes active again.
     */
    fun failAll(error: Exception, thrownByDrm: Boolean) {
        secondary = null
        val holder = primary as HashSet<*>
        // Takes the i0_2.k result before clearing the set, then reports to each of those items.
        val items = i0_2.k(holder)
        holder.clear()
        // Each item receives 1 when thrownByDrm is true and 3 otherwise.
        for (item in items) {
            (item as c4.e_2).k(error, if (thrownByDrm) 1 else 3)
        }
    }

    /**
     * Initializes the holder if a is false. It rejects the call when the lifecycle is at least
     * STARTED or when a restore was already done. It then stores the nested bundle, or null, and
     * sets b so consumeRestoredState works.
     */
    fun performRestore(state: Bundle?) {
        val holder = primary as b6.a_2
        val newLifecycle = holder.d
        if (!holder.a) {
            holder.a()
        }
        if ((newLifecycle as androidx.lifecycle.v_2).b().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + newLifecycle.b().d)
        }
        if (holder.b) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        holder.h = if (state != null && state.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            android.support.v4.media.session.b_2.x("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        } else null
        holder.b = true
    }

    /**
     * Merges restored entries that have not been consumed with the current output of each
     * registered provider. Providers are written afterwards, so a provider's key overrides a
     * leftover restored value with the same key. Nothing is written when the result is empty.
     */
    fun saveState(outBundle: Bundle) {
        val holder = primary as b6.a_2
        val map = d8.l_2.i(*arrayOfNulls<p6.f_2>(0))
        val restored = holder.h
        if (restored != null) {
            map.putAll(restored)
        }
        // Uses the same lock as registerProvider, so the provider map does not change during
        // iteration.
        synchronized(holder.f as k0_2) {
            for (entry in (holder.g as LinkedHashMap<*, *>).entries) {
                val key = entry.key as String
                val value = (entry.value as a6.d_2).a()
                map.putBundle(key, value)
            }
        }
        if (!map.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", map)
        }
    }

    /**
     * Every timeout joins the set, but only the first one added while secondary is null becomes
     * active. It gets its deadline from b.n(), and a what-1 message carrying a new id, the current
     * elapsedRealtime and the deadline is sent to its handler r.
     */
    fun enqueue(timeout: c4.e_2) {
        val queue = primary as HashSet<Any?>
        queue.add(timeout)
        if (secondary != null) return
        secondary = timeout
        val deadline = timeout.b.n()
        timeout.x = deadline
        val handler = timeout.r
        handler.obtainMessage(1, c4.b_2(g4.t_2.a.getAndIncrement(), true, SystemClock.elapsedRealtime(), deadline))
            .sendToTarget()
    }

    /**
     * A key can be registered only once; a duplicate throws and leaves the existing provider in
     * place.
     */
    fun registerProvider(key: String, provider: a6.d_2) {
        val holder = primary as b6.a_2
        synchronized(holder.f as k0_2) {
            if ((holder.g as LinkedHashMap<Any?, Any?>).containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            (holder.g as LinkedHashMap<Any?, Any?>).put(key, provider)
        }
    }

    /**
     * Needs holder.c set. It creates the a6.a_2 in secondary on first use, checks that
     * androidx.lifecycle.k_2 has a no-arg constructor, and adds that class name to a.
     */
    fun enableRecreation() {
        val holder = primary as b6.a_2
        if (!holder.c) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val sp = secondary as a6.a_2?
        secondary = sp ?: a6.a_2(this)
        try {
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Class ${androidx.lifecycle.k_2::class.java.simpleName} must have default constructor in order to be automatically recreated", e)
        }
        val sp2 = secondary as a6.a_2?
        if (sp2 != null) {
            val name = androidx.lifecycle.k_2::class.java.name
            sp2.a.add(name)
        }
    }

    /**
     * Returns normally when the key is absent or the entry's b is 0. Otherwise it throws:
     * ClassCastException for a non-d0_2 entry, NullPointerException when the first value is null,
     * and ClassCastException in the remaining case.
     */
    fun checkMultiValue(key: x0_2) {
        val entry = (secondary as e0).g(key)
        if (entry == null) return
        if (entry !is d0_2) {
            throw ClassCastException()
        }
        val values = entry.a
        if (entry.b > 0) {
            if (values[0] == null) {
                throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
            }
            throw ClassCastException()
        }
    }

    override fun a() {
        val loudnessService = secondary as s0_2?
        val codec = primary as MediaCodec
        try {
            // stop runs only when y_2.a is 30, 31 or 32. The early return still goes through
            // finally, so the codec is always released.
            if (y_2.a < 30 || y_2.a >= 33) return
            codec.stop()
        } finally {
            if (y_2.a >= 35 && loudnessService != null) {
                loudnessService.H(codec)
            }
            codec.release()
        }
    }

    /**
     * The offset is fixed at 0, and the arguments are reordered into MediaCodec's order of index,
     * offset, size, time and flags.
     */
    override fun b(index: Int, size: Int, flags: Int, timeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun c(
        index: Int,
        block: y3.b_2,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, block.i, presentationTimeUs, flags)
    }

    override fun d(params: Bundle) {
        (primary as MediaCodec).setParameters(params)
    }

    override fun e(info: MediaCodec.BufferInfo): Int {
        // Skip "output buffers changed" notifications (-3).
        while (true) {
            // A timeout of 0 means the loop never waits. Any code other than -3, including other
            // negative codes, is returned as is.
            val index = (primary as MediaCodec).dequeueOutputBuffer(info, 0L)
            if (index != -3) return index
        }
    }

    /**
     * Spans with bit 4 of c set are skipped but still return true. The first span that is added
     * wraps the text once, reusing it directly if it is already Spannable. g() later returns this
     * wrapper.
     */
    override fun f(sequence: CharSequence, start: Int, end: Int, span: j3.v_2): Boolean {
        if ((span.c and 4) > 0) return true
        if (primary == null) {
            primary = j3.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // The span factory must be present.
        secondary as j3.c_2
        val spanObject = j3.w_2(span)
        (primary as j3.y_2).setSpan(spanObject, start, end, 33)
        return true
    }

    /**
     * Does not wait; the caller gets the codec's negative code when no input buffer is free.
     */
    override fun w(): Int = (primary as MediaCodec).dequeueInputBuffer(0L)

    /**
     * Releases the buffer without rendering it; v instead renders the buffer at the given
     * timestamp.
     */
    override fun h(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun s(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun k(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun t(index: Int): ByteBuffer? = (primary as MediaCodec).getOutputBuffer(index)
    override fun q(index: Int): ByteBuffer? = (primary as MediaCodec).getInputBuffer(index)
    override fun v(index: Int, timestampNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, timestampNs)
    }

    override fun p() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun n(): MediaFormat = (primary as MediaCodec).outputFormat
    override fun flush() { (primary as MediaCodec).flush() }

    override fun j(
        collector: p7.e_2,
        it: t6.d_2
    ): Any? {
        // Passes a fresh d7.r_2, the collector and secondary into the wrapper. A suspension marker
        // is returned unchanged so the caller suspends; otherwise the result is p6.m_2.a.
        val halted = d7.r_2()
        val result = (primary as q7.j_2).j(n.f_2(halted, collector, secondary as s1_2, 1), it)
        if (result === u6.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return p6.m_2.a
    }

    override fun y(listener: l4.j_2, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(
            e4.b_2(this, listener, 1),
            handler
        )
    }

    /**
     * Searches with k on secondary. It stops at -1 or at the text length, and returns the first
     * position whose own character is not whitespace.
     */
    override fun z(index: Int): Int {
        var curr = index
        val buffer = primary as CharSequence
        while (true) {
            curr = (secondary as g2.e_2).k(curr)
            if (curr == -1 || curr == buffer.length) return -1
            if (!Character.isWhitespace(buffer[curr])) return curr
        }
    }

    /**
     * Like A, but it tests the character at the returned position, so position 0 is a valid
     * result.
     */
    override fun l(index: Int): Int {
        var curr = index
        while (true) {
            curr = (secondary as g2.e_2).o(curr)
            if (curr == -1) return -1
            if (!Character.isWhitespace((primary as CharSequence)[curr])) return curr
        }
    }

    /**
     * Like z, but it tests the character before the returned position, so a result at the text
     * length is accepted.
     */
    override fun m(index: Int): Int {
        var curr = index
        while (true) {
            curr = (secondary as g2.e_2).k(curr)
            if (curr == -1) return -1
            if (!Character.isWhitespace((primary as CharSequence)[curr - 1])) return curr
        }
    }

    /**
     * Null until f has added a span.
     */
    override fun g(): Any? = primary as j3.y_2?
    override fun o(value: Any?): Any? = (secondary as c7.c_2).c(value)
    override fun x(type: s0.b_2, value: Any?): Any? = (primary as c7.e_2).i(type, value)
    /**
     * Kinds 6 and 22 print their two slots; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> "Bounds{lower=${primary as z2.a_2} upper=${secondary as z2.a_2}}"
            22 -> "AnimationResult(endReason=${secondary as o.h_2}, endState=${primary as o.k_2})"
            else -> super.toString()
        }
    }

}
