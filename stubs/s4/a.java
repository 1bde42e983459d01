package s4;

import java.util.List;

/** Camera stand-in: hands each recorded call to every logger of the list. */
public final class a implements c_2 {
    public final List loggers;

    public a(List loggers) {
        this.loggers = loggers;
    }

    @Override
    public void b() {
        for (Object logger : loggers) {
            ((c_2) logger).b();
        }
    }
}
