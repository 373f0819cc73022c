/*
 * Robolectric tests feed app and library classes small hand-built inputs and check exact results,
 * messages and call order. Each test builds its own objects. The shared pieces are the application
 * context, a main-looper handler, the packet builder pkt, the item and bundle helpers, the Owner
 * lifecycle stub, one raw audio format and an interaction recorder. Where a test checks work
 * posted to the main looper, it idles that looper's shadow first; platformCompat shows the posted
 * task has not run before that.
 */
package fragments

import android.app.Notification
import android.graphics.Insets
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.*
import android.net.Uri
import android.os.*
import android.text.Spanned
import android.util.SparseArray
import android.view.DisplayCutout
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.*
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.o_2
import app.jobs.*
import app.auth.ControllerActionRunnable
import app.media.VariantHolder
import app.platform.PlatformCompat
import app.state.MediaCodecHolder
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec

@RunWith(RobolectricTestRunner::class)
class AndroidFragmentsTest {
    /**
     * Application from Robolectric's runtime; the player, session, notification and executor
     * objects below are built on it.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Live handler on the main looper, given to the listeners that should receive calls in
     * notifyListeners.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * Builds one 188-byte transport stream packet. It starts with sync byte 0x47, then the pid in
     * bytes 1 and 2 with its high part unmasked, so pid values above 255 reach byte 1. With a pcr,
     * bytes 3 to 5 add an adaptation field carrying a PCR.
     */
    private fun pkt(pid: Int, pcr: Long?) = ByteArray(188).also {
        it[0] = 0x47; it[1] = (pid shr 8).toByte(); it[2] = pid.toByte()
        if (pcr != null) {
            it[3] = 0x20; it[4] = 7; it[5] = 0x10
            // Bytes 6 to 9 take PCR bits 32 down to 1, and the top bit of byte 10 takes bit 0. For
            // 9000 (0x2328) that gives 00 00 11 94 and a 0 bit.
            for (i in 0..3) it[6 + i] = (pcr shr (25 - 8 * i)).toByte()
            it[10] = ((pcr and 1) shl 7).toByte()
        }
    }

    @Test fun tsTimestampSeek() {
        // One stray leading byte puts packets at offsets 1, 189, 377 and 565 of d, and 100 padding
        // bytes follow. Pid 256 carries PCRs 9000, 45000 and 90000; pid 300 carries none.
        val d = byteArrayOf(9) + pkt(256, 9000) + pkt(300, null) + pkt(256, 45000) + pkt(256, 90000) + ByteArray(100)
        // Position is 1000 and length is 1000 plus d.size, but every read copies from the start of
        // d, so each search sees the same bytes whatever it asks for.
        val input = object : n4.n_2 {
            override fun getPosition() = 1000L
            override fun c() = 1000L + d.size
            override fun p(t: ByteArray, o: Int, l: Int) = System.arraycopy(d, 0, t, o, l)
        }
        val seeker = VariantHolder(256, u3.w_2(Long.MAX_VALUE))
        val u = Long.MIN_VALUE + 1
        // Expected results are compared as strings. 1377 is 1000 + 1 + 2 × 188, the start of the
        // packet with PCR 45000, and 1753 is the end of the last packet. The time values 100 000
        // and 1 000 000 pair with PCRs 9000 and 90000.
        assertEquals(listOf(n4.g_2(-1, 100_000, 1000), n4.g_2(0, u, 1377), n4.g_2(0, u, 1377), n4.g_2(-2, 1_000_000, 1753)).map { "$it" },
            listOf(50_000L, 550_000, 700_000, 2_000_000).map { "${seeker.f(input, it)}" })
        // A pid that never occurs in the data yields the shared n4.g_2.d result.
        assertSame(n4.g_2.d, VariantHolder(99, u3.w_2(0)).f(input, 0))
        seeker.i()
        // After i(), the counter c on the extra object reads 0.
        assertEquals(0, (seeker.extra as u3.r_2).c)
    }

    @Test fun keyCursor() {
        val c = VariantHolder(null as a4.k_2?)
        (c.data as SparseArray<String>).apply { put(0, "a"); put(10, "b"); put(20, "c") }
        // Keys 0, 10 and 20 hold a, b and c. A lookup returns the value of the greatest key not
        // above the query, and queries below the first key fall back to it: 15→b, 25→c, 10→b, 5→a,
        // -1→a, 12→b.
        assertEquals("bcbaab", listOf(15, 25, 10, 5, -1, 12).joinToString("") { c.selectValue(it) as String })
    }

