/*
 * Draws the parts of a server sign-in screen and holds two helpers used by them. HOSTED_CLOUD_URL
 * is read once from a system property with a built-in default, and isHostedCloud compares server
 * addresses against it. HostedCloudBlurb runs a ServerInfoProbe for a url and picks its status
 * text from two holders, the server's details and whether the probe has finished. ConsentRow
 * stores which legal document is open, and a non-null value draws DocumentDialog, which loads that
 * document through a CloudLoadJob. CloudAccountCard loads the account the same way and draws its
 * card only once that value is present.
 */
package app.auth;

import android.content.Context;

import g0.h2_2;
import g0.n2;
import g0.o2_2;
import g0.p2_2;
import g0.y1_2;

import j0.m2_2;
import j0.q1_2;

import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class CloudScreens {
    /** The hosted server's address, or null when it is blank; the setting lyrebird.hostedCloudUrl replaces it. */
    public static final String HOSTED_CLOUD_URL = l7.d_2.g0(hostedCloudSetting()) ? null : hostedCloudSetting();

    /**
     * Called twice by the initializer of HOSTED_CLOUD_URL, once for the test and once for the
     * value; when the property is unset, the default given here is returned.
     */
    private static String hostedCloudSetting() {
        return System.getProperty("lyrebird.hostedCloudUrl", "https://203.0.113.10:8420");
    }

    /** One status line about the hosted server at the given url, filled in once its details arrive. */
    public static final void HostedCloudBlurb(String url, j0.p_2 composer, int changed) {
        composer.U(2138345914);
        // The body is skipped only when the low two bits of changed equal 2 and composer.y() also
        // holds; a value such as 0 or 3 in those bits always runs the full body.
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object infoSlot = composer.I();
            String label = null;
            j0.t0_2 empty = j0.k_2.a;
            // A holder is made only when the slot read back equals j0.k_2.a; on later passes the
            // stored holder is reused, so info keeps its value across redraws.
            if (infoSlot == empty) {
                infoSlot = j0.b_2.o(null);
                composer.c0(infoSlot);
            }
            // Null until the server answers.
            m2_2 info = (j0.y0_2) infoSlot;
            composer.q(false);
            composer.T(1849434622);
            Object checkedSlot = composer.I();
            if (checkedSlot == empty) {
                checkedSlot = j0.b_2.o(Boolean.FALSE);
                composer.c0(checkedSlot);
            }
            // Whether the probe has finished, answered or not.
            m2_2 checked = (j0.y0_2) checkedSlot;
            composer.q(false);
            composer.T(-1746271574);
            // composer.g(url) is asked before the slot is read, so a url that differs from the
            // last one replaces a probe that is already stored.
            boolean urlChanged = composer.g(url);
            Object probeSlot = composer.I();
            // Built again when the url changes; it holds url, info and checked.
            if (urlChanged || probeSlot == empty) {
                ServerInfoProbe probe = new ServerInfoProbe(url, info, checked, null, 4);
                composer.c0(probe);
                probeSlot = probe;
            }
            c7.e_2 probeTask = (c7.e_2) probeSlot;
            composer.q(false);
            // The probe is passed with url as its key, the same value that decided above whether
            // the probe was rebuilt.
            j0.b_2.d(probeTask, composer, url);
            ServerInfo serverInfo = (ServerInfo) info.getValue();
            if (serverInfo != null) {
                long quotaBytes = serverInfo.quotaBytes;
                Number quota = quotaBytes;
                // A quota of zero or less leaves label null, which selects the wording without a
                // size.
                if (quotaBytes <= 0L) {
                    quota = null;
                }
                if (quota != null) {
                    // Bytes are divided by 2^30 and printed with no decimals: 5368709120 gives
                    // 5.0, shown as "5 GB", and 1610612736 gives 1.5, which %.0f rounds up to "2
                    // GB".
                    label = String.format("%.0f GB",
                            Arrays.copyOf(new Object[]{Double.valueOf(quota.longValue() / 1.073741824E09)}, 1));
                }
            }
            String text;
            // The cases are tested in order: an unfinished probe shows the checking line even if
            // info already holds details, a finished probe with no details shows the offline line,
            // and closed sign-up is reported before any quota label.
            if (!((Boolean) checked.getValue()).booleanValue())
                text = "Checking Alder Hosting\u2026";
            else if (serverInfo == null)
                text = "Alder Hosting is offline right now. Try again later, or use your own server.";
            else if (!serverInfo.signupOpen)
                text = "Hosted by Alder Group. Alder Hosting is full, so only existing accounts can sign in.";
            else if (label != null)
                text = "Hosted by Alder Group. Free, with " + label + " per person. No server needed.";
            else
                text = "Hosted by Alder Group. Free. No server needed.";
            e2.n0_2 textStyle = ((o2_2) composer.k(p2_2.a)).l;
            long color;
            // A finished probe without an answer gets its own color.
            if ((Boolean) checked.getValue() && serverInfo == null) {
                composer.T(1956086527);
                color = ((g0.c0_2) composer.k(g0.e0.a)).w;
            } else {
                composer.T(1956087722);
                color = ((g0.c0_2) composer.k(g0.e0.a)).s;
            }
            composer.q(false);
            n2.b(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 65530);
        }
        // When composer.s() returns a scope, its d field gets a CloudScreensLambda built from
        // changed and url, the same arguments this call received.
        q1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new CloudScreensLambda(changed, 4, url);
        }
    }

    /** The consent checkbox with its two document links; a tapped link opens that document in a dialog. */
    public static final void ConsentRow(String server, boolean checked, c7.c_2 onChange, j0.p_2 composer, int changed) {
        composer.U(1713454506);
        // Each parameter gets its own bit pair: server 4 or 2, checked 32 or 16, onChange 256 or
        // 128. If none differ and changed is 0, dirty is 2|16|128 = 146, the only value that
        // passes the mask test below. A changed server gives 4|16|128 = 148, masked to 144, so the
        // body runs.
        int dirty = changed | (composer.g(server) ? 4 : 2) | (composer.h(checked) ? 32 : 16)
                | (composer.i(onChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object openSlot = composer.I();
            j0.t0_2 empty = j0.k_2.a;
            if (openSlot == empty) {
                openSlot = j0.b_2.o(null);
                composer.c0(openSlot);
            }
            // The document shown in the dialog, or null when none is open.
            j0.y0_2 openDocument = (j0.y0_2) openSlot;
            composer.q(false);
            v0.g_2 verticalAlignment = v0.c_2.p;
            u.b_2 horizontalArrangement = u.j_2.a;
            // The outer row, the inner column and the links row are each set up in the same order:
            // policy, hash and locals are read, the node is made or reused, then the measure
            // policy, locals, hash and modifier setters are applied.
            u.m0_2 rowPolicy = u.l0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowHash = composer.O;
            j0.k1_2 rowLocals = composer.m();
            v0.m_2 modifier = v0.m_2.a;
            v0.p_2 rowModifier = v0.a_2.c(composer, modifier);
            t1.g_2 constructor = t1.h_2.b;
            composer.V();
            if (composer.N) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            t1.f_2 setMeasurePolicy = t1.h_2.f;
            j0.b_2.s(setMeasurePolicy, composer, rowPolicy);
            t1.f_2 setLocals = t1.h_2.e;
            j0.b_2.s(setLocals, composer, rowLocals);
            t1.f_2 setHash = t1.h_2.g;
            if (composer.N || !d7.k_2.a(composer.I(), rowHash)) {
                c0.j_2.m(rowHash, composer, rowHash, setHash);
            }
            t1.f_2 setModifier = t1.h_2.d;
            j0.b_2.s(setModifier, composer, rowModifier);
            // Shifting right by three and masking with 0x7e moves checked's 32 or 16 to 4 or 2 and
            // onChange's 256 or 128 to 32 or 16, matching the first two parameters of g0.b0_2.a.
            g0.b0_2.a(checked, onChange, null, false, null, composer, dirty >> 3 & 0x7e);
            float padding = 12;
            v0.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, padding, 0.0F, 13);
            u.q_2 columnPolicy = u.p_2.a(u.j_2.c, composer, 0);
            int columnHash = composer.O;
            j0.k1_2 columnLocals = composer.m();
            v0.p_2 columnMaterialized = v0.a_2.c(composer, columnModifier);
            composer.V();
            if (composer.N) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            j0.b_2.s(setMeasurePolicy, composer, columnPolicy);
            j0.b_2.s(setLocals, composer, columnLocals);
            if (composer.N || !d7.k_2.a(composer.I(), columnHash)) {
                c0.j_2.m(columnHash, composer, columnHash, setHash);
            }
            j0.b_2.s(setModifier, composer, columnMaterialized);
            j0.n2 typography = p2_2.a;
            n2.b("I'm 13 or older and agree to the", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((o2_2) composer.k(typography)).l, composer, 6, 65534);
            u.m0_2 linksPolicy = u.l0_2.a(horizontalArrangement, verticalAlignment, composer, 0);
            int linksHash = composer.O;
            j0.k1_2 linksLocals = composer.m();
            v0.p_2 linksModifier = v0.a_2.c(composer, modifier);
            composer.V();
            if (composer.N) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            j0.b_2.s(setMeasurePolicy, composer, linksPolicy);
            j0.b_2.s(setLocals, composer, linksLocals);
            if (composer.N || !d7.k_2.a(composer.I(), linksHash)) {
                c0.j_2.m(linksHash, composer, linksHash, setHash);
            }
            j0.b_2.s(setModifier, composer, linksModifier);
            composer.T(5004770);
            Object firstSlot = composer.I();
            if (firstSlot == empty) {
                // Index 0 is stored as openFirst, 1 as openSecond and 2 as close. All three share
                // the single openDocument holder, and each is made only once, when its slot is
                // empty.
                firstSlot = new LegalPageSetter(openDocument, 0);
                composer.c0(firstSlot);
            }
            c7.a_2 openFirst = (c7.a_2) firstSlot;
            composer.q(false);
            float noPadding = 0;
            g0.j1_2.c(openFirst, null, false, null, null, new u.h0_2(noPadding, noPadding, noPadding, noPadding),
                    ComposableSingletons.privacyLabel, composer, 817889286, 382);
            e2.n0_2 textStyle = ((o2_2) composer.k(typography)).l;
            n2.b("  and  ", androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, padding, 0.0F, 13), 0L, 0L, null,
                    0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 65532);
            composer.T(5004770);
            Object secondSlot = composer.I();
            if (secondSlot == empty) {
                secondSlot = new LegalPageSetter(openDocument, 1);
                composer.c0(secondSlot);
            }
            c7.a_2 openSecond = (c7.a_2) secondSlot;
            composer.q(false);
            g0.j1_2.c(openSecond, null, false, null, null, new u.h0_2(noPadding, noPadding, noPadding, noPadding),
                    ComposableSingletons.termsLabel, composer, 817889286, 382);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            // DocumentDialog is drawn only while openDocument holds a non-null path.
            String path = (String) openDocument.getValue();
            if (path != null) {
                composer.T(5004770);
                Object closeSlot = composer.I();
                if (closeSlot == empty) {
                    closeSlot = new LegalPageSetter(openDocument, 2);
                    composer.c0(closeSlot);
                }
                c7.a_2 close = (c7.a_2) closeSlot;
                composer.q(false);
                // dirty & 0xe keeps server's 4 or 2 bits, since server is the first parameter of
                // both methods; 0x180 fills the onClose slot, and the path bits are left for
                // DocumentDialog to work out itself.
                DocumentDialog(server, path, close, composer, dirty & 0xe | 0x180);
            }
        }
        q1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart lambda gets the original changed value, not dirty, along with the same
            // three arguments.
            restartScope.d = new ToggleItemContent(server, checked, onChange, changed);
        }
    }

    /** A dialog that loads a document from the server and shows it; reloads when server or path change. */
    public static final void DocumentDialog(String server, String path, c7.a_2 onClose, j0.p_2 composer, int changed) {
        composer.U(942647963);
        int dirty = changed | (composer.g(server) ? 4 : 2) | (composer.g(path) ? 32 : 16);
        // Same mask as ConsentRow: 146 requires server's 2 bit and path's 16 bit, with bit value 1
        // clear.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object documentSlot = composer.I();
            j0.t0_2 empty = j0.k_2.a;
            if (documentSlot == empty) {
                documentSlot = j0.b_2.o(null);
                composer.c0(documentSlot);
            }
            j0.y0_2 document = (j0.y0_2) documentSlot;
            composer.q(false);
            composer.T(-1746271574);
            // The load is rebuilt when either input differs: a new server gives 4 in the low group
            // and a new path gives 32 in the next one, so either makes this true.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object loadSlot = composer.I();
            Object load;
            if (!inputsChanged && loadSlot != empty) {
                load = loadSlot;
            } else {
                // The job gets server, path and the document holder; because it is stored, an
                // unchanged pair of inputs reuses the same job object.
                load = new CloudLoadJob(server, path, document, null, 6);
                composer.c0(load);
            }
            c7.e_2 loadTask = (c7.e_2) load;
            composer.q(false);
            // Both server and path are passed as keys beside the job, matching the inputs that
            // decide whether it is rebuilt.
            j0.b_2.e(server, path, loadTask, composer);
            // MarkdownContentLambda with index 0 receives onClose and with index 1 receives the
            // document holder; both are wrapped with r0.i_2.d before being passed to g0.j1_2.a.
            g0.j1_2.a(onClose, r0.i_2.d(-410654493, new MarkdownContentLambda(0, onClose), composer), null,
                    r0.i_2.d(1759724264, new MarkdownContentLambda(1, document), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1572918);
        }
        q1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new LabeledRowContent(server, path, onClose, changed);
        }
    }

    /** The switch for using the hosted server. */
    public static final void CloudServerToggle(boolean on, c7.c_2 onChange, j0.p_2 composer, int changed) {
        composer.U(1965017887);
        // on contributes 4 or 2 and onChange contributes 32 or 16; only 2|16 = 18 after masking
        // with 0x13 lets the body be skipped.
        if ((((composer.h(on) ? 4 : 2) | changed | (composer.i(onChange) ? 32 : 16)) & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            y1_2.b(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    r0.i_2.d(809771636, new SingleChoiceSegmentRow(onChange, on), composer), composer, 390);
        }
        q1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ToggleRowContent(on, onChange, changed);
        }
    }

    /** The account card; draws nothing until the account details have loaded. */
    public static final void CloudAccountCard(c7.e_2 onAccount, j0.p_2 composer, int changed) {
        composer.U(200775214);
        if ((((composer.i(onAccount) ? 4 : 2) | changed) & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            Context context = (Context) composer.k(u1.q0_2.b);
            Object coroutineSlot = composer.I();
            j0.t0_2 empty = j0.k_2.a;
            if (coroutineSlot == empty) {
                // The coroutine scope is created once and kept in its slot; it is later handed to
                // SignedInNoticeContent.
                coroutineSlot = j0.b_2.i(composer);
                composer.c0(coroutineSlot);
            }
            m7.u_2 coroutineScope = (m7.u_2) coroutineSlot;
            composer.T(1849434622);
            Object accountSlot = composer.I();
            if (accountSlot == empty) {
                accountSlot = j0.b_2.o(null);
                composer.c0(accountSlot);
            }
            j0.y0_2 account = (j0.y0_2) accountSlot;
            composer.q(false);
            composer.T(1849434622);
            Object busySlot = composer.I();
            if (busySlot == empty) {
                busySlot = j0.b_2.o(Boolean.FALSE);
                composer.c0(busySlot);
            }
            j0.y0_2 busy = (j0.y0_2) busySlot;
            composer.q(false);
            composer.T(1849434622);
            Object messageSlot = composer.I();
            if (messageSlot == empty) {
                messageSlot = j0.b_2.o(null);
                composer.c0(messageSlot);
            }
            j0.y0_2 message = (j0.y0_2) messageSlot;
            composer.q(false);
            composer.T(-1633490746);
            boolean contextChanged = composer.i(context);
            Object loadSlot = composer.I();
            // A new CloudLoadJob with the account holder is stored when the context differs or the
            // slot is empty.
            if (contextChanged || loadSlot == empty) {
                loadSlot = new CloudLoadJob(context, account, null, 7);
                composer.c0(loadSlot);
            }
            c7.e_2 loadTask = (c7.e_2) loadSlot;
            composer.q(false);
            // The key passed here is the constant p6.m_2.a, not context.
            j0.b_2.d(loadTask, composer, p6.m_2.a);
            AccountRepository value = (AccountRepository) account.getValue();
            // With no account yet, the restart lambda is registered with index 0 before returning,
            // so a later pass can still draw the card; the normal path at the end registers index
            // 1.
            if (value == null) {
                q1_2 restartScope = composer.s();
                if (restartScope != null) {
                    restartScope.d = new SwitchedContent(changed, 0, onAccount);
                }
                return;
            }
            long containerColor = ((g0.c0_2) composer.k(g0.e0.a)).c;
            y.d_2 shape = y.e_2.a(16);
            // busy and message are read only by the card content, which also receives the
            // coroutine scope and the loaded account.
            h2_2.a(androidx.compose.foundation.layout.c_2.a, shape, containerColor, 0.0F,
                    r0.i_2.d(579124659, new SignedInNoticeContent(onAccount, busy, message, account, coroutineScope, value),
                            composer), composer, 12582918, 120);
        }
        q1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new SwitchedContent(changed, 1, onAccount);
        }
    }

    /** True when the server is the hosted one; a blank server counts as hosted when one is configured. */
    public static final boolean isHostedCloud(String server) {
        // When HOSTED_CLOUD_URL is null, every server, blank or not, gives false.
        String cloud = CloudScreens.HOSTED_CLOUD_URL;
        if (cloud != null) {
            // A blank server counts as hosted. Otherwise both urls are normalized first, so forms
            // that NestApi.normalizeServerUrl treats alike compare equal.
            if (!l7.d_2.g0(server)) {
                if (!d7.k_2.a(NestApi.normalizeServerUrl(server), NestApi.normalizeServerUrl(cloud))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Appends text with markdown links reduced to their label and **bold** spans styled; stray asterisks are dropped. */
    public static final void appendSimpleMarkdown(e2.e_2 builder, String text) {
        // The link pattern keeps only the bracketed label: "read [the terms](t) first" becomes
        // "read the terms first". A label containing ']' or a target containing ')' does not match
        // and stays as written.
        Pattern pattern = Pattern.compile("\\[([^\\]]+)]\\([^)]+\\)");
        String rest = pattern.matcher(text).replaceAll("$1");
        while (true) {
            // open and close bound one bold span: text before open is appended plain, the text
            // between open + 2 and close is bold, and the rest after close + 2 is scanned again.
            int open = l7.d_2.e0(rest, "**", 0, 6);
            int close;
            if (open >= 0) {
                close = l7.d_2.e0(rest, "**", open + 2, 4);
            } else {
                close = -1;
            }
            // A negative result from either search ends the loop, so a lone "**" with no partner
            // is handled with the remaining text.
            if (open < 0 || close < 0) {
                builder.b(l7.k_2.U(rest, "*", ""));
                return;
            }
            String before = rest.substring(0, open);
            builder.b(l7.k_2.U(before, "*", ""));
            int style = builder.d(new e2.f0_2(0L, 0L, i2.k_2.k, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531));
            open += 2;
            // The finally block makes c receive the style index from d even if substring throws,
            // so each pushed style is paired with its own c call.
            try {
                String bold = rest.substring(open, close);
                builder.b(bold);
            } finally {
                builder.c(style);
            }
            close += 2;
            // Trace of "a **b** c": "a " is appended plain, "b" is bold, rest becomes " c", and
            // the next pass finds no marker and appends " c".
            rest = rest.substring(close);
        }
    }
}
