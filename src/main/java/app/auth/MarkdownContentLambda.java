/*
 * Composable lambda with two modes that both use payload. Mode 0 passes payload as the action to
 * g0.j1_2.c along with the close label. Any other mode lays out a scrollable box and renders
 * payload's string state as styled text, built from a small Markdown-like subset one line at a
 * time. Blank lines and table separator rows are dropped. "#" lines get a heading style, "- " and
 * "* " lines and "|" rows become bullet lines, and all other lines go to
 * CloudScreens.appendSimpleMarkdown.
 */
package app.auth;

import g0.n2;

import j0.m2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class MarkdownContentLambda implements c7.e_2 {
    public final int mode;
    public final Object payload;

    public MarkdownContentLambda(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        p6.m_2 unit = p6.m_2.a;
        Object target = this.payload;
        switch (currentMode) {
            case 0: {
                j0.p_2 composer = (j0.p_2) composerArg;
                // When the low two bits of changedArg equal 2 and composer.y() is true, only
                // composer.O() runs and nothing else is emitted. The same test guards mode 1.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    g0.j1_2.c((c7.a_2) target, null, false, null, null, null, ComposableSingletons.closeLabel,
                            composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                j0.p_2 composer = (j0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // 520 is passed as maxHeight to c_2.d. The result is wrapped by a_2.i with the
                    // state from a_2.h, so text taller than the box can scroll.
                    float maxHeight = 520;
                    v0.p_2 scrollModifier = androidx.compose.foundation.a_2.i(
                            androidx.compose.foundation.layout.c_2.d(v0.m_2.a, 0.0F, maxHeight, 1),
                            androidx.compose.foundation.a_2.h(composer));
                    m2_2 textState = (j0.y0_2) target;
                    r1.w_2 measurePolicy = u.n_2.d(v0.c_2.g, false);
                    int compositeKey = composer.O;
                    j0.k1_2 localMap = composer.m();
                    v0.p_2 materialized = v0.a_2.c(composer, scrollModifier);
                    t1.g_2 constructor = t1.h_2.b;
                    // composer.V() here pairs with composer.q(true) after the text is emitted.
                    // Everything between them is emitted inside this box node.
                    composer.V();
                    if (composer.N) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    j0.b_2.s(t1.h_2.f, composer, measurePolicy);
                    j0.b_2.s(t1.h_2.e, composer, localMap);
                    t1.f_2 setCompositeKey = t1.h_2.g;
                    // The composite key is written only on insertion, or when the value held by
                    // the composer differs from compositeKey.
                    if (composer.N || !d7.k_2.a(composer.I(), compositeKey)) {
                        c0.j_2.m(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    j0.b_2.s(t1.h_2.d, composer, materialized);
                    String value = (String) textState.getValue();
                    // A null state value shows the "Loading…" placeholder until the text arrives.
                    String text = value == null ? "Loading\u2026" : value;
                    e2.e_2 builder = new e2.e_2();
                    String normalized = l7.k_2.U(text, "\r", "");
                    l7.c_2 lineIterator = new l7.c_2(normalized);
                    List lines;
                    // The three branches only choose a container for zero, one or many lines. The
                    // loop below treats them all alike.
                    if (!lineIterator.hasNext()) {
                        lines = q6.u_2.g;
                    } else {
                        Object firstEntry = lineIterator.next();
                        if (!lineIterator.hasNext()) {
                            lines = android.support.v4.media.session.b_2.y(firstEntry);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            collected.add(firstEntry);
                            while (lineIterator.hasNext()) {
                                collected.add(lineIterator.next());
                            }
                            lines = collected;
                        }
                    }
                    // firstLine stays 1 until a line is rendered, so separator newlines go between
                    // rendered lines and never before the first one. Because blank lines and
                    // separator rows skip the reset, "a", "", "b" produces "a\nb" rather than
                    // "a\n\nb".
                    int firstLine = 1;
                    for (String rawLine : (List<String>) lines) {
                        String line = l7.d_2.p0(rawLine).toString();
                        if (line.length() == 0) {
                            continue;
                        }
                        // Table separator rows such as |---|:--| are skipped
                        Pattern pattern = Pattern.compile("^\\|[\\s|:-]+\\|$");
                        // A row such as "| a | b |" fails the match because of its letters, so
                        // only rows made purely of pipes, colons, dashes and spaces are dropped.
                        if (!pattern.matcher(line).matches()) {
                            if (firstLine == 0) {
                                builder.b("\n");
                            }
                            // The tests run in a fixed order: "#" first, then "- " and "* ", then
                            // "|", then plain text. A line matching more than one of these takes
                            // the first.
                            if (l7.k_2.W(line, "#", false)) {
                                i2.k_2 weight = i2.k_2.k;
                                // The test against "# " picks 20, otherwise 16. So "# Title" gets
                                // 20, while "## Title", which fails that test, gets 16.
                                long fontSize = d8.l_2.D(l7.k_2.W(line, "# ", false) ? 20 : 16);
                                int styleIndex = builder.d(new e2.f0_2(0L, fontSize, weight, null, null, null, null, 0L,
                                        null, null, null, 0L, null, null, 65529));
                                // builder.c(styleIndex) runs in finally, closing the style that
                                // builder.d opened even if an append throws. Otherwise the heading
                                // style could spill onto later text.
                                try {
                                    // This newline sits inside the heading style, so each heading
                                    // is preceded by an extra break on top of the separator
                                    // newline.
                                    builder.b("\n");
                                    // Drop the leading '#' characters of the heading
                                    char[] hashChars = {'#'};
                                    // A line made only of '#' leaves index equal to length, and
                                    // the remainder becomes the empty string.
                                    int length = line.length();
                                    int index = 0;
                                    while (true) {
                                        CharSequence remainder;
                                        if (index < length) {
                                            if (q6.l_2.F(hashChars, line.charAt(index))) {
                                                index++;
                                                continue;
                                            }
                                            remainder = line.subSequence(index, line.length());
                                        } else {
                                            remainder = "";
                                        }
                                        builder.b(l7.d_2.p0(remainder.toString()).toString());
                                        break;
                                    }
                                } finally {
                                    builder.c(styleIndex);
                                }
                            } else if (!l7.k_2.W(line, "- ", false) && !l7.k_2.W(line, "* ", false)) {
                                if (l7.k_2.W(line, "|", false)) {
                                    // Trim '|' from both ends of the table row
                                    char[] pipeChars = {'|'};
                                    // The scan has two phases: while startFound is 0, start moves
                                    // right past pipes; after that, end moves left past pipes. For
                                    // "|a|b|", start ends at 1 and end at 3, then 4 after end++,
                                    // giving "a|b". For "||", start passes end while still in the
                                    // first phase, and the cells become "".
                                    int end = line.length() - 1;
                                    int start = 0;
                                    int startFound = 0;
                                    while (start <= end) {
                                        boolean isPipe = q6.l_2.F(pipeChars, line.charAt(startFound == 0 ? start : end));
                                        if (startFound == 0) {
                                            if (!isPipe) {
                                                startFound = 1;
                                                continue;
                                            }
                                            start++;
                                            continue;
                                        }
                                        if (!isPipe) {
                                            break;
                                        }
                                        end--;
                                    }
                                    end++;
                                    String cells = line.subSequence(start, end).toString();
                                    String[] delimiters = {"|"};
                                    String delimiter = delimiters[0];
                                    List parts;
                                    // The delimiter is the literal "|", so this length test is
                                    // false and the cells go to l7.d_2.k0. The range-based branch
                                    // only applies to an empty delimiter.
                                    if (delimiter.length() == 0) {
                                        List delimiterList = q6.l_2.E(delimiters);
                                        k7.f_2 rangeSequence = new k7.f_2(cells, new CloudScreensLambda(1, delimiterList));
                                        k7.m_2 ranges = new k7.m_2(rangeSequence);
                                        ArrayList pieces = new ArrayList<>(q6.o_2.U(ranges));
                                        parts = pieces;
                                        Iterator iterator = ranges.iterator();
                                        while (true) {
                                            l7.b_2 rangeIterator = (l7.b_2) iterator;
                                            if (!rangeIterator.hasNext()) {
                                                break;
                                            }
                                            i7.b_2 range = rangeIterator.next();
                                            pieces.add(cells.subSequence(range.g, range.h + 1).toString());
                                        }
                                    } else {
                                        parts = l7.d_2.k0(cells, delimiter);
                                    }
                                    // Each split part goes through l7.d_2.p0 before joining, so
                                    // spaces around "|" are handled per cell.
                                    ArrayList trimmedCells = new ArrayList<>(q6.o_2.U(parts));
                                    Iterator partIterator = parts.iterator();
                                    while (partIterator.hasNext()) {
                                        trimmedCells.add(l7.d_2.p0((String) partIterator.next()).toString());
                                    }
                                    // A table row is rendered like a list item: the bullet prefix,
                                    // then the cells joined by c0 with " — " between them, passed
                                    // through appendSimpleMarkdown.
                                    builder.b("\u2022 ");
                                    CloudScreens.appendSimpleMarkdown(builder,
                                            q6.m_2.c0(trimmedCells, " \u2014 ", null, null, null, 62));
                                } else {
                                    CloudScreens.appendSimpleMarkdown(builder, line);
                                }
                            } else {
                                builder.b("\u2022 ");
                                // substring(2) drops the two-character marker, so "- item" and "*
                                // item" both pass "item" on.
                                String itemText = line.substring(2);
                                CloudScreens.appendSimpleMarkdown(builder, itemText);
                            }
                            // Only rendered lines reach this reset. Separator rows skip it through
                            // the pattern test and blank lines through continue.
                            firstLine = 0;
                        }
                    }
                    // The text is built only once all lines are processed, then passed to n2.c.
                    // composer.q(true) then closes the box opened by composer.V().
                    n2.c(builder.e(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