    @Test fun notifyListeners() {
        val got = mutableListOf<Any?>()
        // The thread is started, its looper taken, then quit and joined, so a handler on this
        // looper can no longer deliver.
        val dead = HandlerThread("x").run { start(); looper.also { quit(); join() } }
        VariantHolder(CopyOnWriteArrayList(listOf("L1", "L2").map { g4.h0_2(main, it) } + g4.h0_2(Handler(dead), "L3")), 0, null)
            .notifyListeners { got += it }
        // L3, bound to the quit looper, is left out, and L1 and L2 arrive in list order without
        // the main looper being idled.
        assertEquals(listOf("L1", "L2"), got)
    }

    private fun item(id: String) = r3.g0_2(id, null, null, null, null, null)

    @Test fun addItemsCallback() {
        val player = r3.n1_2(ctx)
        val s = x5.m1_2(ctx, player).b()
        val rec = app.media.session.j1_2(x5.j1_2("p", 1, null), null)
        // Each call builds fresh items from ids and passes them with the session's b.c, the
        // controller record and the insertion index.
        fun add(index: Int, vararg ids: String) = VariantHolder(s.b.c, rec, index).h(ids.map(::item))
        s.b.i = true
        // Index -1 appends a and b; index 1 then places c between them, giving a, c, b.
        add(-1, "a", "b"); add(1, "c")
        // Adding items clears the flag that was set just before.
        assertFalse(s.b.i)
        // After release, adding d leaves the player's list unchanged.
        s.release(); add(0, "d")
        assertEquals(listOf("a", "c", "b"), player.items.map { it.a })
    }

    @Test fun notificationRequest() {
        val m = x5.f1_2(ctx); val s = x5.m1_2(ctx, r3.n1_2(ctx)).b()
        val (n1, n2) = listOf(o.m1_2(0), o.m1_2(0))
        m.a(); m.a()
        // After two m.a() calls, the runnable built with 2 stores n1 for the session, and the
        // later one built with 1 does not replace it.
        ControllerActionRunnable(m, 2, s, n1, 1).run()
        ControllerActionRunnable(m, 1, s, n2, 1).run()
        assertSame(n1, m.p[s])
    }

    /**
     * Nested Bundle values are put as bundles and every other value as Int, so a value of any
     * other type fails the cast.
     */
    private fun bundle(vararg p: Pair<String, Any>) = Bundle().apply { for ((k, v) in p) if (v is Bundle) putBundle(k, v) else putInt(k, v as Int) }

    /**
     * Minimal lifecycle owner whose x_2 instance the tests move between states by calling c.
     */
    private class Owner : androidx.lifecycle.v_2 {
        val lc = androidx.lifecycle.x_2(this)
        override fun b() = lc
    }

    @Test fun savedStateRegistry() {
        val owner = Owner(); var attached = 0
        val c = MediaCodecHolder(b6.a_2(owner) { attached++ })
        val reg = c.secondary as MediaCodecHolder
        // Both restored and saved entries live under this single key of the outer bundle.
        val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        assertEquals("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state",
            err<IllegalStateException> { reg.consumeRestoredState("a") })
        c.performRestore(bundle(key to bundle("a" to bundle("x" to 1), "b" to Bundle())))
        // Restored entries are handed out once: the first consume returns a's bundle, the second
        // returns null.
        assertEquals(1, reg.consumeRestoredState("a")!!.getInt("x"))
        assertNull(reg.consumeRestoredState("a"))
        assertEquals("SavedStateRegistry was already restored.", err<IllegalStateException> { c.performRestore(null) })
        reg.registerProvider("p") { bundle("y" to 2) }
        assertEquals("SavedStateProvider with the given key is already registered", err<IllegalArgumentException> { reg.registerProvider("p") { Bundle() } })
        reg.enableRecreation(); reg.enableRecreation()
        // Saving keeps the never-consumed restored entry b, adds the provider's bundle under p,
        // and adds a Restarter entry. Calling enableRecreation twice still lists the k_2 class
        // only once.
        val saved = Bundle().also { c.saveState(it) }.getBundle(key)!!
        assertEquals(setOf("b", "p", "androidx.savedstate.Restarter"), saved.keySet())
        assertEquals(2, saved.getBundle("p")!!.getInt("y"))
        assertEquals(listOf(androidx.lifecycle.k_2::class.java.name), saved.getBundle("androidx.savedstate.Restarter")!!.getStringArrayList("classes_to_restore"))
        owner.lc.c(o_2.STARTED); owner.lc.c(o_2.CREATED)
        assertEquals("Can not perform this action after onSaveInstanceState", err<IllegalStateException> { reg.enableRecreation() })
        // Over all the steps above, the attach callback given to a_2 has run exactly once.
        assertEquals(1, attached)
        // Second holder: after a() and a move to STARTED, restoring is refused, and saving with
        // nothing registered or restored leaves the target bundle empty.
        val late = Owner(); val c2 = MediaCodecHolder(b6.a_2(late, null))
        (c2.primary as b6.a_2).a(); late.lc.c(o_2.STARTED)
        assertEquals("performRestore cannot be called when owner is STARTED", err<IllegalStateException> { c2.performRestore(null) })
        assertTrue(Bundle().also { c2.saveState(it) }.isEmpty)
    }

