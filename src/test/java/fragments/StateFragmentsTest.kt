/*
 * Plain JUnit tests cover word boundaries, edit-command batches, listener detach, reflective
 * extractor creation, tracked item sets, multi-value checks, a filtering flow collector, listener
 * event dispatch and TrackSegment equality. Ext is the class created by reflection. cmd wraps a
 * lambda as a named edit command so that batch failures can list commands by name.
 */
package fragments

import android.support.v4.media.session.b_2
import app.media.session.SessionCallback
import app.player.*
import app.source.SourceInfo
import app.state.*
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

/**
 * Its constructor throws IllegalStateException for "bad", so createExtractor can be tested on a
 * failing constructor.
 */
class Ext(val s: String) : n4.m_2 { init { check(s != "bad") } }

class StateFragmentsTest {
    @Test fun wordBoundaries() {
        val w = MediaCodecHolder(0, "ab  cd", g2.e_2("ab  cd"))
        // In "ab  cd", words span 0..2 and 4..6. Going back, A finds 2 from 6 and nothing from 2.
        // Going forward, z finds 4 from 0 and nothing from 4. l steps back 6→4→0, and m steps
        // forward 0→2→6, then finds nothing.
        assertEquals(listOf(2, -1, 4, -1, 4, 0, 2, 6, -1), listOf(w.A(6), w.A(2), w.z(0), w.z(4), w.l(6), w.l(4), w.m(0), w.m(2), w.m(6)))
    }

    /**
     * Edit command that runs f on the buffer and prints as n, the name shown in batch error
     * messages.
     */
    private fun cmd(n: String, f: (h5.d_2) -> Unit) = object : j2.g_2 {
        override fun a(b: h5.d_2) = f(b)
        override fun toString() = n
    }

    @Test fun applyEditCommands() {
        val p = MediaCodecHolder(0, j2.v_2(e2.h_2("hi"), b_2.a(0, 0), null), h5.d_2("hi", 0, 0))
        // Commands run in order on "hi": inserting "> " gives "> hi", and selection and
        // composition keep the values given, even a reversed one.
        assertEquals("TextFieldValue(text='> hi', selection=TextRange(4, 1), composition=TextRange(2, 4))",
            "${p.applyEditCommands(listOf(cmd("") { it.replace(0, 0, "> ") }, cmd("") { it.setSelection(4, 1) }, cmd("") { it.setComposition(2, 4) }))}")
        assertEquals(b_2.a(3, 1), p.applyEditCommands(listOf(cmd("") { it.setSelection(1, 3) })).b)
        val e = assertThrows(RuntimeException::class.java) { p.applyEditCommands(listOf(cmd("ok") {}, cmd("bad") { it.replace(9, 99, "") }, cmd("never") {})) }
        // When a command throws, the message shows the buffer state the previous batch left, lists
        // every command and marks the failing one with >. The original exception is kept as the
        // cause.
        assertEquals("Error while applying EditCommand batch to buffer (length=4, composition=TextRange(2, 4), selection=TextRange(1, 3)):\n   ok\n > bad\n   never", e.message)
        assertTrue(e.cause is IndexOutOfBoundsException)
    }

    @Test fun detachListener() {
        for (current in listOf(true, false)) {
            val disp = d.w_2(); val cb = d.x_2(); val other = d.x_2(); var done = 0
            val h = MediaCodecHolder(disp, cb)
            // In both cases, detach removes cb and h from each other's lists and runs cb.b once
            // before clearing it. disp.c is cleared only when it pointed at cb.
            disp.b.add(cb); cb.a.add(h); cb.b = c7.a_2 { done++ }; disp.c = if (current) cb else other
            h.detachListener()
            assertTrue(disp.b.isEmpty() && cb.a.isEmpty() && cb.b == null && done == 1)
            assertSame(if (current) null else other, disp.c)
        }
    }

    @Test fun createExtractor() {
        // Given the Ext class name and a String parameter type, createExtractor passes its
        // argument to that constructor.
        val x = MediaCodecHolder(j4.h_2(Ext::class.java.name, String::class.java))
        assertEquals("ok", (x.createExtractor("ok") as Ext).s)
        assertEquals("Unexpected error creating extractor", err<IllegalStateException> { x.createExtractor("bad") })
        // A throwing constructor gives the first message, and asking for a no-argument constructor
        // that Ext lacks gives the second.
        assertEquals("Error instantiating extension", err<RuntimeException> { MediaCodecHolder(j4.h_2(Ext::class.java.name)).createExtractor() })
        val missing = MediaCodecHolder(j4.h_2("no.Such"))
        // An unknown class name yields null and sets the AtomicBoolean held in secondary.
        assertNull(missing.createExtractor())
        assertTrue((missing.secondary as AtomicBoolean).get())
    }

    @Test fun trackedItems() {
        val t = MediaCodecHolder(29); val a = t1.g0_2(); val b = t1.g0_2()
        val (p, s) = listOf(t.primary, t.secondary).map { (it as o.m1_2).h }
        assertFalse(t.hasPendingItems())
        t.updateTrackedItem(a, true)
        s.clear()
        t.updateTrackedItem(a, false); t.updateTrackedItem(b, false)
        // After the true update, secondary is cleared; the two false updates then leave a in
        // primary and b in secondary.
        assertEquals(setOf(a) to setOf(b), p to s)
        s.clear()
        // hasPendingItems is true while primary still holds an entry and false once both sets are
        // empty.
        assertTrue(t.hasPendingItems())
        p.clear()
        assertFalse(t.hasPendingItems())
    }

