package unnamed;

/** Another name of the URL validator object, as MapFunction's default kind takes its instance (it reads nothing of it). */
public final class UrlValidator2 {
    public static final UrlValidator2 INSTANCE = new UrlValidator2();

    private UrlValidator2() {
    }
}
