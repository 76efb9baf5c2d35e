package app.status;

import j2.k_2;

/**
 * Narrows every inherited option call to this type, so callers chaining options keep a
 * StatusRequestOptions without casting.
 */
public final class StatusRequestOptions extends z2.f_2 {
    @Override
    public z2.a_2 a(z2.a_2 options) {
        return (StatusRequestOptions) super.a(options);
    }

    @Override
    public z2.a_2 b() {
        return (StatusRequestOptions) super.b();
    }

    @Override
    public z2.a_2 c_4() {
        return (StatusRequestOptions) super.c_4();
    }

    /**
     * Returns the same copy that c_4 makes, cast to this type.
     */
    @Override
    public Object clone() {
        return (StatusRequestOptions) super.c_4();
    }

    @Override
    public z2.a_2 d(Class resourceClass) {
        return (StatusRequestOptions) super.d(resourceClass);
    }

    @Override
    public z2.a_2 e(k_2 strategy) {
        return (StatusRequestOptions) super.e(strategy);
    }

    @Override
    public z2.a_2 f(q2.k_2 strategy) {
        return (StatusRequestOptions) super.f(strategy);
    }

    /**
     * Sets J on this instance and returns it rather than calling the superclass, so no copy is
     * made.
     */
    @Override
    public z2.a_2 h() {
        this.J = true;
        return this;
    }

    @Override
    public z2.a_2 i() {
        return (StatusRequestOptions) super.i();
    }

    @Override
    public z2.a_2 j() {
        return (StatusRequestOptions) super.j();
    }

    @Override
    public z2.a_2 k() {
        return (StatusRequestOptions) super.k();
    }

    @Override
    public z2.a_2 m(int width, int height) {
        return (StatusRequestOptions) super.m(width, height);
    }

    @Override
    public z2.a_2 n(int id) {
        return (StatusRequestOptions) super.n(id);
    }

    @Override
    public z2.a_2 o(com.bumptech.glide.a_2 priority) {
        return (StatusRequestOptions) super.o(priority);
    }

    @Override
    public z2.a_2 q(g2.d_2 option, Object value) {
        return (StatusRequestOptions) super.q(option, value);
    }

    @Override
    public z2.a_2 r(g2.c_2 key) {
        return (StatusRequestOptions) super.r(key);
    }

    @Override
    public z2.a_2 s(boolean flag) {
        return (StatusRequestOptions) super.s(flag);
    }

    @Override
    public z2.a_2 v(boolean flag) {
        return (StatusRequestOptions) super.v(flag);
    }

    /**
     * Merges the given options into this one. StatusRequestManager uses it to turn foreign option
     * objects into this type.
     */
    public StatusRequestOptions applyOptions(z2.a_2<?> options) {
        return (StatusRequestOptions) super.a(options);
    }
}
