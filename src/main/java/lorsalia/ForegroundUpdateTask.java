/*
 * Loads one WorkSpec by id from the WorkDatabase and, when the spec exists and its b() check
 * passes, records it in the a_2 tracker. Inside a lock on tracker.r, it puts the spec into u under
 * its id, adds it to v, and passes the whole of v to w.b. These three steps therefore happen
 * together for any other code that synchronizes on r.
 */
package lorsalia;

import androidx.work.impl.WorkDatabase;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDao_Impl;

public final class ForegroundUpdateTask implements Runnable {
    public final WorkDatabase database;
    public final androidx.work.impl.foreground.a_2 tracker;

    public final String workSpecId;

    public ForegroundUpdateTask(androidx.work.impl.foreground.a_2 foregroundDispatcher, WorkDatabase workDatabase, String str) {
        this.tracker = foregroundDispatcher;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        WorkSpecDao dao = this.database.n();
        String str = this.workSpecId;
        // The cast assumes the DAO from n() is a WorkSpecDao_Impl; any other implementation throws
        // ClassCastException here.
        WorkSpecDao_Impl daoImpl = (WorkSpecDao_Impl) dao;
        WorkSpec workSpec = daoImpl.getWorkSpec(str);
        // A missing spec or a failing b() leaves the tracker untouched.
        if (workSpec != null) {
            if (workSpec.b()) {
                Object obj = this.tracker.r;
                synchronized (obj) {
                    this.tracker.u.put(this.workSpecId, workSpec);
                    this.tracker.v.add(workSpec);
                    androidx.work.impl.foreground.a_2 foregroundDispatcher = this.tracker;
                    foregroundDispatcher.w.b(foregroundDispatcher.v);
                    return;
                }
            }
        }
    }
}
