// Stand-in for the video player library's player interface and its event listener (b_2).
package c.e.b.a;

public interface l0 {
    interface b_2 {
        void f(boolean playWhenReady, int state);

        void c();

        void g(boolean loading);

        void k(int repeatMode);

        void m(t0 timeline, Object manifest, int reason);

        void o(int reason);

        void q(w error);

        void v(c.e.b.a.b1.a0 trackGroups, c.e.b.a.d1.j trackSelections);

        void x(boolean shuffle);

        void z(j0 parameters);
    }
}
