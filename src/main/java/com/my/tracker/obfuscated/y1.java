/*
 * Exposes a d1_2 data source through the x1 interfaces by wrapping its snapshot and entry objects.
 * Calling a() fetches a snapshot from the source and wraps it. Calling d() on that wrapper then
 * looks up the matching entry in the same source by the snapshot's key. Every other method, close
 * included, forwards directly to the wrapped object.
 */
package com.my.tracker.obfuscated;

// Adapts d1_2 snapshots and entries to the x1 interfaces.
final class y1 implements x1 {

    private final d1_2 a;

    public y1(d1_2 dataSource) {
        this.a = dataSource;
    }

    @Override
    public x1.a_2 a() {
        // Each call fetches a new snapshot through i(). Closing the returned wrapper closes that
        // snapshot.
        return new y1.a_2(a, a.i());
    }

    public static final class b_2 implements x1.b_2 {

        private final d1_2.d a;

        public b_2(d1_2.d entry) {
            this.a = entry;
        }

        @Override
        public boolean b() {
            return a.b();
        }

        @Override
        public void close() {
            a.close();
        }

        @Override
        public long e() {
            return a.e();
        }
    }

    public static final class a_2 implements x1.a_2 {

        /**
         * Kept beside the snapshot so that d() can resolve entries in the source the snapshot came
         * from.
         */
        private final d1_2 a;

        private final d1_2.c b;

        public a_2(d1_2 source, d1_2.c snapshot) {
            this.a = source;
            this.b = snapshot;
        }

        @Override
        public boolean b() {
            return b.b();
        }

        @Override
        public long c() {
            return b.c();
        }

        @Override
        public void close() {
            b.close();
        }

        @Override
        public x1.b_2 d() {
            // The entry is fetched by passing the snapshot's key a() to the source's e() method,
            // and each call returns a new wrapper.
            return new y1.b_2(a.e(b.a()));
        }

        @Override
        public long g() {
            return b.g();
        }

        @Override
        public byte[] l() {
            return b.l();
        }
    }
}
