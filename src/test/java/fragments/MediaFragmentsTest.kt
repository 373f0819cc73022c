/*
 * Plain JUnit tests check a map builder, status-line text, a packed bounds table, a string
 * splitter and per-state flags through VariantHolder. The file also defines err, which all three
 * test classes use to read an expected exception's message.
 */
package fragments

import app.media.VariantHolder
import org.junit.Assert.*
import org.junit.Test

class MediaFragmentsTest {
    @Test fun immutableMap() {
        assertEquals(mapOf("a" to 1, "b" to 2, "c" to 3), VariantHolder(1).put("a", 1).put("b", 2).put("c", 3).build())
        assertEquals(mapOf("a" to 1), VariantHolder(0).put("a", 1).build())
        assertEquals(emptyMap<Any, Any>(), VariantHolder(0).build())
        // Null keys or values fail at put itself, with the offending entry in the message.
        assertEquals("null key in entry: null=1", err<NullPointerException> { VariantHolder(1).put(null, 1) })
        assertEquals("null value in entry: a=null", err<NullPointerException> { VariantHolder(1).put("a", null) })
        // A duplicate key is only reported at build, naming the later entry first, and the same
        // failure repeats on a second build.
        val dup = VariantHolder(2).put("a", 1).put("b", 2).put("a", 3)
        repeat(2) { assertEquals("Multiple entries with same key: a=3 and a=1", err<IllegalArgumentException> { dup.build() }) }
    }

    @Test fun statusLine() {
        assertEquals("HTTP/1.0 404 Not Found", VariantHolder(v7.t_2.HTTP_1_0, 404, "Not Found").toString())
        // HTTP_2 is printed as HTTP/1.1.
        assertEquals("HTTP/1.1 200 OK", VariantHolder(v7.t_2.HTTP_2, 200, "OK").toString())
    }

    @Test fun boundsTable() {
        val t = VariantHolder(0, 0.toByte())
        t.data = LongArray(3); t.extra = LongArray(3)
        // The data and extra arrays start at length 3 and stay the same length as entries are
        // written.
        VariantHolder.writeEntry(t, 5, -1, -2, 3, 4, -1)
        VariantHolder.writeEntry(t, 7, 10, 20, -30, 40, 5)
        VariantHolder.writeEntry(t, 5, 0, 0, 0, 0, -1)
        assertEquals(9, t.state)
        assertEquals((t.data as LongArray).size, (t.extra as LongArray).size)
        assertEquals(3L, (t.data as LongArray)[2] ushr 52 and 0x1ff)
        val got = mutableListOf<Any?>()
        val sink = c7.g_2 { a, b, c, d -> got.addAll(listOf(a, b, c, d)) }
        // The second write for id 5 leaves its first values in place, so id 5 still dispatches -1,
        // -2, 3, 4. Id 9 was never written and dispatches nothing.
        for (id in listOf(5, 7, 9)) t.dispatchEntry(id, sink)
        assertEquals(listOf(-1, -2, 3, 4, 10, 20, -30, 40), got)
    }

    @Test fun splitToList() {
        val s = VariantHolder(a2.n_2(", "))
        // Splits only on the whole ", " separator: the empty piece between two separators is kept
        // and "c,d" stays whole. An empty input gives one empty string, and the returned list
        // cannot be changed.
        assertEquals(listOf("a", "b", "", "c,d"), s.splitToList("a, b, , c,d"))
        assertEquals(listOf(""), s.splitToList(""))
        assertThrows(UnsupportedOperationException::class.java) { (s.splitToList("a") as MutableList<String>).add("b") }
    }

    @Test fun flagsForState() =
        assertEquals(listOf(0, 2048, 512, 0), (1..4).map { VariantHolder(it, null as u3.w_2?).flagsForState() })
}

/**
 * Runs f, fails unless it throws T, and returns that exception's message.
 */
inline fun <reified T : Throwable> err(noinline f: () -> Unit): String? = assertThrows(T::class.java, f).message
