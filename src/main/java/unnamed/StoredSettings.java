package unnamed;

/** Two numbers and two texts written to the settings store together (label 11): a null number removes its key. */
public class StoredSettings {
    public final Long firstLong;
    public final Long secondLong;
    public final String firstExtra;
    public final String secondExtra;

    public StoredSettings(Long firstLong, Long secondLong, String firstExtra, String secondExtra) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
