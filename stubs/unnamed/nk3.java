// Stand-in: Ktor's io.ktor.util.date.Month under the renamed name nk3 (bundled library code): the months and their short names.
package unnamed;

public enum nk3 {
    JANUARY("Jan"), FEBRUARY("Feb"), MARCH("Mar"), APRIL("Apr"), MAY("May"), JUNE("Jun"), JULY("Jul"), AUGUST("Aug"),
    SEPTEMBER("Sep"), OCTOBER("Oct"), NOVEMBER("Nov"), DECEMBER("Dec");

    public final String value;

    nk3(String value) {
        this.value = value;
    }
}