    @Test fun checkMultiValue() {
        val m = MediaCodecHolder(14); val map = m.secondary as l.e0; val k = j0.x0_2(0)
        m.checkMultiValue(k)
        // An absent key and an empty d0_2 both pass. A null element throws NullPointerException,
        // and an Int element or a non-collection value fails the cast.
        map[k] = l.d0_2(1); m.checkMultiValue(k)
        (map[k] as l.d0_2).add(null)
        assertThrows(NullPointerException::class.java) { m.checkMultiValue(k) }
        for (v in listOf(l.d0_2(1).apply { add(1) }, "x")) {
            map[k] = v
            assertThrows(ClassCastException::class.java) { m.checkMultiValue(k) }
        }
    }

    @Test fun smallCalls() {
        // The range of the last match is inclusive: "bb" in "abbc" gives 1..2.
        assertEquals("1..2", "${MediaCodecHolder(0, "b+".toPattern().matcher("abbc").apply { find() }).matchRange()}")
        // x applies the e_2 lambda and o applies the c_2 lambda, so o("s1") yields "rs1".
        val sv = MediaCodecHolder(0, c7.e_2 { _, v -> "s$v" }, c7.c_2 { "r$it" })
        assertEquals("s1", sv.x(object : s0.b_2 {}, 1))
        assertEquals("rs1", sv.o("s1"))
        assertEquals("AnimationResult(endReason=Finished, endState=AnimationState(value=1, velocity=0, isRunning=false, lastFrameTimeNanos=2, finishedTimeNanos=3))",
            "${MediaCodecHolder(22, o.k_2(1, 0, false, 2, 3), o.h_2.Finished)}")
    }

    @Test fun flowCollect() {
        val got = mutableListOf<Any?>()
        val c = object : p7.e_2 { override suspend fun emit(value: Any?) { got += value } }
        fun run(f: Flow<Int>) = runBlocking {
            // Calls j directly with the raw continuation. If the flow finishes without suspending,
            // j's own return value comes back; if delay suspends it, the coroutine later resumes
            // with Unit.
            suspendCoroutineUninterceptedOrReturn<Any?> { MediaCodecHolder(0, q7.j_2(f), j0.s1_2 { v -> (v as Int) < 2 }).j(c, t6.d_2.a(it)) }
        }
        assertSame(p6.m_2.a, run(flowOf(1, 2, 1)))
        assertSame(Unit, run(flow { emit(1); delay(1); emit(3); emit(0) }))
        // Leading values that pass v < 2 are dropped, and everything after the first failing value
        // is kept, even the later 1 and 0.
        assertEquals(listOf(2, 1, 3, 0), got)
    }

    @Test fun listenerEvents() {
        val log = mutableListOf<String>()
        // Proxy implementing both listener interfaces; it logs each call's method name and first
        // argument.
        val l = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerListener::class.java, SessionCallback::class.java)) { _, m, a -> log += "${m.name} ${a[0]}"; null }
        val up = object : PlayerUpdate { override fun toString() = "u" }
        // FieldAssigner kinds alternate between the two update callbacks. IntAssigner kinds 1 and
        // 7 call onStateChanged and kind 6 calls onModeChanged. Through accept, kinds 2, 3, 4 and
        // 0 call the update methods for state, mode, reason and index.
        for (k in 1..4) FieldAssigner(k, up).run(l)
        for (k in listOf(1, 6, 7)) IntAssigner(9, k).run(l)
        for (k in listOf(2, 3, 4, 0)) IntAssigner(k, k).accept(l)
        assertEquals(listOf("onPlayerUpdate u", "onPlayerUpdateChanged u", "onPlayerUpdate u", "onPlayerUpdateChanged u", "onStateChanged 9",
            "onModeChanged 9", "onStateChanged 9", "updateState 2", "updateMode 3", "updateReason 4", "updateIndex 0"), log)
        val s = ListenerState()
        // Run against a ListenerState, the same classes set lastUpdate, reachedStateOne and state
        // directly.
        FieldAssigner(null as TrackSegment?, up).run(s); IntAssigner(null, 1, null, null).run(s); IntAssigner(3, 0).run(s)
        assertTrue(s.lastUpdate === up && s.reachedStateOne && s.state == 3)
        TypeDispatcher(0).run(s); TypeDispatcher(5).prepare(s, null)
        for (e in listOf(TypeDispatcher(0)::prepare, FieldAssigner(0, up)::run, IntAssigner(0, 0)::run))
            // Invoked through an unchecked cast with the proxy and null, each of these throws
            // ClassCastException on its receiver.
            assertThrows(ClassCastException::class.java) { (e as (Any?, Any?) -> Unit)(l, null) }
    }

    @Test fun trackSegment() {
        val f = object : FormatInfo {}; val i = object : SourceInfo {}
        // Builds a TrackSegment from the ten list entries in constructor order.
        fun seg(v: List<Any?>) = TrackSegment(v[0] as Long, v[1] as FormatInfo?, v[2] as Int, v[3] as SourceInfo?, v[4] as Long, v[5] as FormatInfo?, v[6] as Int, v[7] as SourceInfo?, v[8] as Long, v[9] as Long)
        val base = listOf<Any?>(1L, f, 2, i, 3L, f, 4, i, 5L, 6L)
        val other = listOf<Any?>(9L, null, 9, null, 9L, null, 9, null, 9L, 9L)
        assertEquals(seg(base), seg(base)); assertEquals(seg(other), seg(other))
        assertEquals(seg(base).hashCode(), seg(base).hashCode())
        // Changing any single field breaks equality, so equals compares all ten fields, and fields
        // that are null on both sides compare equal.
        for (k in 0..9) assertNotEquals(seg(base), seg(base.toMutableList().also { it[k] = other[k] }))
    }
}
