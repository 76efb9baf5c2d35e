package app.status;

import android.content.Context;

import d2.i_2;

import j2.k_2;

/**
 * A request builder whose overrides recast each inherited result to this class, so chained calls
 * keep the subtype and its extra methods.
 */
public class StatusRequestBuilder<TranscodeType> extends d2.h_2 {
    public StatusRequestBuilder(d2.c_2 glide, i_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> c_4() {
        return (StatusRequestBuilder) super.c_4();
    }

    /**
     * Both model overloads go through F, so plain objects and strings take the same loading path.
     */
    @Override
    public d2.h_2 D(Object model) {
        return (StatusRequestBuilder) F(model);
    }

    @Override
    public d2.h_2 E(String model) {
        return (StatusRequestBuilder) F(model);
    }

    /**
     * Uses the superclass x_4 for a, so options merged either way go through one path.
     */
    @Override
    public z2.a_2 a(z2.a_2 options) {
        return (StatusRequestBuilder) super.x_4(options);
    }

    @Override
    public z2.a_2 d(Class resourceClass) {
        return (StatusRequestBuilder) super.d(resourceClass);
    }

    @Override
    public z2.a_2 e(k_2 strategy) {
        return (StatusRequestBuilder) super.e(strategy);
    }

    @Override
    public z2.a_2 f(q2.k_2 strategy) {
        return (StatusRequestBuilder) super.f(strategy);
    }

    /**
     * Like StatusRequestOptions.h, this sets J on this builder and returns it without copying.
     */
    @Override
    public z2.a_2 h() {
        this.J = true;
        return this;
    }

    @Override
    public z2.a_2 i() {
        return (StatusRequestBuilder) super.i();
    }

    @Override
    public z2.a_2 j() {
        return (StatusRequestBuilder) super.j();
    }

    @Override
    public z2.a_2 k() {
        return (StatusRequestBuilder) super.k();
    }

    @Override
    public z2.a_2 m(int width, int height) {
        return (StatusRequestBuilder) super.m(width, height);
    }

    @Override
    public z2.a_2 o(com.bumptech.glide.a_2 priority) {
        return (StatusRequestBuilder) super.o(priority);
    }

    @Override
    public z2.a_2 q(g2.d_2 option, Object value) {
        return (StatusRequestBuilder) super.q(option, value);
    }

    @Override
    public z2.a_2 r(g2.c_2 key) {
        return (StatusRequestBuilder) super.r(key);
    }

    @Override
    public z2.a_2 s(boolean flag) {
        return (StatusRequestBuilder) super.s(flag);
    }

    @Override
    public z2.a_2 v(boolean flag) {
        return (StatusRequestBuilder) super.v(flag);
    }

    @Override
    public d2.h_2 w(z2.e_2 listener) {
        return (StatusRequestBuilder) super.w(listener);
    }

    @Override
    public d2.h_2 x_4(z2.a_2 options) {
        return (StatusRequestBuilder) super.x_4(options);
    }

    /**
     * Another name for e that returns the builder type directly, so no cast is needed at the call
     * site.
     */
    public StatusRequestBuilder<TranscodeType> withTransition(k_2 strategy) {
        return (StatusRequestBuilder) super.e(strategy);
    }

    /**
     * Same as c_4, so clone also gives a StatusRequestBuilder.
     */
    @Override
    public Object clone() {
        return c_4();
    }

    @Override
    public StatusRequestBuilder<TranscodeType> n(int id) {
        return (StatusRequestBuilder) super.n(id);
    }
}
