package unnamed;

/** The checker's name for the downloaded state while the install session runs (a Downloaded). */
public final class ReadyToInstall extends Downloaded {
    public final ApkInfo release;

    public ReadyToInstall(ApkInfo release) {
        super(release);
        this.release = release;
    }
}
