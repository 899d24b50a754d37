package com.tencent.tmediacodec;

import com.tencent.tmediacodec.f.c_2;

public final class b_2 {

    /** How the codec is created: by name or by type. */
    public enum a_2 {
        CreateByName, CreateByType
    }

    public final String h;
    public com.tencent.tmediacodec.b.b_2 c;

    public com.tencent.tmediacodec.a.a_2 d;
    public final a_2 i;
    public final com.tencent.tmediacodec.e.a_2 e;

    public boolean f = true;
    public boolean a = false;
    public boolean b = false;
    public boolean g = false;

    public b_2(String codecName, a_2 createMode) {
        this.h = codecName;
        this.i = createMode;
        // e is built from the codec name, so h has to be assigned before this line.
        this.e = new com.tencent.tmediacodec.e.a_2(c_2.a(this.h));
    }

    // The calls below are forwarded to the wrapped codec when one is set
    public final void a() {
        // c may be null; each forwarding call then does nothing, so calls made before c is set are
        // dropped.
        if (c != null) {
            c.f();
        }
    }

    public final void b() {
        if (c != null) {
            c.g();
        }
    }

    public final void a(int inputBufIndex, int size, long presentationTimeUs, int flags) {
        if (c != null) {
            c.a(inputBufIndex, size, presentationTimeUs, flags);
        }
    }
}