    private val format = MediaFormat.createAudioFormat("audio/raw", 44100, 1)

    @Test fun codecAdapter() {
        val codec = MediaCodec.createByCodecName("c")
        codec.configure(format, null, null, 0); codec.start()
        // Its h set tracks live codecs: wrapping the codec adds it, and a.a() removes it again.
        val loud = y5.s0_2(0).apply { h = HashSet<Any>() }
        val a = MediaCodecHolder(codec, loud)
        assertEquals(setOf(codec), loud.h)
        // Three bytes are queued with timestamp 7, and the output check below finds the same size
        // and time.
        val i = a.w(); a.q(i)!!.put(byteArrayOf(1, 2, 3)); a.b(i, 3, 0, 7)
        val info = MediaCodec.BufferInfo()
        // The first output dequeue only reports the format change; the queued data comes back from
        // the next one.
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, a.e(info))
        assertEquals(44100, a.n().getInteger(MediaFormat.KEY_SAMPLE_RATE))
        val o = a.e(info)
        assertEquals(7L to 3, info.presentationTimeUs to a.t(o)!!.remaining())
        a.h(o); a.a()
        assertEquals(emptySet<Any>(), loud.h)
    }

    @Test fun codecAdapterFactory() {
        var flags = -1
        ShadowMediaCodec.addDecoder("dec", ShadowMediaCodec.CodecConfig(64, 64, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(i: ByteBuffer, o: ByteBuffer) {}
            override fun onConfigured(f: MediaFormat?, s: Surface?, c: MediaCrypto?, fl: Int) { flags = fl; check(f!!.getString(MediaFormat.KEY_MIME) != "bad") { "boom" } }
        }))
        val factory = MediaCodecHolder(0, e4.c_2(1, 0), e4.c_2(1, 1))
        fun make(detached: Boolean, f: MediaFormat) = factory.r(a4.l_2(e4.p_2("dec", "audio/raw", detached), f, null, null, null))
        val ad = make(true, format)
        // With detached true, configure receives flag 8 and e_ is 1. Both threads are named with
        // an Audio suffix for this audio/raw format.
        assertEquals(listOf(8, 1, "ExoPlayer:MediaCodecAsyncAdapter:Audio", "ExoPlayer:MediaCodecQueueingThread:Audio"), listOf(flags, ad.e_, ad.b_.name, ad.c_.b.name))
        ad.a()
        make(false, format).a()
        // With detached false, configure receives 0.
        assertEquals(0, flags)
        // An exception thrown inside configure reaches the caller of r with its message unchanged.
        assertEquals("boom", err<IllegalStateException> { make(false, MediaFormat.createAudioFormat("bad", 1, 1)) })
    }

    @Test fun timeouts() {
        val msgs = mutableListOf<Any?>()
        val h = object : Handler(Looper.getMainLooper()) { override fun handleMessage(m: Message) { msgs += m.what to (m.obj as c4.b_2).b } }
        val q = MediaCodecHolder(3)
        val (a, b) = listOf("r1", "r2").map { r -> c4.e_2({ r }, h) }
        q.enqueue(a); q.enqueue(b)
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, only a has produced a result and one message with what 1 was
        // sent; b is still queued with no result.
        assertEquals(listOf(1 to true), msgs)
        assertEquals("r1" to null, a.x to b.x)
        val e = Exception()
        q.failAll(e, false)
        // failAll(e, false) marks every queued entry with s 1, z 3 and the same exception
        // instance.
        assertTrue(listOf(a, b).all { it.s == 1 && it.z == 3 && it.y === e })
        // A failed entry can be queued again and then runs normally.
        q.enqueue(b); assertEquals("r2", b.x)
        q.failAll(e, true); assertEquals(1, b.z)
    }

    @Test fun spanCollection() {
        val sc = MediaCodecHolder(0, null, j3.c_2(0))
        // This call returns true but builds nothing, so g() gives null.
        assertTrue(sc.f("x", 0, 1, j3.v_2(1, 4)))
        assertNull(sc.g())
        // Two spans over "ab", at 0..1 and 1..2, yield a Spanned whose second span starts at 1 and
        // whose spans are exclusive at both ends.
        assertTrue(sc.f("ab", 0, 1, j3.v_2(1, 0)) && sc.f("ab", 1, 2, j3.v_2(2, 0)))
        val sp = sc.g() as Spanned
        val spans = sp.getSpans(0, 2, j3.w_2::class.java)
        assertEquals("ab [EmojiSpan(1), EmojiSpan(2)] 1", "$sp ${spans.contentToString()} ${sp.getSpanStart(spans[1])}")
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, sp.getSpanFlags(spans[0]))
    }

    @Test fun boundsToString() = assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
        "${MediaCodecHolder(WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8)))}")

    @Test fun platformCompat() {
        val h = PlatformCompat.createAsyncHandler(Looper.getMainLooper())
        val m = Message.obtain(h) {}
        h.sendMessage(m)
        var ran = false
        PlatformCompat.getMainExecutor(ctx).execute { ran = true }
        // Messages from this handler are asynchronous, and the main executor posts its task
        // instead of running it inline, so ran stays false until the looper idles.
        assertTrue(m.isAsynchronous && h.looper == Looper.getMainLooper() && !ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        val res = Icon.createWithResource("pkg", 5)
        assertEquals(listOf(Icon.TYPE_RESOURCE, 5, "pkg"), listOf(PlatformCompat.getIconType(res), PlatformCompat.getIconResId(res), PlatformCompat.getIconResPackage(res)))
        val uri = Icon.createWithContentUri(Uri.parse("content://a/b"))
        assertEquals(Icon.TYPE_URI to "content://a/b", PlatformCompat.getIconType(uri) to "${PlatformCompat.getIconUri(uri)}")
        // Asking a URI icon for a resource id throws, and a non-Icon argument fails the cast.
        assertThrows(IllegalStateException::class.java) { PlatformCompat.getIconResId(uri) }
        assertThrows(ClassCastException::class.java) { PlatformCompat.getIconType("x") }
        val cut = DisplayCutout(Rect(1, 2, 3, 4), null)
        assertEquals(listOf(1, 2, 3, 4), listOf(PlatformCompat.getSafeInsetLeft(cut), PlatformCompat.getSafeInsetTop(cut), PlatformCompat.getSafeInsetRight(cut), PlatformCompat.getSafeInsetBottom(cut)))
        val b = Notification.Action.Builder(res, "t", null).setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY)
        // The call resets the builder's semantic action to NONE, replacing the REPLY set before.
        PlatformCompat.setSemanticAction(b)
        assertEquals(Notification.Action.SEMANTIC_ACTION_NONE, b.build().semanticAction)
    }

    /**
     * Interaction source that only records emitted interactions, in order.
     */
    private fun recorder(got: MutableList<Interaction>) = object : MutableInteractionSource {
        override suspend fun emit(interaction: Interaction) { got += interaction }
    }

    @Test fun stateNotifyJob() {
        val got = mutableListOf<Interaction>(); val p = PressInteraction.Press(Offset(0f, 0f))
        runBlocking { for (k in 0..2) StateNotifyJob(AbstractClickableNode(recorder(got)), p, k); StateNotifyJob(AbstractClickableNode(null), p, 1) }
        // Kinds 0, 1 and 2 emit Cancel, the press itself and Release in that order, and a node
        // with no source emits nothing.
        assertEquals("[Cancel($p), $p, Release($p)]", "$got")
        assertSame(p, got[1])
    }

    /**
     * Runs TimedWaitJob with a scope whose release wait yields first when waits is true and then
     * returns released; it returns what was emitted. In every case the node's pressInteraction
     * ends null.
     */
    private fun press(released: Boolean, waits: Boolean) = mutableListOf<Interaction>().also { got ->
        val node = AbstractClickableNode(null)
        val scope = object : PressGestureScope { override suspend fun tryAwaitRelease(): Boolean { if (waits) yield(); return released } }
        runBlocking { TimedWaitJob(scope, Offset(1f, 2f), recorder(got), node) }
        assertNull(node.pressInteraction)
    }

    @Test fun timedWaitJob() {
        assertEquals("[Press(Offset(1.0, 2.0)), Release(Press(Offset(1.0, 2.0)))]", "${press(true, false)}")
        assertEquals("[]", "${press(false, false)}")
        // Without a yield, a release emits Press then Release and a cancel emits nothing. With a
        // yield, a Press goes out first and is closed by a Release or Cancel that refers to that
        // same press.
        press(true, true).let { assertSame(it[0], (it.last() as PressInteraction.Release).press); assertEquals(2, it.size) }
        press(false, true).let { assertSame(it[0], (it.last() as PressInteraction.Cancel).press); assertEquals(2, it.size) }
    }
}
