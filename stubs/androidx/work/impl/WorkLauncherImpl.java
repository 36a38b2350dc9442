// Stand-in for WorkManager 2.9's WorkLauncherImpl (2.8.1 is served): hands the start on to the served Processor.
package androidx.work.impl;

import androidx.work.WorkerParameters;

public class WorkLauncherImpl {
    public Processor processor;

    public static void a(WorkLauncherImpl launcher, StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        launcher.processor.startWork(token, extras);
    }
}
