/*
 * Serves as both an HTTP callback and a one-argument function, choosing its behavior from the kind
 * value fixed at construction. As a callback, it resumes the ContinuationHandle in target with the
 * response, or with a Failure wrapping the exception unless the call was already canceled. As a
 * function, kind 0 cancels the CallImpl in owner and swallows anything that throws. Any other kind
 * deletes the File in target and, only if deletion succeeded, connects a MediaScanner for it with
 * owner as the Context.
 */
package appcore;

import android.content.Context;

import coroutines.ContinuationHandle;

import engine.CallImpl;

import http.Call;
import http.Callback;
import http.Response;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import media2.MediaScanner;

import util.Failure;

public final class CallbackAdapter implements Callback, Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * owner and target are cast differently per path: CallImpl for kind 0, Context and File for
     * other kinds, and target must be a ContinuationHandle when the object is used as a callback.
     */
    public CallbackAdapter(int n, Object obj, Object obj2) {
        this.kind = n;
        this.owner = obj;
        this.target = obj2;
    }

    // Kind 0 cancels the owning call; any other kind deletes the target file and rescans it.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                try {
                    ((CallImpl) this.owner).cancel();
                } catch (Throwable ignored) {
                }
                break;
            }
            default: {
                Throwable cause = (Throwable) obj;
                Context context = (Context) this.owner;
                File file = (File) this.target;
                if (file.delete()) {
                    new MediaScanner(context, file, new androidx.datastore.core.d(12)).connection.connect();
                }
                break;
            }
        }
        return Unit.a;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        CallImpl callImpl = (CallImpl) call;
        // A canceled call leaves the continuation unresumed on failure.
        if (callImpl.canceled) {
            return;
        }
        ((ContinuationHandle) this.target).resumeWith(new Failure(exception));
    }


    @Override
    public void onResponse(Call call, Response response) {
        ((ContinuationHandle) this.target).resumeWith(response);
    }
}
