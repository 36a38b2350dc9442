/*
 * Runs one of four database or download-store operations for a single id string, chosen by
 * caseIndex, as a suspend lambda that DatabaseGateway hands to withContext on the IO dispatcher.
 * create copies the owner, argument and case into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend at once. invokeSuspend first
 * rethrows any failure carried in the resumed value, then does its operation synchronously and
 * returns its result.
 */
package app.data;

import app.download3.WorkDownloadManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DatabaseCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    public final String argument;
    // Selects which operation this coroutine runs
    public final int caseIndex;
    public final DatabaseGateway owner;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public DatabaseCoroutine(DatabaseGateway owner, String argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        Continuation continuation1;
        // Any index other than 0, 1 or 2 is copied as 3, which invokeSuspend's default branch runs
        // as the DownloadInfo load.
        switch (caseIndex) {
            default:
                continuation1 = new DatabaseCoroutine(owner, argument, continuation, 3);
                return continuation1;
            case 0:
                continuation1 = new DatabaseCoroutine(owner, argument, continuation, 0);
                return continuation1;
            case 1:
                continuation1 = new DatabaseCoroutine(owner, argument, continuation, 1);
                return continuation1;
            case 2:
                continuation1 = new DatabaseCoroutine(owner, argument, continuation, 2);
        }
        return continuation1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Unit obj2 = Unit.INSTANCE;
        switch (caseIndex) {
            default:
                return ((DatabaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(obj2);
            case 2:
                return ((DatabaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(obj2);
            // Case 1 drops what invokeSuspend returns and yields Unit itself.
            case 1:
                obj = (DatabaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1);
                ((DatabaseCoroutine) obj).invokeSuspend(obj2);
                return obj2;
            case 0:
                return ((DatabaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(obj2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0:
                // Every branch rethrows a failure carried in obj first, so a failed resume never
                // touches the database.
                ResultKt.throwOnFailure(obj);
                // Returns the number of download rows deleted for this id, boxed as an Integer; 0
                // when none matched.
                int count = owner.database.downloadDao().deleteByWorkId(argument);
                return new Integer(count);
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Works only when the gateway was built with a WorkDownloadManager as dao; the
                // AppContextHolder constructor makes this cast throw ClassCastException.
                WorkDownloadManager downloadManager = (WorkDownloadManager) owner.dao;
                downloadManager.urlStore.remove(argument);
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                int i = owner.database.downloadInfoDao().deleteByWorkId(argument);
                return new Integer(i);
            default:
                ResultKt.throwOnFailure(obj);
                // Returns null when no DownloadInfo JSON is stored under this id.
                return ((WorkDownloadManager) owner.dao).loadDownloadInfo(argument);
        }
    }
}
