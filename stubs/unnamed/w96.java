// Stand-in: Ktor's io.ktor.util.date.WeekDay under the renamed name w96 (bundled library code): the days and their short names.
package unnamed;

public enum w96 {
    MONDAY("Mon"), TUESDAY("Tue"), WEDNESDAY("Wed"), THURSDAY("Thu"), FRIDAY("Fri"), SATURDAY("Sat"), SUNDAY("Sun");

    public final String value;

    w96(String value) {
        this.value = value;
    }
}
