package unnamed;

import java.util.concurrent.CancellationException;

public interface lj4 {
    void h(CancellationException cause);

    FrameReader iterator();

    Object k();

    Object s(iq0 continuation);

    Object x(zi0 continuation);
}
