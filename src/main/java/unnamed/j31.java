package unnamed;

/** The 1:1 call's state under its minified name (the call screen, ComposeContentLambda 5, reads t21.o as j31): every CallState is one. */
public interface j31 {
}
