package e;

import javax.annotation.Nullable;

/** Response body backed by a buffered source of known length. */
public class d0 extends e0 {

    public final t b;
    public final long c;
    public final f.g d;

    public d0(t contentType, long contentLength, f.g source) {
        b = contentType;
        c = contentLength;
        d = source;
    }

    @Override
    public long a() {
        return c;
    }

    @Override
    @Nullable
    public t g() {
        return b;
    }

    @Override
    public f.g h() {
        return d;
    }
}
