// Stand-in: Ktor's InvalidPhaseException under the renamed name ta2 (bundled library code).
package unnamed;

public class ta2 extends RuntimeException {
    public ta2(String message) {
        super(message);
    }
}
