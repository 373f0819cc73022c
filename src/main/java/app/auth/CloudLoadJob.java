/*
 * Loads one value and writes it into a compose state; kind chooses both the source and the target.
 * Kind 6 runs ServerInfoFetcher on the IO dispatcher, and kind 7 asks KnownAccountProviders. m
 * runs in two passes, tracked by label: the first starts the load and returns early if it
 * suspends, and the second takes the answer from stepResult. Both paths end in the same write.
 */
package app.auth;

import android.content.Context;

/**
 * Kind 6 loads the server's legal texts and puts the one named by path ("privacy" or "terms") into
 * the document state; kind 7 puts the account that a related app shares into the account state.
 */
public final class CloudLoadJob extends v6.i_2 implements c7.e_2 {
    public final int kind;
    public final String server;
    public final String path;
    public final Context context;
    public final j0.y0_2 target;
    /**
     * Is 0 before the load starts and 1 once it has started; m reads it to tell a fresh start from
     * a resume.
     */
    public int label;

    public CloudLoadJob(String server, String path, j0.y0_2 document, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.server = server;
        this.path = path;
        this.context = null;
        this.target = document;
    }

    public CloudLoadJob(Context context, j0.y0_2 account, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.server = null;
        this.path = null;
        this.context = context;
        this.target = account;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((CloudLoadJob) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        switch (this.kind) {
            case 6:
                return new CloudLoadJob(this.server, this.path, this.target, continuation, 6);
            default:
                // Any kind other than 6 is rebuilt as kind 7 through the context constructor.
                return new CloudLoadJob(this.context, this.target, continuation, 7);
        }
    }

    @Override
    public final Object m(Object stepResult) {
        Object result;
        if (this.label == 0) {
            f7.a_2.H(stepResult);
            this.label = 1;
            if (this.kind == 6) {
                result = m7.v_2.r(kotlinx.coroutines.Dispatchers.getIO(), new ServerInfoFetcher(this.server, null, 1), this);
            } else {
                result = new KnownAccountProviders(this.context).a(null, this);
            }
            if (result == u6.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            f7.a_2.H(stepResult);
            result = stepResult;
        }
        switch (this.kind) {
            case 6: {
                LegalTexts texts = (LegalTexts) result;
                if (texts == null) {
                    this.target.setValue("Couldn't load this document. Check your connection and try again.");
                } else {
                    // Any path other than "privacy", including "terms", shows the terms text.
                    this.target.setValue("privacy".equals(this.path) ? texts.privacy : texts.terms);
                }
                break;
            }
            default:
                // Kind 7 writes whatever KnownAccountProviders answered: an AccountRepository, or
                // null when no related app shares one.
                this.target.setValue(result);
                break;
        }
        return p6.m_2.a;
    }
}
